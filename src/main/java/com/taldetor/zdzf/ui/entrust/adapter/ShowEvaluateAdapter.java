/*
 * Feeds a list view one text label per string of an array. setEvaluateList swaps in the array and
 * asks the list to redraw, getCount reports its length, and getView fills a recycled or newly
 * inflated row with the string at that position.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taldetor.zdzf.R;

/**
 * Shows the evaluation tags already given, one label each; unlike EvaluateAdapter nothing can be
 * checked.
 */
public class ShowEvaluateAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private String[] evaluteList;

    public ShowEvaluateAdapter(@NonNull Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setEvaluateList(String[] evaluteList) {
        this.evaluteList = evaluteList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the list can be shown before setEvaluateList is first
        // called.
        return evaluteList == null ? 0 : evaluteList.length;
    }

    @Override
    public String getItem(int position) {
        return evaluteList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no recycled row to reuse; false leaves attaching the row
            // to the list.
            convertView = inflater.inflate(R.layout.item_show_evaluate, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_evaluate)).setText(getItem(position));
        return convertView;
    }
}
