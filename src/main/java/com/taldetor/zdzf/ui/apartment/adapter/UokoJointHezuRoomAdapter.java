/*
 * Supplies the rows of a list of rooms in a shared apartment, where each row can expand to show
 * more detail. getView reuses or inflates a row, then fills in the name, the rent, a badge for the
 * current room and a picture chosen by vacancy and tenant sex. It also shows or hides the detail
 * section according to that row's flag in showControl. Tapping the price flips the flag and
 * triggers a redraw. The helpers setGridView and setLabelView write through the shared viewHolder
 * field, so they depend on getView having just pointed it at the row being filled.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ApartmentDetailModel;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;
import com.taldetor.zdzf.util.ScreenHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 合组详情 房间适配器
 */
public class UokoJointHezuRoomAdapter extends BaseAdapter {

    private Context mContext;
    private List<ApartmentDetailModel.ApartmentRoomListBean> listData;
    /**
     * One expansion flag per room, indexed by list position; true means the detail section is
     * shown.
     */
    private boolean[] showControl;
    /**
     * Uuid of the room being viewed; the row whose uuid matches shows the present-room badge.
     */
    private String roomId;
    /**
     * Holder of the row that getView is filling right now, which the private helpers read.
     */
    private ViewHolder viewHolder;
    private LayoutInflater inflater;
    /**
     * Codes for rentCustSex: "0" selects the man picture and "1" the woman picture.
     */
    private static final String MAN = "0";
    private static final String WOMAN = "1";

    private int[] tagColorArray = {
            R.color.apartment_tag_1, R.color.apartment_tag_2, R.color.apartment_tag_3, R.color.apartment_tag_4,
            R.color.apartment_tag_5, R.color.apartment_tag_6, R.color.apartment_tag_7
    };

    /**
     * The list is read for its size here, so it must be non-null; a new boolean array starts all
     * false, so every row begins collapsed.
     */
    public UokoJointHezuRoomAdapter(@NonNull Context context, List<ApartmentDetailModel.ApartmentRoomListBean> list, String roomId) {
        this.mContext = context;
        this.roomId = roomId;
        inflater = LayoutInflater.from(mContext);
        this.listData = list;
        showControl = new boolean[list.size()];
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no ids of their own, so the position is used as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A view is inflated only when there is none to recycle, and its holder is kept as the tag
        // so that reuse skips the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_apartment_hezu, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ApartmentDetailModel.ApartmentRoomListBean roomInfo = listData.get(position);
        viewHolder.mTextRoomName.setText(roomInfo.getHouseNum() + "房间");//房名
        viewHolder.mTextRoomPrice.setText("￥" + roomInfo.getMonthRent());//月租
        // Compared with equals on the room's uuid, so getUuid must not return null.
        if (roomInfo.getUuid().equals(roomId)) {//当前房间
            viewHolder.mTextPresentRoom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTextPresentRoom.setVisibility(View.GONE);
        }
        // Status "1" shows the price and the not-rented picture; any other status shows the
        // occupancy text and hides the price. A picture is set only for the sex codes "0" and "1".
        if ("1".equals(roomInfo.getRoomStatus())) {//空置 出租
            viewHolder.mTextOccupancy.setVisibility(View.GONE);
            viewHolder.mTextRoomPrice.setVisibility(View.VISIBLE);
            viewHolder.mImageRoomPhoto.setImageResource(R.drawable.apartment_notrent);
        } else {
            viewHolder.mTextOccupancy.setVisibility(View.VISIBLE);
            viewHolder.mTextRoomPrice.setVisibility(View.GONE);
            if (MAN.equals(roomInfo.getRentCustSex())) {//男士
                viewHolder.mImageRoomPhoto.setImageResource(R.drawable.apartment_man);
            } else if (WOMAN.equals(roomInfo.getRentCustSex())) {//女士
                viewHolder.mImageRoomPhoto.setImageResource(R.drawable.apartment_woman);
            }
        }
        // The listener is replaced on every bind and captures this position, so a tap toggles this
        // row's flag. notifyDataSetChanged then reruns getView, which redraws the arrow and the
        // section.
        viewHolder.mTextRoomPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                showControl[position] = !showControl[position];
                notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        if (showControl[position]) {//是否展开房间详情
            viewHolder.mLayoutHide.setVisibility(View.VISIBLE);
            // The up arrow at the end of the price marks an expanded row; collapsed rows get the
            // down arrow.
            viewHolder.mTextRoomPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_room_up), null);
            if (roomInfo.getTags() != null) {//房源标签
                viewHolder.mLayoutFlow.setVisibility(View.VISIBLE);
                // Tags arrive as one comma-separated string, so "wifi, balcony" becomes "wifi" and
                // " balcony".
                setLabelView(roomInfo.getTags().split(","));
            } else {
                viewHolder.mLayoutFlow.setVisibility(View.GONE);
            }
        } else {
            viewHolder.mLayoutHide.setVisibility(View.GONE);
            viewHolder.mTextRoomPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_room_down), null);
        }

        // The photo grid and the detail text are rebuilt for every row, whether or not it is
        // expanded.
        setGridView(roomInfo);

        return convertView;
    }

    /*设置房间图片列表*/
    private void setGridView(ApartmentDetailModel.ApartmentRoomListBean roomInfo) {
        // Full addresses and thumbnail addresses are collected in the same order, so index i names
        // the same photo in both lists.
        ArrayList<String> photo = new ArrayList<>();
        ArrayList<String> thumbAddr = new ArrayList<>();
        if (roomInfo.getRoomPhotoList() != null && roomInfo.getRoomPhotoList().size() > 0) {
            for (int i = 0; i < roomInfo.getRoomPhotoList().size(); i++) {
                photo.add(roomInfo.getRoomPhotoList().get(i).getPhotoAddr());
            }
        }
        if (roomInfo.getRoomPhotoList() != null && roomInfo.getRoomPhotoList().size() > 0) {
            for (int i = 0; i < roomInfo.getRoomPhotoList().size(); i++) {
                thumbAddr.add(roomInfo.getRoomPhotoList().get(i).getThumbAddr());
            }
        }

        // Bedroom type "1" reads as master bedroom, and any other value as secondary bedroom. With
        // no check-in time and area "15", the text becomes "15㎡ 次卧".
        String roomType = "1".equals(roomInfo.getBedRoomType()) ? "主卧" : "次卧";
        StringBuilder titleBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(roomInfo.getCheckInTime())) {//入住时间
            titleBuilder.append(roomInfo.getCheckInTime()).append("入住 ");
        }
        if (!TextUtils.isEmpty(roomInfo.getRentRoomArea())) {//面积
            titleBuilder.append(roomInfo.getRentRoomArea()).append("㎡ ");
        }
        viewHolder.mTextRoomDetail.setText(titleBuilder + roomType);

        // Each photo gets a 300 px column in a single row, so 3 photos give a grid 900 px wide
        // with 3 columns. With no photos, both the width and the column count are 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                300 * photo.size(), ViewGroup.LayoutParams.WRAP_CONTENT);
        viewHolder.mGridView.setLayoutParams(params);
        viewHolder.mGridView.setStretchMode(GridView.NO_STRETCH);
        viewHolder.mGridView.setNumColumns(photo.size());
        GridViewAdapter adapter = new GridViewAdapter(mContext, photo, thumbAddr);
        viewHolder.mGridView.setAdapter(adapter);
    }

    /*初始化房源标签*/
    private void setLabelView(String[] tags) {
        if (tags != null) {
            // The flow layout may still hold chips from a recycled row, so it is emptied before
            // new chips are added.
            viewHolder.mLayoutFlow.removeAllViews();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = 5;
            lp.rightMargin = 5;
            for (int i = 0; i < tags.length; i++) {
                // Entries that are blank after trimming are skipped, but the text added to a chip
                // keeps its original spaces.
                if (!TextUtils.isEmpty(tags[i].trim())) {
                    // Each chip has grey 11sp text, 4 px padding and a light background with
                    // rounded corners of 2 dp, and it sits between side margins of 5 px.
                    int colorId = ContextCompat.getColor(mContext, R.color.color_7991a6);
                    TextView textView = new TextView(mContext);
                    textView.setText(tags[i]);
                    textView.setPadding(4, 4, 4, 4);
                    textView.setTextColor(colorId);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_edf0f3));
                    gradientDrawable.setCornerRadius(ScreenHelper.dip2px(mContext, 2));
                    textView.setBackgroundDrawable(gradientDrawable);
                    viewHolder.mLayoutFlow.addView(textView, lp);
                }
            }
        }
    }

    /**
     * Looks up its annotated views once per inflated row, so getView can refill a recycled row
     * through these fields.
     */
    static class ViewHolder {
        @BindView(R.id.image_room_photo)
        ImageView mImageRoomPhoto;
        @BindView(R.id.text_room_name)
        TextView mTextRoomName;
        @BindView(R.id.text_room_price)
        TextView mTextRoomPrice;
        @BindView(R.id.text_occupancy)
        TextView mTextOccupancy;
        @BindView(R.id.text_present_room)
        TextView mTextPresentRoom;
        @BindView(R.id.layout_hide)
        LinearLayout mLayoutHide;
        @BindView(R.id.gridView)
        GridView mGridView;
        @BindView(R.id.text_room_detail)
        TextView mTextRoomDetail;
        @BindView(R.id.layout_flow)
        LabelFlowLayout mLayoutFlow;
        @BindView(R.id.scrollView)
        HorizontalScrollView HorizontalScrollView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
