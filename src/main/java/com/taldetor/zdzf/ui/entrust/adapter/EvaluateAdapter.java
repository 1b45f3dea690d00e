/*
 * Shows an array of evaluation labels as a multi-select list of check boxes and records which
 * positions the user has checked. checkedEvaluate holds those positions: getView restores each
 * row's state from it, and the per-row listener adds or removes its position and then notifies the
 * optional SelectChangedListener. setEvaluateList replaces the labels, empties the selection and
 * asks the list to redraw. getCheckedEvaluate returns the live list itself, so callers see later
 * changes.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

import java.util.ArrayList;

/**
 * 用户评价里多选栏的适配器
 */

public class EvaluateAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private String[] evaluteList;
    /**
     * Stays 0 with the one-argument constructor, and 0 makes getView inflate
     * item_check_box_and_edit2 instead of a caller-supplied layout.
     */
    private int layoutId;
    /**
     * Holds row positions, not label text, in the order the user checked them.
     */
    private ArrayList<Integer> checkedEvaluate;
    private SelectChangedListener selectChangedListener;

    public EvaluateAdapter(@NonNull Context context) {
        this.inflater = LayoutInflater.from(context);
        this.checkedEvaluate = new ArrayList<>();
    }

    public EvaluateAdapter(@NonNull Context context, @LayoutRes int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.checkedEvaluate = new ArrayList<>();
        this.layoutId = layoutId;
    }

    public void setEvaluateList(String[] evaluteList) {
        this.evaluteList = evaluteList;
        // Positions from the old array would not point at the new labels, so the selection is
        // reset with every new list.
        this.checkedEvaluate.clear();
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getCheckedEvaluate() {
        return checkedEvaluate;
    }

    @Override
    public int getCount() {
        return evaluteList == null ? 0 : evaluteList.length;
    }

    @Override
    public String getItem(int position) {
        return evaluteList[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            if (layoutId == 0) {
                convertView = inflater.inflate(R.layout.item_check_box_and_edit2, parent, false);
            } else {
                convertView = inflater.inflate(layoutId, parent, false);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The old listener is removed first, so restoring the state of a recycled row does not
        // fire it or change the selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        // The shown state follows checkedEvaluate, so a checked row stays checked after scrolling.
        holder.checkBox.setChecked(checkedEvaluate.contains(position));
        // getItem indexes the array directly, so it relies on getCount having reported a non-null
        // array.
        holder.checkBox.setText(getItem(position));
        // The listener for this position is set after the state is restored.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // position is captured per bind, so a recycled check box reports the row it
                    // currently shows.
                    checkedEvaluate.add(position);
                } else if (checkedEvaluate.contains(position)) {
                    // The cast selects remove(Object), which drops the value position. remove(int)
                    // would drop by index instead: with [5, 2] and position 2 it would throw
                    // rather than remove the 2.
                    checkedEvaluate.remove((Integer) position);
                }
                // The callback runs after the list is updated, so a listener reading
                // getCheckedEvaluate sees the new selection.
                if (selectChangedListener != null) {
                    selectChangedListener.onSelectChange();
                }
            }
        });
        return convertView;
    }

    public void setSelectChangedListener(SelectChangedListener selectChangedListener) {
        this.selectChangedListener = selectChangedListener;
    }

    public interface SelectChangedListener {
        void onSelectChange();
    }

    static class ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkBox;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
