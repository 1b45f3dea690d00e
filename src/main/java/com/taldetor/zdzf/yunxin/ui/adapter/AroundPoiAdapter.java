/*
 * Lists nearby points of interest (PoiInfo) in a list adapter, showing each entry's name and
 * address and a marker on at most one selected row. The selected row is an index held in the
 * adapter. Callers change it, or swap in a new list, through setNewList, which forces a redraw so
 * getView checks every visible row against the new index.
 */
package com.taldetor.zdzf.yunxin.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.taldetor.zdzf.R;

import java.util.List;

public class AroundPoiAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoiInfo> mkPoiInfoList;
    /**
     * -1 means no row is selected; getView hides the marker for any negative value.
     */
    private int selected = -1;
    private boolean isFirst = false;

    public class RecordHolder {
        public ImageView ivMLISelected;
        public RelativeLayout rlMLPIItem;
        public TextView tvMLIPoiAddress;
        public TextView tvMLIPoiName;
    }

    public AroundPoiAdapter(Context context, List<PoiInfo> mkPoiInfoList) {
        this.mContext = context;
        this.mkPoiInfoList = mkPoiInfoList;
    }

    @Override
    public int getCount() {
        return this.mkPoiInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        if (this.mkPoiInfoList != null) {
            return this.mkPoiInfoList.get(position);
        }
        return null;
    }

    /**
     * Replaces the list and the selected index, then redraws once.
     */
    public void setNewList(List<PoiInfo> mkPoiInfoList, int selected) {
        this.mkPoiInfoList = mkPoiInfoList;
        this.selected = selected;
        notifyDataSetChanged();
        this.isFirst = true;
    }

    /**
     * Moves the selection only while a list is present; with a null list the call does nothing at
     * all.
     */
    public void setNewList(int selected) {
        if (this.mkPoiInfoList != null) {
            this.selected = selected;
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordHolder recordHolder;
        // Rows are recycled. A new row looks up its children once and stores them in a tag holder;
        // a reused row reads them back from the tag.
        if (convertView == null) {
            recordHolder = new RecordHolder();
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.mapview_location_poi_lv_item, null);
            recordHolder.ivMLISelected = (ImageView) convertView.findViewById(R.id.ivMLISelected);
            recordHolder.tvMLIPoiName = (TextView) convertView.findViewById(R.id.tvMLIPoiName);
            recordHolder.tvMLIPoiAddress = (TextView) convertView.findViewById(R.id.tvMLIPoiAddress);
            recordHolder.rlMLPIItem = (RelativeLayout) convertView.findViewById(R.id.rlMLPIItem);
            convertView.setTag(recordHolder);
        } else {
            recordHolder = (RecordHolder) convertView.getTag();
        }
        // An address that is blank after trimming, such as spaces only, is hidden. 8 is View.GONE,
        // which also frees its space in the layout, and 0 is View.VISIBLE.
        if (TextUtils.isEmpty(this.mkPoiInfoList.get(position).address.trim())) {
            recordHolder.tvMLIPoiAddress.setVisibility(8);
        } else {
            recordHolder.tvMLIPoiAddress.setVisibility(0);
            recordHolder.tvMLIPoiAddress.setText(this.mkPoiInfoList.get(position).address);
        }
        // Unlike the address, the name is not trimmed, so a name made only of spaces is still
        // shown.
        if (TextUtils.isEmpty(this.mkPoiInfoList.get(position).name)) {
            recordHolder.tvMLIPoiName.setVisibility(8);
        } else {
            recordHolder.tvMLIPoiName.setText(this.mkPoiInfoList.get(position).name);
            recordHolder.tvMLIPoiName.setVisibility(0);
        }
        // Both branches set visibility and selected state because a recycled row may still carry
        // another position's state. Example: with selected = 2, only position 2 shows the marker;
        // with selected = -1, no row does.
        if (this.selected < 0 || this.selected != position) {
            recordHolder.ivMLISelected.setSelected(false);
            recordHolder.ivMLISelected.setVisibility(8);
        } else {
            recordHolder.ivMLISelected.setSelected(true);
            recordHolder.ivMLISelected.setVisibility(0);
        }
        return convertView;
    }
}
