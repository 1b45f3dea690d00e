/*
 * Adapts a list of dated tracking groups for a ListView, one row per date, each row holding a
 * nested list of that date's entries. addData stores the caller's list reference and refreshes.
 * getView reuses or inflates a row, writes the date and gives the row's nested list a fresh
 * HouseFollowAdapterInfo filled with that date's entries. cleanData empties the stored list in
 * place and refreshes.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseFollowModel;
import com.taldetor.zdzf.ui.widget.ListViewForScrollView;

import java.util.List;

/**
 * 房源跟踪时间适配器
 */
public class HouseFollowAdapterTime extends BaseAdapter{
    private Context mContext;
    private LayoutInflater inflater;
    private List<HouseFollowModel.TrackListBean> trackList;
    private  List<HouseFollowModel.TrackListBean.TrackInfosBean> trackInfos;

    public HouseFollowAdapterTime(Context mContext){
        this.mContext = mContext;
        inflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        if (trackList != null) {
            for (int i = 0; i < trackList.size(); i++) {
                HouseFollowModel.TrackListBean trackListBean = trackList.get(i);
                trackInfos = trackListBean.getTrackInfos();
            }
        }
        // Before the first addData call the list is null and the adapter reports zero rows.
        return trackList == null ? 0 : trackList.size();
    }

    @Override
    public Object getItem(int position) {
        // Position is an index into the list passed to addData; no null or range check is made
        // here.
        return trackList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row gets a holder stored as its tag; a recycled row reads the holder back, so
        // views are looked up only once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_house_follow_tiem, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTime.setText(trackList.get(position).getDate());
        List<HouseFollowModel.TrackListBean.TrackInfosBean> trackInfos = trackList.get(position).getTrackInfos();
        // A new inner adapter is made on every bind, so a recycled row never shows the entries of
        // the date it showed before.
        HouseFollowAdapterInfo houseFollowAdapterInfo = new HouseFollowAdapterInfo(mContext);
        if (trackInfos!=null){
            houseFollowAdapterInfo.addData(trackInfos);
            viewHolder.list.setAdapter(houseFollowAdapterInfo);
        } else {
            // Setting a null adapter empties the nested list, so a reused row drops the entries of
            // its previous date when this date has none.
            viewHolder.list.setAdapter(null);
        }
        return convertView;
    }

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show up
     * after the next refresh.
     */
    public void addData(List<HouseFollowModel.TrackListBean> trackList){
        this.trackList=trackList;
        notifyDataSetChanged();
    }

    public void cleanData(){
        // This empties the same list object given to addData, so the caller's list is cleared too;
        // addData must have been called before this.
        this.trackList.clear();
        this.trackInfos = null;
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.list)
        ListViewForScrollView list;

        ViewHolder(View view) {
            // Fills the three annotated fields from the row view through the matching ViewBinder.
            ButterKnife.bind(this, view);
        }
    }
}
