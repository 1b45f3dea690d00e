/*
 * Lists the follow-up records of one day, each row showing an hour, a title and the content. The
 * owning adapter fills each instance through addData, and getView binds every row through a
 * ViewHolder kept in the recycled view's tag.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseFollowModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The follow-up entries of one day (HouseFollowAdapterTime gives each day its own instance): the
 * hour, the title and what was done.
 */
public class HouseFollowAdapterInfo extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Starts empty and only grows; nothing in this adapter clears it.
     */
    private List<HouseFollowModel.TrackListBean.TrackInfosBean> trackInfos = new ArrayList<>();

    public HouseFollowAdapterInfo(Context mContext) {
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends rather than replaces, so passing the same records twice shows them twice; a null
     * list makes addAll throw NullPointerException.
     */
    public void addData(List<HouseFollowModel.TrackListBean.TrackInfosBean> trackInfos) {
        this.trackInfos.addAll(trackInfos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return trackInfos.size();
    }

    @Override
    public HouseFollowModel.TrackListBean.TrackInfosBean getItem(int position) {
        return trackInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_house_follow_info, parent, false);
            holder = new ViewHolder();
            holder.tvHour = (TextView) convertView.findViewById(R.id.tv_hour);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HouseFollowModel.TrackListBean.TrackInfosBean info = getItem(position);
        holder.tvHour.setText(info.getHour());
        String title = info.getTrackTitle();
        // The source goes in full-width brackets after the title: title T with source S gives
        // T（S）; an empty title shows only S, and an empty source leaves the title unchanged.
        if (!TextUtils.isEmpty(info.getFromSource())) {
            title = TextUtils.isEmpty(title) ? info.getFromSource() : title + "（" + info.getFromSource() + "）";
        }
        holder.tvTitle.setText(title);
        holder.tvContent.setText(info.getItem());
        // Rows without content hide that line so no blank gap remains; the visibility is set on
        // every bind because a recycled row keeps the state of its previous item.
        holder.tvContent.setVisibility(TextUtils.isEmpty(info.getItem()) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvHour;
        TextView tvTitle;
        TextView tvContent;
    }
}
