/*
 * Backs a list of RegionThirdBean entries, showing each name in a recycled row and highlighting
 * one row. The highlighted index lives in pos, which starts at 0, so the first row is highlighted
 * until setSelectedPosition is called. Both setData and setSelectedPosition redraw the list
 * through notifyDataSetChanged.
 */
package com.taldetor.zdzf.ui.widget.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.RegionThirdBean;

import java.util.List;

public class SelectRegionAdapter3 extends BaseAdapter {
    private List<RegionThirdBean> regionThirdBeanList;

    private Context mContext;
    /**
     * Index of the highlighted row. It is not checked against the list size, so a value outside
     * the list highlights no row.
     */
    private int pos;

    public SelectRegionAdapter3(Context context, List<RegionThirdBean> regionThirdBeanList) {
        mContext = context;
        this.regionThirdBeanList = regionThirdBeanList;
    }

    /**
     * Replaces the list by reference and redraws it. A null list shows no rows because getCount
     * then reports 0.
     */
    public void setData(List<RegionThirdBean> regionThirdBeanList) {
        this.regionThirdBeanList = regionThirdBeanList;
       notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return regionThirdBeanList == null ? 0 : regionThirdBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return regionThirdBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_children_category_item2, null);
            viewHolder.tvChildrenCategoryName = (TextView) convertView.findViewById(R.id.tv_children_category_name);
            viewHolder.view = (View) convertView.findViewById(R.id.view);
            // The holder is stored as the tag so that recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvChildrenCategoryName.setText(regionThirdBeanList.get(position).getName());
       // Both branches set the text and indicator colors, because a recycled row may still carry
       // the highlight from an earlier position.
       if(pos == position){
           viewHolder.tvChildrenCategoryName.setTextColor(mContext.getResources().getColor(R.color.list_text_select_color));
           viewHolder.view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.list_text_select_color));
       }else{
           viewHolder.tvChildrenCategoryName.setTextColor(mContext.getResources().getColor(R.color.pop_txt));
           viewHolder.view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pop_view));
       }

        return convertView;
    }

    private class ViewHolder {
        private TextView tvChildrenCategoryName;
        View view;
    }

    /**
     * Moves the highlight and redraws the visible rows, so getView repaints both the old and the
     * new row.
     */
    public void setSelectedPosition(int pos){
        this.pos = pos;
        notifyDataSetChanged();
    }

    public int getPos() {
        return pos;
    }
}
