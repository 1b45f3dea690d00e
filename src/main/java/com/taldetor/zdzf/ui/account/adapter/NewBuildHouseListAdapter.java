/*
 * Fills an adapter view with new-building models. Each row shows a photo, name, sale status,
 * address, room count, area range and price, and a tap opens that building's detail screen.
 * getView reuses rows through a ViewHolder kept in the view's tag, then rewrites the fields from
 * the model at that position. When read tags are on, a tap records the build id in
 * HouseListReadTagRepository and refreshes, so the title takes the read colour. brokerArchiveId,
 * set through setArchiveId, is passed on to the detail screen. addData appends without a refresh,
 * while clear empties the list and refreshes.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.HouseListReadTagRepository;
import com.taldetor.zdzf.model.AgentDetailNewHouseListModel;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class NewBuildHouseListAdapter extends BaseAdapter {


    /**
     * Used for inflating, colours, the read-tag repository and starting the detail activity.
     */
    private Context mContext;
    private List<AgentDetailNewHouseListModel.NewHouseModel> list = new ArrayList<>();
    /**
     * Gates both the read-colour lookup in getView and the recording of taps. Nothing shown here
     * sets it to false.
     */
    private Boolean isShowHouseReadTag = true;  //控制 新楼盘 是否显示 已读标签
    /**
     * Stays null until setArchiveId is called, and is passed to the detail screen as is.
     */
    private String brokerArchiveId;


    public NewBuildHouseListAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * No notify here, so callers must call notifyDataSetChanged for new rows to show.
     */
    public void addData(List<AgentDetailNewHouseListModel.NewHouseModel> l) {
        list.addAll(l);
    }


    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AgentDetailNewHouseListModel.NewHouseModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to a building.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated only when there is no view to reuse. The holder is stored as the
        // tag so a reused row skips the ButterKnife lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_newhouse_info, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The model captured here is the one the tap handler below opens.
        final AgentDetailNewHouseListModel.NewHouseModel houseListBean = getItem(position);

        /**加载图片*/
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(houseListBean.getPhotoUrl()))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.mHouseItemImage);
        //隐藏掉 车的标识
        viewHolder.mIvCar.setVisibility(View.GONE);
        /**
         * 设置名称
         */
        if (!TextUtils.isEmpty(houseListBean.getBuildName())) {
            viewHolder.mHouseItemTitle.setText(houseListBean.getBuildName());
        }
        // The read colour applies only when read tags are on and the repository reports this build
        // id as read. Any other case sets the unread colour, so a reused row is always recoloured.
        if (isShowHouseReadTag && HouseListReadTagRepository.getInstance(mContext).queryLevelCache(String.valueOf(houseListBean.getBuildId()), mContext)) {
            viewHolder.mHouseItemTitle.setTextColor(ContextCompat.getColor(mContext, R.color.hou_list_test_true));
        } else {
            viewHolder.mHouseItemTitle.setTextColor(ContextCompat.getColor(mContext, R.color.hou_list_test_false));
        }
        /**
         * 设置售卖的状态
         */
        if (!TextUtils.isEmpty("" + houseListBean.getBuildStatus())) {
            // The status is turned into text, so a status of 2 matches case "2". A value outside
            // 1–5 leaves the state image unchanged.
            switch ("" + houseListBean.getBuildStatus()) {
                case "1":
                    viewHolder.mImagState.setImageResource(R.drawable.daishou);
                    break;
                case "2":
                    viewHolder.mImagState.setImageResource(R.drawable.zaishou);
                    break;
                case "3":
                    viewHolder.mImagState.setImageResource(R.drawable.shouwan);
                    break;
                case "4":
                    viewHolder.mImagState.setImageResource(R.drawable.icon_newhouse_attract_sale);
                    break;
                case "5":
                    viewHolder.mImagState.setImageResource(R.drawable.icon_newhouse_attract_rent);
                    break;
            }
        }
        /**
         * 设置建设地址
         */
        if (!TextUtils.isEmpty(houseListBean.getBuildAddr())) {
            viewHolder.mHouseItemInfo1.setText(houseListBean.getBuildAddr());
        }
        /**
         * 设置卧室数量
         */
        if (!TextUtils.isEmpty(houseListBean.getRoomText())) {
            // A room text of "3" shows "3室", and an empty one shows "--室".
            viewHolder.mHouseItemInfo2.setText(houseListBean.getRoomText() + "室");
        } else {
            viewHolder.mHouseItemInfo2.setText("--室");
        }
        /**
         * 设置面积范围
         */
        if (!isEmptyValue(houseListBean.getAreaMin()) && !isEmptyValue(houseListBean.getAreaMax())) {
            // Both bounds must be non-empty. With 80 and 120 the text reads "80-120㎡" and the
            // divider shows. Otherwise the divider is hidden and the text cleared.
            viewHolder.mViewSpilt.setVisibility(View.VISIBLE);

            viewHolder.mHouseItemInfo3.setText(houseListBean.getAreaMin() + "-" + houseListBean.getAreaMax() + "㎡");
        } else {//为空的情况
            viewHolder.mViewSpilt.setVisibility(View.GONE);
            viewHolder.mHouseItemInfo3.setText("");
        }

        if (TextUtils.isEmpty(houseListBean.getRoomText())
                && (TextUtils.isEmpty("" + houseListBean.getAreaMin()) || TextUtils.isEmpty("" + houseListBean.getAreaMin()))) {
            viewHolder.mRelMidlle.setVisibility(View.GONE);
        } else {
            viewHolder.mRelMidlle.setVisibility(View.VISIBLE);
        }
        /**
         * 设置价格，为空时显示价格待定
         */
        if (!TextUtils.isEmpty(houseListBean.getPriceText())) {

            // The text "价格待定" and an empty price both show in the grey colour. Any other text uses
            // the price colour.
            if ("价格待定".equals(houseListBean.getPriceText())) {
                viewHolder.mHouseItemPrice.setText("价格待定");
                //设置文字颜色
                viewHolder.mHouseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.im_sys_text_gray));

            } else {
                //设置文字颜色
                viewHolder.mHouseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.house_item_price));
                viewHolder.mHouseItemPrice.setText(houseListBean.getPriceText());
            }
        } else {
            viewHolder.mHouseItemPrice.setText("价格待定");
            //设置文字颜色
            viewHolder.mHouseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.im_sys_text_gray));
        }
        // This view is made visible on every row.
        viewHolder.mView.setVisibility(View.VISIBLE);

        // A new listener is set on every getView, so a reused row opens the item now at its
        // position and not the previous one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the handler body for the trace engine.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (isShowHouseReadTag) {
                    // The id is recorded before the refresh, so the refresh redraws this title in
                    // the read colour.
                    HouseListReadTagRepository.getInstance(mContext).addLevelCache(houseListBean.getBuildId() + "", mContext);
                    notifyDataSetChanged();
                }

                // The build id goes as text, along with brokerArchiveId, which may still be null.
                mContext.startActivity(NewHouseDetailActivity.callToDetail(mContext, houseListBean.getBuildId() + "",brokerArchiveId));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }


    /**
     * 设置经纪人归档id
     *
     * @param brokerArchiveId
     */
    public void setArchiveId(String brokerArchiveId) {
        // Read only when a row is tapped, so it should be set before the user can tap.
        this.brokerArchiveId = brokerArchiveId;
    }

    /**
     * Only null, or a value whose text is empty, counts as empty. For example, an Integer 0 gives
     * "0" and is not empty.
     */
    private static boolean isEmptyValue(Object value) {
        return value == null || TextUtils.isEmpty(value.toString());
    }

    /**
     * Caches the nineteen row views, bound by ButterKnife at construction, and is kept as the row
     * view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.house_item_image)
        ImageView mHouseItemImage;
        @BindView(R.id.img_hot_sale_house)
        ImageView mImgHotSaleHouse;
        @BindView(R.id.image_hot_sale)
        ImageView mImageHotSale;
        @BindView(R.id.cx_choose)
        CheckBox mCxChoose;
        @BindView(R.id.rel_check)
        RelativeLayout mRelCheck;
        @BindView(R.id.house_item_title)
        TextView mHouseItemTitle;
        @BindView(R.id.imag_state)
        ImageView mImagState;
        @BindView(R.id.house_item_info1)
        TextView mHouseItemInfo1;
        @BindView(R.id.house_item_info2)
        TextView mHouseItemInfo2;
        @BindView(R.id.view_spilt)
        View mViewSpilt;
        @BindView(R.id.house_item_info3)
        TextView mHouseItemInfo3;
        @BindView(R.id.rel_midlle)
        RelativeLayout mRelMidlle;
        @BindView(R.id.layout_house_tags)
        FlexboxLayout mLayoutHouseTags;
        @BindView(R.id.lin_house_item_tag_title)
        LinearLayout mLinHouseItemTagTitle;
        @BindView(R.id.house_item_price)
        TextView mHouseItemPrice;
        @BindView(R.id.rel_price)
        RelativeLayout mRelPrice;
        @BindView(R.id.iv_car)
        TextView mIvCar;
        @BindView(R.id.rel_contain)
        RelativeLayout mRelContain;
        @BindView(R.id.view)
        View mView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
