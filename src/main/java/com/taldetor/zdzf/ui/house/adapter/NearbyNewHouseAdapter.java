/*
 * Feeds a list of nearby listings that are either new projects or resale homes, chosen once in the
 * constructor from a type code. The flag set there steers getCount, getItem and getView to one of
 * two lists, one of two row layouts and one of two holders. getView reuses rows through the view
 * tag, fills text with fallbacks, starts a looping frame animation on the VR badge for listings
 * with a panorama, and loads the thumbnail with Glide. Each started animation is recorded, so
 * onDestory can stop them all when the list goes away.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述类容：附近楼盘适配器
 */
public class NearbyNewHouseAdapter extends BaseAdapter {

    Context mContext;
    private List<NewHouseListModel.NewHouseListBean> newHouseList;//新楼盘数据
    private List<HouseListBean> saleHouseDataArr;//二手房数据
    //判断是楼盘还是二手房
    private boolean displayHouseView;
    /**
     * Grows by one for every panorama row bound, recycled rows included, until onDestory clears
     * it.
     */
    private List<AnimationDrawable> mAnimationDrawables = new ArrayList<>();

    /**
     * Only "6" (new projects) and "1" (resale) choose a list. Any other code leaves the flag false
     * and both lists null, so callers must pass one of these two.
     */
    public NearbyNewHouseAdapter(Context mContext, String type, NewHouseDetailModel mHouseDetails) {
        this.mContext = mContext;
        if ("6".equals(type)) {//新楼盘
            displayHouseView = true;
            newHouseList = mHouseDetails.getNewHouseList();
        } else if ("1".equals(type)) {//二手房
            displayHouseView = false;
            saleHouseDataArr = mHouseDetails.getHouseList();
        }
    }

    @Override
    public int getCount() {
        // Only the list picked in the constructor is set; the other stays null.
        return displayHouseView ? newHouseList.size() : saleHouseDataArr.size();
    }

    @Override
    public Object getItem(int position) {
        return displayHouseView ? newHouseList.get(position) : saleHouseDataArr.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than the listing itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder matching the flag gets filled; the other stays null for the whole call.
        NewViewHolder mNewvh = null;
        SaleViewHolder mSalevh = null;
        // A new row is inflated without attaching it, because the list adds it itself. Its holder
        // goes into the tag, so later reuse skips the view lookups.
        if (null == convertView) {
            if (displayHouseView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_newhouse, parent, false);
                mNewvh = new NewViewHolder(convertView);
                convertView.setTag(mNewvh);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_sale_house, parent, false);
                mSalevh = new SaleViewHolder(convertView);
                convertView.setTag(mSalevh);
            }
        } else {
            // This cast holds because the flag is fixed, so every recycled row came from the same
            // layout.
            if (displayHouseView) {
                mNewvh = (NewViewHolder) convertView.getTag();
            } else {
                mSalevh = (SaleViewHolder) convertView.getTag();
            }
        }
        if (displayHouseView) {
            if (!TextUtils.isEmpty(newHouseList.get(position).getBuildName()))
                mNewvh.mTvHouseName.setText(newHouseList.get(position).getBuildName());
            if (!TextUtils.isEmpty(newHouseList.get(position).getBuildAddr()))
                mNewvh.mTvHouseAdres.setText(newHouseList.get(position).getBuildAddr());
            // With no price text the row reads 价格待定 (price to be decided).
            if (!TextUtils.isEmpty(newHouseList.get(position).getPriceText())) {
                mNewvh.mTvHouseMoney.setText(newHouseList.get(position).getPriceText());
            } else {
                mNewvh.mTvHouseMoney.setText("价格待定");
            }
            String houseImgUrl;
            // "1" marks a listing with a panorama, whose thumbnail then comes from the panorama
            // image instead of the ordinary photo.
            if ("1".equals(newHouseList.get(position).getHasPanorama())) {
                houseImgUrl = newHouseList.get(position).getPanoramaThumbUrl();
                // The badge stays hidden while its background is swapped to the animation, and it
                // is shown again once the animation has started.
                mNewvh.mItemVr.setVisibility(View.GONE);
                mNewvh.mItemVr.setBackgroundResource(R.drawable.vr_list_anim);
                // The cast depends on vr_list_anim being an animation-list drawable.
                AnimationDrawable drawable = (AnimationDrawable) mNewvh.mItemVr.getBackground();
                if (null != drawable) {
                    drawable.start();
                    mAnimationDrawables.add(drawable);
                }
                mNewvh.mItemVr.setVisibility(View.VISIBLE);
            } else {
                houseImgUrl = newHouseList.get(position).getPhotoAddr();
                mNewvh.mItemVr.setVisibility(View.GONE);
                AnimationDrawable drawable = (AnimationDrawable) mNewvh.mItemVr.getDrawable();
                if (null != drawable) {
                    drawable.stop();
                }
            }
            // The load uses the application context rather than the row's. The empty-house image
            // serves both while loading and on failure, and DiskCacheStrategy.ALL caches the
            // source and the resized image.
            Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(houseImgUrl))
                    .placeholder(R.drawable.house_list_empty)
                    .error(R.drawable.house_list_empty)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mNewvh.mIvHouseImg);
        } else {
            if (!TextUtils.isEmpty(saleHouseDataArr.get(position).getHouseSubject()))
                mSalevh.mTvOldHouseName.setText(saleHouseDataArr.get(position).getHouseSubject());
            // The size text is written only when both room and hall are present. For example, room
            // "3", hall "2" and area "89" give 3室2厅/89㎡.
            if (!TextUtils.isEmpty(saleHouseDataArr.get(position).getHouseRoom()) && !TextUtils.isEmpty(saleHouseDataArr.get(position).getHouseHall()))
                mSalevh.mTvOldHouseAdres.setText(saleHouseDataArr.get(position).getHouseRoom() + "室" + saleHouseDataArr.get(position).getHouseHall() + "厅" + "/" + saleHouseDataArr.get(position).getHouseArea() + "㎡");
            // The price is shown only when it is non-empty and parses above zero; a non-numeric
            // value makes Double.valueOf throw NumberFormatException. For example, "120" with unit
            // "万" reads 120万.
            if (!TextUtils.isEmpty(saleHouseDataArr.get(position).getHouseTotalPrice()) && Double.valueOf(saleHouseDataArr.get(position).getHouseTotalPrice()) > 0) {
                if (!TextUtils.isEmpty(saleHouseDataArr.get(position).getPriceUnitCn())) {
                    mSalevh.mTvOldHouseMoney.setText(saleHouseDataArr.get(position).getHouseTotalPrice() + "" + saleHouseDataArr.get(position).getPriceUnitCn());
                } else {
                    mSalevh.mTvOldHouseMoney.setText(saleHouseDataArr.get(position).getHouseTotalPrice());
                }
                // The unit price is formatted with the pattern ##0.# before 元/㎡ is appended.
                String unitPrices = NumberHelper.formatNumber(String.valueOf(saleHouseDataArr.get(position).getHouseUnitPrice()), "##0.#");
                mSalevh.mTvOldHouseSquare.setText(unitPrices + "元/㎡");
            } else {
                // With no usable total, the unit-price text is cleared and the price reads 面议
                // (negotiable).
                mSalevh.mTvOldHouseSquare.setText("");
                mSalevh.mTvOldHouseMoney.setText("面议");
            }
            // This uses the same badge handling as the new-project branch, and each started
            // animation is recorded for onDestory.
            if ("1".equals(saleHouseDataArr.get(position).getHasPanorama())) {
                mSalevh.mItemVr.setVisibility(View.GONE);
                mSalevh.mItemVr.setBackgroundResource(R.drawable.vr_list_anim);
                AnimationDrawable drawable = (AnimationDrawable) mSalevh.mItemVr.getBackground();
                if (null != drawable) {
                    drawable.start();
                    mAnimationDrawables.add(drawable);
                }
                mSalevh.mItemVr.setVisibility(View.VISIBLE);
            } else {
                mSalevh.mItemVr.setVisibility(View.GONE);
                AnimationDrawable drawable = (AnimationDrawable) mSalevh.mItemVr.getDrawable();
                if (null != drawable) {
                    drawable.stop();
                }
            }
            Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(saleHouseDataArr.get(position).getThumbUrl()))
                    .placeholder(R.drawable.house_list_empty)
                    .error(R.drawable.house_list_empty)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mSalevh.mIvOldHouseImg);
        }
        return convertView;
    }

    static class NewViewHolder {
        @BindView(R.id.iv_house_img)
        ImageView mIvHouseImg;
        @BindView(R.id.tv_house_name)
        TextView mTvHouseName;
        @BindView(R.id.tv_house_adrses)
        TextView mTvHouseAdres;
        @BindView(R.id.tv_house_money)
        TextView mTvHouseMoney;
        @BindView(R.id.house_item_vr)
        ImageView mItemVr;

        public NewViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    static class SaleViewHolder {
        @BindView(R.id.iv_oldhouse_img)
        ImageView mIvOldHouseImg;
        @BindView(R.id.tv_oldhouse_name)
        TextView mTvOldHouseName;
        @BindView(R.id.tv_oldhouse_adrses)
        TextView mTvOldHouseAdres;
        @BindView(R.id.tv_oldhouse_money)
        TextView mTvOldHouseMoney;
        @BindView(R.id.tv_oldhouse_square)
        TextView mTvOldHouseSquare;
        @BindView(R.id.house_item_vr)
        ImageView mItemVr;

        public SaleViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stops each recorded animation that is still running, then empties the list, so a repeat call
     * does nothing until getView records more.
     */
    public void onDestory() {
        for (AnimationDrawable ad : mAnimationDrawables) {
            if (null != ad && ad.isRunning())
                ad.stop();
        }
        mAnimationDrawables.clear();
    }
}
