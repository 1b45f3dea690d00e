/*
 * Backs a ListView of buildings from LookHousesFootpritModel. Each row shows a photo, name,
 * address, rooms, area range, price, a time, a status badge, up to three tags and a nested list of
 * sales built by ChildrenAdapter. addData appends pages and deleteData empties the list, each
 * followed by notifyDataSetChanged. getView recycles rows through a tagged ViewHolder and fills
 * them from the bean at that position. Tapping a row starts NewHouseDetailActivity with the
 * building's buildId.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.taldetor.zdzf.model.LookHousesFootpritModel;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.ui.widget.ListViewForScrollView;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class ParentAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Accumulates every page passed to addData, in call order. getCount, getItem and getView all
     * read it by position.
     */
    private List<LookHousesFootpritModel.ListBean> list;

    public ParentAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so loading page two after page one keeps the first page's
     * rows. model must not be null, because addAll reads it.
     */
    public void addData(List<LookHousesFootpritModel.ListBean> model) {
        this.list.addAll(model);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows, so a following addData starts again at position 0.
     */
    public void deleteData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place in the list and not the
        // building.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final ViewHolder viewHolder;
        // A fresh row is inflated and stores its holder as a tag. A recycled convertView brings
        // its holder back through getTag, so views are looked up once per row view, not once per
        // bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_look_houses_footpint, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final LookHousesFootpritModel.ListBean listBean = list.get(position);
        // Uses the same Glide setup as the floor-plan list, but with house_list_empty as the
        // placeholder and error image.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(listBean.getBuildPhoto()))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.itemHouseImage);
        // Title, address, room, price and time are set when present and cleared otherwise, so a
        // recycled row never keeps old text.
        if (!TextUtils.isEmpty(listBean.getBuildName())) {
            viewHolder.itemHouseTitle.setText(listBean.getBuildName());
        } else {
            viewHolder.itemHouseTitle.setText("");
        }
        if (!TextUtils.isEmpty(listBean.getBuildAddr())) {
            viewHolder.itemHouseAddress.setText(listBean.getBuildAddr());
        } else {
            viewHolder.itemHouseAddress.setText("");
        }
        if (!TextUtils.isEmpty(listBean.getRoomText())) {
            // The room text gets the 室 suffix, so "3" becomes "3室".
            viewHolder.houseItemInfo2.setText(listBean.getRoomText()+"室");
        } else {
            viewHolder.houseItemInfo2.setText("");
        }
        // The area range shows only when both ends are present. Low "80" and high "120" give
        // "80-120㎡"; if either is empty, the view is hidden.
        if (!TextUtils.isEmpty(listBean.getAreaLow()) && !TextUtils.isEmpty(listBean.getAreaHigh())) {
            viewHolder.itemHouseArea.setVisibility(View.VISIBLE);
            viewHolder.itemHouseArea.setText(listBean.getAreaLow() + "-" + listBean.getAreaHigh() + "㎡");
        } else {
            viewHolder.itemHouseArea.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listBean.getPriceText())) {
            viewHolder.itemHousePrice.setText(listBean.getPriceText());
        } else {
            viewHolder.itemHousePrice.setText("");
        }
        if (!TextUtils.isEmpty(listBean.getCreateTime())) {
            viewHolder.itemLookHouseTime.setText(listBean.getCreateTime());
        } else {
            viewHolder.itemLookHouseTime.setText("");
        }
        // Status codes 1 to 5 each map to one badge drawable.
        if (!TextUtils.isEmpty(listBean.getBuildStatus())) {
            switch (listBean.getBuildStatus()) {
                case "1":
                    viewHolder.imagState.setImageResource(R.drawable.daishou);
                    break;
                case "2":
                    viewHolder.imagState.setImageResource(R.drawable.zaishou);
                    break;
                case "3":
                    viewHolder.imagState.setImageResource(R.drawable.shouwan);
                    break;
                case "4":
                    viewHolder.imagState.setImageResource(R.drawable.icon_newhouse_attract_sale);
                    break;
                case "5":
                    viewHolder.imagState.setImageResource(R.drawable.icon_newhouse_attract_rent);
                    break;
            }
        }
        // Each tag view is shown only when its field has text, so a row may show zero to three
        // tags.
        if (!TextUtils.isEmpty(listBean.getBuildType())){
            viewHolder.itemHouseTag1.setVisibility(View.VISIBLE);
            viewHolder.itemHouseTag1.setText(listBean.getBuildType());
        } else {
            viewHolder.itemHouseTag1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listBean.getBuildFitment())){
            viewHolder.itemHouseTag2.setVisibility(View.VISIBLE);
            viewHolder.itemHouseTag2.setText(listBean.getBuildFitment());
        } else {
            viewHolder.itemHouseTag2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listBean.getBuildTag())){
            viewHolder.itemHouseTag3.setVisibility(View.VISIBLE);
            viewHolder.itemHouseTag3.setText(listBean.getBuildTag());
        } else {
            viewHolder.itemHouseTag3.setVisibility(View.GONE);
        }
        // A new ChildrenAdapter is built on every getView call, so the nested list reflects this
        // bean's sales even on a recycled row.
        ChildrenAdapter adapter = new ChildrenAdapter(mContext);
        adapter.addData(listBean.getSales());
        viewHolder.childrenListView.setAdapter(adapter);
        // The final listBean is captured, so the click opens the building bound in this call, not
        // one from the row's earlier use.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                intent.putExtra("buildId", listBean.getBuildId());
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter; each lives in its row's tag between
     * getView calls.
     */
    static class ViewHolder {
        @BindView(R.id.item_house_image)
        ImageView itemHouseImage;
        @BindView(R.id.item_house_title)
        TextView itemHouseTitle;
        @BindView(R.id.item_house_address)
        TextView itemHouseAddress;
        @BindView(R.id.house_item_info2)
        TextView houseItemInfo2;
        @BindView(R.id.view_spilt)
        View viewSpilt;
        @BindView(R.id.item_house_area)
        TextView itemHouseArea;
        @BindView(R.id.item_house_price)
        TextView itemHousePrice;
        @BindView(R.id.item_house_price_unit)
        TextView itemHousePriceUnit;
        @BindView(R.id.item_house_tag1)
        TextView itemHouseTag1;
        @BindView(R.id.item_house_tag2)
        TextView itemHouseTag2;
        @BindView(R.id.item_house_tag3)
        TextView itemHouseTag3;
        @BindView(R.id.imag_state)
        ImageView imagState;
        @BindView(R.id.item_look_house_time)
        TextView itemLookHouseTime;
        @BindView(R.id.children_listView)
        ListViewForScrollView childrenListView;

        /**
         * ButterKnife.bind fills every annotated field and throws if the row lacks one of these
         * ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
