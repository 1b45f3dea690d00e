/*
 * Holds direct references to the views of one house-detail item, so code that fills the item
 * reaches them without repeated lookups. The constructor hands itemView to ButterKnife.bind, which
 * fills every annotated field through HouseDetailViewHolder$$ViewBinder. Every field is @Nullable,
 * so a layout may omit any of these ids, and code must null-check a field before using it.
 */
package com.taldetor.zdzf.ui.entrust.viewholder;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

/**
 * 功 能 描 述：房源详情的ViewHolder
 */
public class HouseDetailViewHolder {
    @Nullable
    @BindView(R.id.house_item_image)
    public ImageView houseItemImage;
    @Nullable
    @BindView(R.id.house_item_vr)
    public ImageView houseItemVr;
    @Nullable
    @BindView(R.id.house_item_video)
    public ImageView houseItemVideo;
    @Nullable
    @BindView(R.id.house_item_title)
    public TextView houseItemTitle;
    @Nullable
    @BindView(R.id.house_item_info1)
    public TextView houseItemInfo1;
    @Nullable
    @BindView(R.id.house_item_price)
    public TextView houseItemPrice;
    /**
     * Bound to unit_price rather than an id with the house_item_ prefix of its neighbours.
     */
    @Nullable
    @BindView(R.id.unit_price)
    public TextView houseItemUnitPrice;
    @Nullable
    @BindView(R.id.house_item_price_unit)
    public TextView houseItemPriceUnit;
    @Nullable
    @BindView(R.id.house_item_tag_isOwner)
    public TextView houseItemTagIsOwner;
    @Nullable
    @BindView(R.id.iv_shelves)
    public ImageView ivShelves;
    @Nullable
    @BindView(R.id.house_item_tag1)
    public TextView houseItemTag1;
    @Nullable
    @BindView(R.id.house_item_tag2)
    public TextView houseItemTag2;
    @Nullable
    @BindView(R.id.house_item_tag3)
    public TextView houseItemTag3;
    @Nullable
    @BindView(R.id.house_item_tag4)
    public TextView houseItemTag4;
    @Nullable
    @BindView(R.id.img_true_flag)
    public ImageView imgTrueFlag;
    @Nullable
    @BindView(R.id.item_content)
    public LinearLayout itemContent;
    @Nullable
    @BindView(R.id.item_delete)
    public LinearLayout itemDelete;
    @Nullable
    @BindView(R.id.item_scrollView)
    public HorizontalScrollView itemScrollView;
    /**
     * These hold ViewStub placeholders, not inflated content. They stay null when the item layout
     * has no such stub.
     */
    @Nullable
    @BindView(R.id.stub_house_look)
    public ViewStub stubHouseLook;
    @Nullable
    @BindView(R.id.stub_status_info)
    public ViewStub stubStatusInfo;
    @Nullable
    @BindView(R.id.stub_house_evaluation)
    public ViewStub stubHouseEvaluation;
    @Nullable
    @BindView(R.id.stub_set_price)
    public ViewStub stubSetPrice;
    @Nullable
    @BindView(R.id.stub_pay)
    public ViewStub stubPay;
    @Nullable
    @BindView(R.id.stub_service_evaluation)
    public ViewStub stubServiceEvaluation;

    /**
     * Binding runs inside the constructor, so each field is already set, or null when its id is
     * absent, as soon as the holder exists.
     */
    public HouseDetailViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
