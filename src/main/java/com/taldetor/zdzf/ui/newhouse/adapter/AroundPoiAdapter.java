/*
 * Shows a list of map points of interest. Each row has a name, an address and a selection marker.
 * Callers either swap in a new list together with a selected position through setNewList(list,
 * pos), or move only the selection through setNewList(pos). Both trigger notifyDataSetChanged,
 * after which getView redraws each row and marks the one whose position equals the stored
 * selection.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.content.Context;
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
    private List<PoiInfo> mkPoiInfoList;
    private Context mContext;
    /**
     * Position of the marked row. -1 means no row is marked, because getView marks a row only when
     * this value is non-negative and equal to the row position.
     */
    private int selected = -1;
    private boolean isFirst = false;

    public AroundPoiAdapter(Context mContext, List<PoiInfo> mkPoiInfoList) {
        this.mContext = mContext;
        this.mkPoiInfoList = mkPoiInfoList;
    }

    @Override
    public int getCount() {
        return mkPoiInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mkPoiInfoList != null ? mkPoiInfoList.get(position) : null;
    }

    /**
     * 给外部提供更新List的方法对象
     *
     * @param list
     * @param itemPos
     */
    public void setNewList(List<PoiInfo> list, int itemPos) {
        mkPoiInfoList = list;
        selected = itemPos;
        notifyDataSetChanged();
        isFirst = true;
    }

    /**
     * 给外部提供更新List的方法对象
     *
     * @param itemPos
     */
    public void setNewList(int itemPos) {
        // Moves only the marker. When no list has been set, the position is not stored at all.
        if (mkPoiInfoList != null) {
            selected = itemPos;
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordHolder holder = null;
        // The holder is kept in the view tag so that recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new RecordHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mapview_location_poi_lv_item, null);
            holder.ivMLISelected = (ImageView) convertView.findViewById(R.id.ivMLISelected);
            holder.tvMLIPoiName = (TextView) convertView.findViewById(R.id.tvMLIPoiName);
            holder.tvMLIPoiAddress = (TextView) convertView.findViewById(R.id.tvMLIPoiAddress);
            holder.rlMLPIItem = (RelativeLayout) convertView.findViewById(R.id.rlMLPIItem);
            convertView.setTag(holder);
        } else {
            holder = (RecordHolder) convertView.getTag();
        }

        // Row 0 shows its name only. The address text is cleared as well as hidden, so a recycled
        // view never carries another row's address.
        if (position == 0) {
            holder.tvMLIPoiAddress.setVisibility(View.GONE);
            holder.tvMLIPoiAddress.setText("");
        } else {
            holder.tvMLIPoiAddress.setVisibility(View.VISIBLE);
            holder.tvMLIPoiAddress.setText(mkPoiInfoList.get(position).address);
        }

        holder.tvMLIPoiName.setText(mkPoiInfoList.get(position).name);

        // For example, with selected = 2 only row 2 is set selected. Every other row is reset to
        // false, including recycled views that were marked before.
        if (selected >= 0 && selected == position) {
            holder.ivMLISelected.setSelected(true);
        } else {
            holder.ivMLISelected.setSelected(false);

        }



        return convertView;
    }

    public class RecordHolder {
        public ImageView ivMLISelected;
        public TextView tvMLIPoiName;
        public TextView tvMLIPoiAddress;
        public RelativeLayout rlMLPIItem;
    }




}
