/*
 * Shows a collapsible timeline of follow-up records in a list. setData flattens date groups into
 * one list of entries, and getView draws a header at position 0 followed by one row per entry.
 * Clicking the header's detail text toggles mShowList, which shrinks the list to just the header
 * or expands it, swaps the arrow and shows or hides the divider and counts. An optional listener
 * is told before and after each toggle. The count and avatar setters do not refresh the list, so
 * their values appear at the next bind.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.HouseFollowModel;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class EntrustFollowAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * True means all entries are shown below the header. It starts true, but the first header bind
     * flips it to false.
     */
    private boolean mShowList = true;
    private boolean mHeadClicked = false;
    private List<HouseFollowModel.TrackListBean.TrackInfosBean> trackInfos;
    private String pushNum;
    private String lookNum;
    private String agentAvatarUrl;
    private onStateChangeListener stateChangeListener;
    /**
     * When true, the header's info row with the push and look counts is shown while the list is
     * expanded; otherwise that row stays hidden.
     */
    private boolean isHouseSource;

    public EntrustFollowAdapter(Context context, boolean isHouseSource) {
        this.inflater = LayoutInflater.from(context);
        this.isHouseSource = isHouseSource;
    }

    public void setPushNum(String pushNum) {
        this.pushNum = pushNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum;
    }

    /**
     * Rebuilds trackInfos from grouped data and refreshes the list. Null input, an empty list or
     * groups without entries all leave trackInfos null, which makes getCount 0, so not even the
     * header is drawn.
     */
    public void setData(List<HouseFollowModel.TrackListBean> data) {
        if (data == null) {
            trackInfos = null;
        } else {
            trackInfos = new ArrayList<>();
            for (HouseFollowModel.TrackListBean trackListBean : data) {
                if (trackListBean != null && trackListBean.getTrackInfos() != null) {
                    List<HouseFollowModel.TrackListBean.TrackInfosBean> trackItems = trackListBean.getTrackInfos();
                    for (HouseFollowModel.TrackListBean.TrackInfosBean trackInfo : trackItems) {
                        // Prefixes each entry's hour with its group date, changing the passed bean
                        // itself: date "D" and hour "H" become "D H", which getView later shows as
                        // the time.
                        trackInfo.setHour(trackListBean.getDate() + " " + trackInfo.getHour());
                        trackInfos.add(trackInfo);
                    }
                }
            }
            if (trackInfos.size() == 0) {
                trackInfos = null;
            }
        }

        notifyDataSetChanged();
    }

    public void setAgentAvatarUrl(String agentAvatarUrl) {
        this.agentAvatarUrl = agentAvatarUrl;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (trackInfos == null) {
            return 1;
        }
        return position == 0 ? 0 : 1;
    }

    private void setShowList(boolean mShowList) {
        this.mShowList = mShowList;
        notifyDataSetChanged();
    }

    public boolean isShowList() {
        return mShowList;
    }

    @Override
    public int getCount() {
        if (trackInfos == null) {
            return 0;
        }
        // Adds one row for the header: 3 entries give 4 rows when expanded, and only the header
        // row when collapsed.
        return mShowList ? trackInfos.size() + 1 : 1;
    }

    @Override
    public HouseFollowModel.TrackListBean.TrackInfosBean getItem(int position) {
        if (trackInfos == null) {
            return null;
        }
        // Positions are shifted by the header, so list position 1 maps to entry 0. getView calls
        // this only for track rows, whose positions start at 1.
        return trackInfos.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            HeadViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.view_house_follow_head, parent, false);
                holder = new HeadViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (HeadViewHolder) convertView.getTag();
            }
            // Header widgets are refreshed from mShowList on every bind, not only on click, so a
            // rebind after notifyDataSetChanged shows the current state.
            changeHeadInfoStatus(holder);
            setTextDrawable(holder.txtDetail);
            holder.txtDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The order matters. beforeStateChange runs while getCount still returns the
                    // old value, then setShowList refreshes the list, and only then does
                    // onStateChange receive the new value.
                    if (stateChangeListener != null) {
                        stateChangeListener.beforeStateChange();
                    }
                    setShowList(!isShowList());
                    setTextDrawable(holder.txtDetail);
                    changeHeadInfoStatus(holder);
                    if (stateChangeListener != null) {
                        stateChangeListener.onStateChange(mShowList);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // This simulated click runs only on the first header bind, so later rebinds keep
            // mShowList as it is.
            if (!mHeadClicked) {
                mHeadClicked = true;
                // mShowList starts true, so this first click sets it to false. The list opens
                // collapsed to the header, and the listener receives onStateChange(false).
                holder.txtDetail.performClick();
            }
        } else {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_follow_house, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            HouseFollowModel.TrackListBean.TrackInfosBean trackInfosBean = getItem(position);
            // With a title, the time line reads 【title】 followed by the hour; without one it shows
            // only the hour.
            if (!TextUtils.isEmpty(trackInfosBean.getTrackTitle())) {
                holder.txtTime.setText("【" + trackInfosBean.getTrackTitle() + "】 " + trackInfosBean.getHour());
            } else {
                holder.txtTime.setText(trackInfosBean.getHour());
            }
            holder.txtContent.setText(trackInfosBean.getItem());
            //first track entry is highlighted
            if (position == 1) {
                holder.txtTime.setTextColor(0xff4daaf0);
                holder.txtContent.setTextColor(0xff333333);
            } else {
                // Every other row resets both colors, because a recycled row may still carry the
                // highlight.
                holder.txtTime.setTextColor(0xff666666);
                holder.txtContent.setTextColor(0xff999999);
            }

            // Entries whose fromSource is "1" show the avatar set through setAgentAvatarUrl. All
            // others show the head image from PersonalRepository's user info. Both are cropped to
            // a circle and use the default portrait as placeholder and on error.
            if ("1".equals(trackInfosBean.getFromSource())) {
                Glide.with(convertView.getContext()).load(new CustomImageSizeModelFutureStudio(agentAvatarUrl))
                        .transform(new GlideCircleTransform(convertView.getContext()))
                        .placeholder(R.drawable.default_agent_portrait)
                        .error(R.drawable.default_agent_portrait)
                        .into(holder.imgNode);
            } else {
                Glide.with(convertView.getContext()).load(new CustomImageSizeModelFutureStudio(PersonalRepository.getInstance().getUserInfos().getHeadimgUrl()))
                        .transform(new GlideCircleTransform(convertView.getContext()))
                        .placeholder(R.drawable.default_agent_portrait)
                        .error(R.drawable.default_agent_portrait)
                        .into(holder.imgNode);
            }
        }
        return convertView;
    }

    /**
     * The divider and info row are shown only while expanded, and the info row only for a house
     * source. The counts are copied in here, so new pushNum or lookNum values appear at the next
     * header bind.
     */
    private void changeHeadInfoStatus(HeadViewHolder holder) {
        if (mShowList) {
            holder.divider.setVisibility(View.VISIBLE);
            if (isHouseSource) {
                holder.txtPush.setText(pushNum);
                holder.txtLook.setText(lookNum);
                holder.infoView.setVisibility(View.VISIBLE);
            } else {
                holder.infoView.setVisibility(View.GONE);
            }
        } else {
            holder.divider.setVisibility(View.GONE);
            holder.infoView.setVisibility(View.GONE);
        }
    }

    private void setTextDrawable(TextView tv) {
        Drawable dr;
        // Expanded shows the down arrow turned 180 degrees; collapsed shows it as stored.
        if (isShowList()) {
            dr = getRotateDrawable(tv.getContext().getResources(), R.drawable.arrow_blue_down);
        } else {
            dr = ContextCompat.getDrawable(tv.getContext(), R.drawable.arrow_blue_down);
        }
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // intrinsic size first.
        dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
        tv.setCompoundDrawables(null, null, dr, null);
    }

    /**
     * Decodes the resource, draws it into a new bitmap rotated 180 degrees with filtering, and
     * recycles the decoded source, since only the rotated copy is wrapped. A new bitmap is made on
     * every call.
     */
    private Drawable getRotateDrawable(Resources res, int pImageId) {
        Bitmap temp = NBSBitmapFactoryInstrumentation.decodeResource(res, pImageId);
        Matrix matrix = new Matrix();
        matrix.setRotate(180f);
        Bitmap matBitmap = Bitmap.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight(), matrix, true);
        temp.recycle();
        return new BitmapDrawable(res, matBitmap);
    }

    static class HeadViewHolder {
        @BindView(R.id.txt_detail)
        TextView txtDetail;
        @BindView(R.id.view_divider)
        View divider;
        @BindView(R.id.txt_push)
        TextView txtPush;
        @BindView(R.id.txt_take_look)
        TextView txtLook;
        @BindView(R.id.linear_info)
        LinearLayout infoView;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder {
        @BindView(R.id.img_node)
        ImageView imgNode;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_content)
        TextView txtContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setStateChangeListener(onStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public interface onStateChangeListener {
        void beforeStateChange();

        void onStateChange(boolean isOpen);
    }
}
