/*
 * Shows a fixed array of price kinds through the shared SelectableRowHolder and highlights the row
 * at pos. pos starts at 0 and changes only through setSelectedPosition, which redraws the list.
 */
package com.taldetor.zdzf.ui.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List of the price kinds of the new-house price filter (average or total); the selected one is
 * highlighted.
 */
public class PriceTypeQueryAdapter extends BaseAdapter {
    private final Context mContext;
    private final String[] priceTypes;
    private int pos;

    public PriceTypeQueryAdapter(Context context, String[] priceTypes) {
        this.mContext = context;
        this.priceTypes = priceTypes;
    }

    @Override
    public int getCount() {
        // A null array shows no rows.
        return priceTypes == null ? 0 : priceTypes.length;
    }

    @Override
    public Object getItem(int position) {
        return priceTypes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectRegionAdapter1.SelectableRowHolder holder = SelectRegionAdapter1.SelectableRowHolder.of(mContext, convertView);
        holder.bind(priceTypes[position], pos == position);
        return holder.itemView;
    }

    public void setSelectedPosition(int position) {
        pos = position;
        notifyDataSetChanged();
    }
}
