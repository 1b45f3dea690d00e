/*
 * Renders house listing rows with title, room layout, total and unit price, thumbnail, and video
 * and VR indicators. It emits the tapped HouseListBean through a PublishSubject. Each bind writes
 * every text view in both branches, so a recycled holder never shows the previous row's text. VR
 * animations started while binding are collected in mAnimationDrawables. onDestory stops the
 * running ones and clears the collection.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class CommunityHouseAdapter extends RecyclerView.Adapter<CommunityHouseAdapter.SaleViewHolder> {
    /**
     * Subscribers receive the bean of each tapped row, and only taps made after they subscribe.
     */
    private PublishSubject<HouseListBean> onItemClickSecondHouse = PublishSubject.create();
    private List<HouseListBean> saleHouseDataArr;

    /**
     * Grows by one entry each time a VR row is bound and is emptied only in onDestory.
     */
    private List<AnimationDrawable> mAnimationDrawables = new ArrayList<>();
    public CommunityHouseAdapter(List<HouseListBean> saleHouseDataArr) {
        this.saleHouseDataArr = saleHouseDataArr;
    }

    public PublishSubject<HouseListBean> getOnItemClickSecondHouse() {
        return onItemClickSecondHouse;
    }

    @Override
    public SaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SaleViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_community, parent, false));
    }

    @Override
    public void onBindViewHolder(SaleViewHolder holder, int position) {
        HouseListBean houseListBean = saleHouseDataArr.get(position);

        if (!TextUtils.isEmpty(houseListBean.getHouseSubject())) {
            holder.mTvOldHouseName.setText(houseListBean.getHouseSubject());
        } else {
            holder.mTvOldHouseName.setText("");
        }

        // Layout text is only set when both room and hall counts exist; otherwise it is
        // cleared.
        if(!TextUtils.isEmpty(houseListBean.getHouseRoom()) && !TextUtils.isEmpty(houseListBean.getHouseHall())) {
            // For example, room "3", hall "2" and area "89" give "3室2厅89㎡".
            holder.mTvOldHouseAdres.setText(houseListBean.getHouseRoom() + "室" + houseListBean.getHouseHall() + "厅" + houseListBean.getHouseArea() + "㎡");
        } else {
            holder.mTvOldHouseAdres.setText("");
        }

        // An empty price, or one not above zero such as "0", shows the negotiable label "面议" and
        // blanks the unit price; a non-numeric price string makes Double.valueOf throw
        // NumberFormatException.
        if (TextUtils.isEmpty(houseListBean.getHouseTotalPrice())||!(Double.valueOf(houseListBean.getHouseTotalPrice()) > 0)) {
            holder.mTvOldHouseSquare.setText("");
            holder.mTvOldHouseMoney.setText("面议");
        } else {
            if (!TextUtils.isEmpty(houseListBean.getPriceUnitCn())) {
                // The total price is shown as given, with the unit label appended when the bean
                // has one.
                holder.mTvOldHouseMoney.setText(houseListBean.getHouseTotalPrice() + houseListBean.getPriceUnitCn());
            } else {
                holder.mTvOldHouseMoney.setText(houseListBean.getHouseTotalPrice());
            }
            if (!TextUtils.isEmpty(houseListBean.getHouseUnitPrice())) {
                // The unit price is reformatted through NumberHelper with the ##0.# pattern before
                // the per-square-metre suffix is added.
                String unitPrices = NumberHelper.formatNumber(String.valueOf(houseListBean.getHouseUnitPrice()), "##0.#");
                holder.mTvOldHouseSquare.setText(unitPrices + "元/㎡");
            } else {
                holder.mTvOldHouseSquare.setText("");
            }
        }
        // Without a thumbnail URL no load runs and the empty placeholder image is shown.
        if (!TextUtils.isEmpty(houseListBean.getThumbUrl())) {
            // The placeholder shows while loading, and the same image replaces a failed load.
            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(houseListBean.getThumbUrl()))
                    .placeholder(R.drawable.house_list_empty)
                    .error(R.drawable.house_list_empty)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mIvOldHouseImg);
        } else {
            // Clearing cancels any Glide request still pending on this recycled view, so an
            // earlier row's image cannot land after the placeholder is set.
            Glide.clear(holder.mIvOldHouseImg);
            holder.mIvOldHouseImg.setImageResource(R.drawable.house_list_empty);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emits the bean captured for this bind.
                onItemClickSecondHouse.onNext(houseListBean);
            }
        });

        // Case type "3" rows hide the video and VR indicators.
        if("3".equals(houseListBean.getCaseType())) {
            holder.house_item_video.setVisibility(View.GONE);
            holder.house_item_vr.setVisibility(View.GONE);
            // Returning here skips the video and VR logic below, so these rows never start an
            // animation.
            return;
        }
        if(houseListBean.isHasVideo()) {
            holder.house_item_video.setVisibility(View.VISIBLE);
        } else {
            holder.house_item_video.setVisibility(View.GONE);
        }

        // A panorama flag of "1" overrides the video indicator: the video icon is hidden even when
        // isHasVideo is true, and only the VR icon shows.
        if(!TextUtils.isEmpty(houseListBean.getHasPanorama()) && houseListBean.getHasPanorama().equals("1")) {
            holder.house_item_video.setVisibility(View.GONE);
            holder.house_item_vr.setBackgroundResource(R.drawable.vr_list_anim);
            // The VR background is an animation resource; it is started and recorded so onDestory
            // can stop it.
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.house_item_vr.getBackground();
            if(animationDrawable != null) {
                animationDrawable.start();
                mAnimationDrawables.add(animationDrawable);
            }
            holder.house_item_vr.setVisibility(View.VISIBLE);
        } else {
            holder.house_item_vr.setVisibility(View.GONE);
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.house_item_vr.getDrawable();
            if(animationDrawable != null) animationDrawable.stop();
        }

    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves.
        return position;
    }

    @Override
    public int getItemCount() {
        return saleHouseDataArr != null ? saleHouseDataArr.size() : 0;
    }

    static class SaleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_oldhouse_img)
        public ImageView mIvOldHouseImg;// 房源展示图
        @BindView(R.id.tv_oldhouse_name)
        public TextView mTvOldHouseName;// 房源名称
        @BindView(R.id.tv_oldhouse_adrses)
        public TextView mTvOldHouseAdres;// 房源规格
        @BindView(R.id.tv_oldhouse_money)
        public TextView mTvOldHouseMoney;// 房源价格
        @BindView(R.id.tv_oldhouse_square)
        public TextView mTvOldHouseSquare;// 房源单价
        @BindView(R.id.house_item_video)
        public ImageView house_item_video;
        @BindView(R.id.house_item_vr)
        public ImageView house_item_vr;
        public SaleViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Stops only the recorded animations that are still running, then clears the list; the
     * adapter's owner must call this when the list is torn down.
     */
    public void onDestory() {
        for(AnimationDrawable animationDrawable:mAnimationDrawables) {
            if(animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        mAnimationDrawables.clear();
    }
}
