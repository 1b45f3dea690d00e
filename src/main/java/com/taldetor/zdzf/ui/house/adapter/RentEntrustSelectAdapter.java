/*
 * Shows a list of option strings as radio buttons, where one flag in a parallel list marks the
 * checked row. setData replaces the options and checks one index. A tap checks only that row,
 * publishes its 1-based position to the subject from getOnClickSubject, and redraws all rows.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class RentEntrustSelectAdapter extends RecyclerView.Adapter<RentEntrustSelectAdapter.ViewHolder> {
    /**
     * Subscribers receive the tapped row's position plus one, so tapping the third row emits 3.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();
    private List<String> selectMoreBeanList = new ArrayList<>();
    private List<Boolean> isCheckedList = new ArrayList<>();

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * defaultChecked must be a valid index into the new list, or set throws. isCheckedList is
     * cleared and rebuilt on each call, so it always matches the new list's size.
     */
    public void setData(List<String> selectMoreBeanList, int defaultChecked) {
        // The caller's list is kept as is, not copied.
        this.selectMoreBeanList = selectMoreBeanList;
        isCheckedList.clear();
        for (int i = 0; i < selectMoreBeanList.size(); i++) {
            isCheckedList.add(false);
        }
        isCheckedList.set(defaultChecked, true);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_rent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.radioButton.setText(selectMoreBeanList.get(position));
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Exactly one flag ends up true, so only one row stays selected across taps.
                for (int i = 0; i < isCheckedList.size(); i++) {
                    if (i == position) {
                        isCheckedList.set(i, true);
                    } else {
                        isCheckedList.set(i, false);
                    }
                }
                mOnClickSubject.onNext(position + 1);
                // Rebinding every row is what unchecks the button that was checked before, since
                // the flags change for more than this row.
                notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The checked state is read from the flag list on every bind, so a recycled holder does
        // not keep an old check.
        if (isCheckedList.get(position)) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return selectMoreBeanList == null ? 0 : selectMoreBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio_type)
        RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
