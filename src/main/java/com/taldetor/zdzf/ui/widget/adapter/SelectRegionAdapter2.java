/*
 * Lists RegionSecondBean names and highlights the row at pos by giving its text and its indicator
 * view the selection color. All other rows use the normal text and view colors. Callers move the
 * highlight with setSelectedPosition, or replace the list and the highlight together with setData,
 * and each change redraws the list.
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
import com.taldetor.zdzf.ui.widget.RegionSecondBean;

import java.util.List;

public class SelectRegionAdapter2 extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference. getCount treats a null list as empty, but getItem and getView expect a
     * non-null one.
     */
    private List<RegionSecondBean> regionSecondBeenList;

    public SelectRegionAdapter2(Context context, List<RegionSecondBean> list) {
        this.mContext = context;
        this.regionSecondBeenList = list;
    }

    public void setData(List<RegionSecondBean> regionSecondBeenList) {
        this.regionSecondBeenList = regionSecondBeenList;
        notifyDataSetChanged();
    }

    /**
     * Sets the list and the highlighted index in one refresh, so the highlight is applied to the
     * new data.
     */
    public void setData(List<RegionSecondBean> regionSecondBeenList, int pos) {
        this.regionSecondBeenList = regionSecondBeenList;
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return regionSecondBeenList == null ? 0 : regionSecondBeenList.size();
    }

    @Override
    public Object getItem(int position) {
        return regionSecondBeenList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the inflater does not apply the layout parameters
            // declared on the row's root in XML.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_children_category_item2, null);
            holder.tvChildrenCategoryName = (TextView) convertView.findViewById(R.id.tv_children_category_name);
            holder.view = convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //装载数据
        holder.tvChildrenCategoryName.setText(regionSecondBeenList.get(position).getName());
        // Both branches set colors, so a recycled row never keeps a stale highlight.
        if(pos == position){
            holder.tvChildrenCategoryName.setTextColor(mContext.getResources().getColor(R.color.list_text_select_color));
            holder.view.setBackgroundColor(ContextCompat.getColor(mContext,R.color.list_text_select_color));
        }else{
            holder.tvChildrenCategoryName.setTextColor(mContext.getResources().getColor(R.color.pop_txt));
            holder.view.setBackgroundColor(ContextCompat.getColor(mContext,R.color.pop_view));
        }
        return convertView;

    }

    public void setSelectedPosition(int position) {
        pos = position;
        notifyDataSetChanged();
    }

    public int getPos() {
        return pos;
    }

    /**
     * Defaults to 0, so the first row is highlighted until a caller sets another index, and an
     * index outside the list highlights nothing.
     */
    private int pos;

    private class ViewHolder {
        private TextView tvChildrenCategoryName;
        View view;
    }
}
