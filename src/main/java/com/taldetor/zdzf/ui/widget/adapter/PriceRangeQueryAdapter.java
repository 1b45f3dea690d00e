/*
 * Lists the text of each PriceQueryCondition through the shared SelectableRowHolder and highlights
 * the row at pos. setDatas replaces the whole list but leaves pos unchanged, so the same index
 * stays highlighted in the new list.
 */
package com.taldetor.zdzf.ui.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taldetor.zdzf.model.HouseListQueryCondition;

import java.util.List;

/**
 * List of the price ranges of the price filter (their texts); the selected one is highlighted.
 */
public class PriceRangeQueryAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Not final because setDatas replaces it; null shows no rows.
     */
    private List<HouseListQueryCondition.PriceQueryCondition> datas;
    /**
     * Starts at 0, so the first range is highlighted until a position is set.
     */
    private int pos;

    public PriceRangeQueryAdapter(Context context, List<HouseListQueryCondition.PriceQueryCondition> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    /** Shows other ranges (the average or the total ones). */
    public void setDatas(List<HouseListQueryCondition.PriceQueryCondition> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectRegionAdapter1.SelectableRowHolder holder = SelectRegionAdapter1.SelectableRowHolder.of(mContext, convertView);
        // The row shows getText of the condition.
        holder.bind(datas.get(position).getText(), pos == position);
        return holder.itemView;
    }

    public void setSelectedPosition(int position) {
        pos = position;
        notifyDataSetChanged();
    }
}
