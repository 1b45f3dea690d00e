/*
 * Holds direct references to the widgets of one collected new-house row: title, three info lines,
 * price, three tags, several images, content and delete containers, and a horizontal scroll view.
 * The constructor fills every field at once from the row view, so a holder is ready to use as soon
 * as it is built.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class CollectNewHouseViewHolder {
    @BindView(R.id.view_spilt)
    public View viewSpilt;
    @BindView(R.id.house_item_image)
    public ImageView houseItemImage;
    /**
     * This field is bound as a plain View, as is viewSpilt, so it needs no cast during binding.
     */
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.house_item_title)
    public TextView houseItemTitle;
    @BindView(R.id.imag_state)
    public ImageView imagState;
    @BindView(R.id.house_item_info1)
    public TextView houseItemInfo1;
    @BindView(R.id.house_item_info2)
    public TextView houseItemInfo2;
    @BindView(R.id.house_item_info3)
    public TextView houseItemInfo3;
    @BindView(R.id.house_item_price)
    public TextView houseItemPrice;
    @BindView(R.id.house_item_tag1)
    public TextView houseItemTag1;
    @BindView(R.id.house_item_tag2)
    public TextView houseItemTag2;
    @BindView(R.id.house_item_tag3)
    public TextView houseItemTag3;
    @BindView(R.id.item_content)
    public LinearLayout itemContent;
    @BindView(R.id.item_delete)
    public LinearLayout itemDelete;
    @BindView(R.id.item_scrollView)
    public HorizontalScrollView itemScrollView;
    @BindView(R.id.iv_shelves)
    public ImageView ivShelves;
    @BindView(R.id.rel_midlle)
    public RelativeLayout mRelMidlle;

    @BindView(R.id.img_hot_sale_house)
    public ImageView mImgHotSaleHouse;


    /**
     * ButterKnife.bind resolves CollectNewHouseViewHolder$$ViewBinder and throws if any id is
     * missing or has the wrong widget type; the Unbinder it returns is discarded, so the fields
     * stay set for the holder's lifetime.
     */
    public CollectNewHouseViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
