/*
 * Shows a building's floor plans in a RecyclerView, one item_new_house_types row per
 * LayoutListBean. setDataList swaps in the list and redraws. onBindViewHolder fills each row with
 * the sale state, plan image, room layout, price, area and up to two tags. It also sets a click
 * listener that pushes the row position into a PublishSubject. Callers subscribe through
 * getItemClickSubject to react to clicks; the adapter does nothing else with them.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class NewHouseTypesAdapter extends RecyclerView.Adapter<NewHouseTypesAdapter.ViewHolder> {
  /**
   * Starts empty, so getItemCount is 0 until setDataList supplies data.
   */
  private List<NewHouseDetailModel.LayoutListBean> mLayoutList = new ArrayList<>();
  /**
   * One subject is shared by every row, and a subscriber sees only clicks made after it
   * subscribes.
   */
  PublishSubject<Integer> itemClickSubject=PublishSubject.create();
  public PublishSubject<Integer> getItemClickSubject() {
    return itemClickSubject;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_house_types, parent,
            false));
  }

  @Override public void onBindViewHolder(ViewHolder viewHolder, final int position) {
    final NewHouseDetailModel.LayoutListBean layoutListBeanLeft = mLayoutList.get(position);
    //售卖状态
    if (!TextUtils.isEmpty(layoutListBeanLeft.getLayoutStatus())) {
      // Status code 1, 2 or 3 picks both the label text and its background drawable.
      switch (layoutListBeanLeft.getLayoutStatus()) {
        case "1":
          viewHolder.hosueSaleStateLeft.setText("待售");
          viewHolder.hosueSaleStateLeft.setBackgroundResource(R.drawable.button_shape_fe8019);
          break;
        case "2":
          viewHolder.hosueSaleStateLeft.setText("在售");
          viewHolder.hosueSaleStateLeft.setBackgroundResource(R.drawable.button_shape_blue_3d96fd);
          break;
        case "3":
          viewHolder.hosueSaleStateLeft.setText("售罄");
          viewHolder.hosueSaleStateLeft.setBackgroundResource(R.drawable.button_shape_7a8190);
          break;
      }
    }
    // The plan picture is loaded through the CustomImageSizeModelFutureStudio wrapper. The same
    // default drawable fills in while loading and on failure, and ALL caches both source and
    // resized images on disk.
    Glide.with(MyApplication.getContext())
        .load(new CustomImageSizeModelFutureStudio(layoutListBeanLeft.getLayoutPic1()))
        .placeholder(R.drawable.morentu_newhouse)
        .error(R.drawable.morentu_newhouse)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(viewHolder.imagHousetypeLeft);
    String room = layoutListBeanLeft.getRooms();
    // Each part gets its unit only when present. For example, rooms "3", halls "2" and an empty
    // wei give "3室2厅", with no dangling unit.
    room = (TextUtils.isEmpty(room) ? "" : room + "室");
    String hall = layoutListBeanLeft.getHalls();
    hall = (TextUtils.isEmpty(hall) ? "" : hall + "厅");
    String wei = layoutListBeanLeft.getWeis();
    wei = (TextUtils.isEmpty(wei) ? "" : wei + "卫");
    String buildArea = layoutListBeanLeft.getBuildArea();
    buildArea = (TextUtils.isEmpty(buildArea) ? "" : buildArea + "㎡");
    // The area is not part of this text; it goes to houseItemArea below.
    viewHolder.textTypeAreaLeft.setText(room + hall + wei);
    if (!TextUtils.isEmpty(layoutListBeanLeft.getPrice())) {
      viewHolder.houseItemPriceLeft.setText(layoutListBeanLeft.getPrice());
    } else {
      viewHolder.houseItemPriceLeft.setText("");
    }
    if (!TextUtils.isEmpty(buildArea)) {
      viewHolder.houseItemArea.setText(buildArea);
    } else {
      viewHolder.houseItemArea.setText("");
    }
    // An empty tag string hides both tag views.
    if (!TextUtils.isEmpty(layoutListBeanLeft.getLayoutTag())) {
      // The trimmed tags are split on single spaces. "A B C" shows A and B and drops C, while "A"
      // shows A and hides the second view. Two spaces in a row yield an empty entry, so "A  B"
      // shows A and an empty second tag.
      String tag = layoutListBeanLeft.getLayoutTag().trim();
      String[] tags = tag.split(" ");
      int length = tags.length;
      if (length == 1) {
        viewHolder.textLeft1.setText(tags[0]);
        viewHolder.textLeft1.setVisibility(View.VISIBLE);
        viewHolder.textLeft2.setVisibility(View.GONE);
      } else if (length >= 2) {
        viewHolder.textLeft1.setText(tags[0]);
        viewHolder.textLeft2.setText(tags[1]);
        viewHolder.textLeft1.setVisibility(View.VISIBLE);
        viewHolder.textLeft2.setVisibility(View.VISIBLE);
      } else {
        viewHolder.textLeft1.setVisibility(View.GONE);
        viewHolder.textLeft2.setVisibility(View.GONE);
      }
    } else {
      viewHolder.textLeft1.setVisibility(View.GONE);
      viewHolder.textLeft2.setVisibility(View.GONE);
    }

    // A new listener is set on each bind, replacing the one left from the row's previous item.
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Emits the position captured at this bind, which indexes mLayoutList.
        itemClickSubject.onNext(position);
        NBSEventTraceEngine.onClickEventExit();
      }
    });
  }

  @Override public int getItemCount() {
    return mLayoutList.size();
  }

  /**
   * Keeps the caller's list itself rather than a copy. null must not be passed, because
   * getItemCount calls size on it.
   */
  public void setDataList(List<NewHouseDetailModel.LayoutListBean> layoutList) {
    mLayoutList = layoutList;
    notifyDataSetChanged();
  }

  /**
   * As a non-static inner class, each holder keeps a reference to its adapter. ButterKnife.bind
   * fills the annotated fields from the inflated row.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rel_left) RelativeLayout relLeft;
    @BindView(R.id.text_hosue_salestate_left) TextView hosueSaleStateLeft;
    @BindView(R.id.house_item_area) TextView houseItemArea;
    @BindView(R.id.imag_housetype_left) ImageView imagHousetypeLeft;
    @BindView(R.id.text_type_area_left) TextView textTypeAreaLeft;
    @BindView(R.id.house_item_price_left) TextView houseItemPriceLeft;
    @BindView(R.id.text_left1) TextView textLeft1;
    @BindView(R.id.text_left2) TextView textLeft2;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
