/*
 * Shows a fixed array of strings as rows through SelectRegionAdapter1.SelectableRowHolder and
 * highlights the row at pos. setSelectedPosition moves the highlight and redraws every row.
 */
package com.taldetor.zdzf.ui.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List of the price or house-type categories of a filter popup; the selected one is highlighted.
 */
public class CategoryAdapter1 extends BaseAdapter {
    private final Context mContext;
    private final String[] items;
    /**
     * Starts at 0, so the first row is highlighted until a position is set; a value outside the
     * array highlights nothing.
     */
    private int pos;

    public CategoryAdapter1(Context context, String[] items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null array gives an empty list; getItem and getView are then never reached with a
        // valid position.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectRegionAdapter1.SelectableRowHolder holder = SelectRegionAdapter1.SelectableRowHolder.of(mContext, convertView);
        holder.bind(items[position], pos == position);
        return holder.itemView;
    }

    public void setSelectedPosition(int position) {
        pos = position;
        notifyDataSetChanged();
    }
}
