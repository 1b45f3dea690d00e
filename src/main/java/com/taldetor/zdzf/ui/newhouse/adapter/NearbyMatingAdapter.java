/*
 * Shows nearby facilities in a list built from the PoiInfoCopy list passed to the constructor.
 * Each row gets a name, a distance, and either a plain address or, for bus and subway points, the
 * address split into station labels inside a LabelFlowLayout. getView reuses rows through a
 * ViewHolder stored as the view tag, and both branches empty the flow layout so labels from a
 * previous item never remain.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.PoiInfoCopy;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;
import com.taldetor.zdzf.util.NumberHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 周边配套 Adapter
 */

public class NearbyMatingAdapter extends BaseAdapter {

    private Context mContext;
    private List<PoiInfoCopy> poiInfoCopyList;
    private int widthPixels;
    DisplayMetrics displayMetrics;

    public NearbyMatingAdapter(Context context, List<PoiInfoCopy> poiInfoCopyList, int widthPixels, DisplayMetrics displayMetrics) {
        this.mContext = context;
        this.poiInfoCopyList = poiInfoCopyList;
        this.widthPixels = widthPixels;
        this.displayMetrics = displayMetrics;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return poiInfoCopyList == null ? 0 : poiInfoCopyList.size();
    }

    @Override
    public Object getItem(int position) {
        return poiInfoCopyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the row root's XML layout parameters are not
            // resolved against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_mating, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PoiInfoCopy poiInfoCopy = poiInfoCopyList.get(position);
        if (!TextUtils.isEmpty(poiInfoCopy.getName())) {
            holder.mTvName.setText(poiInfoCopy.getName());
        }
        holder.mTvDistance.setText(getDistance(poiInfoCopy.getDistance()));
        if (poiInfoCopy.isBusOrSubway()) {
            holder.mTvAddress.setVisibility(View.GONE);
            // For transit points the plain address is hidden and each ';'-separated part becomes
            // its own label; one shared MarginLayoutParams gives every label a 10px top and 8px
            // left margin.
            List<TextView> stationList = getStationList(poiInfoCopy.getAddress());
            //站点标签的布局参数
            LinearLayout.MarginLayoutParams lp = new LinearLayout.MarginLayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = 10;
            lp.leftMargin = 8;
            // Removing the old children first keeps labels from a recycled row from piling up with
            // the new ones.
            holder.mFlowLayoutInfo.removeAllViews();
            for (int i = 0; i < stationList.size(); i++) {
                holder.mFlowLayoutInfo.addView(stationList.get(i), lp);
            }
        } else {
            holder.mFlowLayoutInfo.removeAllViews();
            holder.mTvAddress.setVisibility(View.VISIBLE);
            holder.mTvAddress.setText(poiInfoCopy.getAddress());
        }

        return convertView;
    }

    /**
     * Above 3000 the value is divided by 1000 and shown in kilometres with pattern "##0.#", e.g.
     * 4500 becomes 4.5 before formatting; 3000 or less is cut to whole metres, so 1234.9 gives
     * "1234米".
     */
    private String getDistance(double distance) {
        String distanceString;
        if (distance > 3000) {
            distance = distance / 1000;
            distanceString = NumberHelper.formatNumber(distance, "##0.#") + "公里";
        } else {
            distanceString = (int) distance + "米";
        }
        return distanceString;
    }

    /**
     * Creates fresh TextViews on every call, one per ';'-separated part, e.g. "L1;L2" gives two
     * labels, each with white 13sp text on the blue button background and padding given in raw
     * pixels.
     */
    private List<TextView> getStationList(String address) {
        List<TextView> textViewList = new ArrayList<>();
        String[] array = address.split(";");
        for (int i = 0; i < array.length; i++) {
            TextView textView = new TextView(mContext);
            textView.setText(array[i]);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            textView.setBackgroundResource(R.drawable.bg_button_blue);
            textView.setTextSize(13);
            textView.setPadding(8, 2, 8, 2);
            textViewList.add(textView);
        }
        return textViewList;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.linear_station_info)
        LinearLayout mLinearStationInfo;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_distance)
        TextView mTvDistance;
        @BindView(R.id.flow_layout)
        LabelFlowLayout mFlowLayoutInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
