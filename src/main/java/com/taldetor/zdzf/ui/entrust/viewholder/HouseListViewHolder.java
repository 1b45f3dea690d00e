/*
 * Holds the views of one list item and fills them in its constructor through ButterKnife.bind and
 * HouseListViewHolder$$ViewBinder. Only tvTime and the four ViewStub fields are @Nullable and may
 * be null. The other ten are required, so an item layout that lacks any of their ids makes
 * construction throw.
 */
package com.taldetor.zdzf.ui.entrust.viewholder;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

/**
 * 功能描述: 委托详情list中item的viewholder
 */

public class HouseListViewHolder {
    @Nullable
    @BindView(R.id.tv_time)
    public TextView tvTime;
    /**
     * These are the required fields: each id must exist in the item layout with a matching view
     * type.
     */
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.house_item_title)
    public TextView house_item_title;
    @BindView(R.id.tv_house_use)
    public TextView  mTvHouseUse;
    @BindView(R.id.tv_house_type)
    public TextView  mTvHouseType;
    @BindView(R.id.linear)
    public LinearLayout  linear;
    @BindView(R.id.tv_price)
    public TextView  house_item_price;
    @BindView(R.id.tv_unit)
    public TextView  house_item_price_unit;
    @BindView(R.id.house_item_area)
    public TextView  house_item_area;
    @BindView(R.id.tv_floor)
    public TextView  TvFloor;
    @BindView(R.id.tv_floors)
    public TextView  TvFloors;
    @Nullable
    @BindView(R.id.stub_house_look)
    public ViewStub stubHouseLook;
    @Nullable
    @BindView(R.id.stub_service_evaluation)
    public ViewStub stubServiceEvaluation;
    @Nullable
    @BindView(R.id.stub_progress_hint)
    public ViewStub stubProgressHint;
    @Nullable
    @BindView(R.id.stub_bounty_entrust)
    public ViewStub stubBountyEntrust;
    /**
     * Construction and binding happen in one step, so no holder is returned with unbound required
     * fields.
     */
    public HouseListViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
