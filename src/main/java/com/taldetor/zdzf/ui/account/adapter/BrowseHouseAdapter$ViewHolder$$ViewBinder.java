/*
 * Fills each view field of a `BrowseHouseAdapter.ViewHolder` from the inflated row and returns an
 * unbinder that can later clear those same fields. `bind` asks the Butter Knife `Finder` for each
 * view by its resource id, casts it to the field's declared type and stores it on the target. The
 * returned `InnerUnbinder` keeps the target until `unbind` nulls every bound field. After that, a
 * second `unbind` call fails.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.R;

/**
 * Binder for `BrowseHouseAdapter.ViewHolder`, run when the holder's constructor calls
 * `ButterKnife.bind`.
 */
public class BrowseHouseAdapter$ViewHolder$$ViewBinder<T extends BrowseHouseAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup goes through `findRequiredView`, so every one of these ids must exist in the row
   * layout. The quoted field description goes to the finder for its error report when a view is
   * missing. `castView` converts the found `View` to the target field's type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and captures the same target whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.house_item_image, "field 'mHouseItemImage'");
    target.mHouseItemImage = finder.castView(view, R.id.house_item_image, "field 'mHouseItemImage'");
    view = finder.findRequiredView(source, R.id.house_item_video, "field 'mHouseItemVideo'");
    target.mHouseItemVideo = finder.castView(view, R.id.house_item_video, "field 'mHouseItemVideo'");
    view = finder.findRequiredView(source, R.id.house_item_vr, "field 'mHouseItemVr'");
    target.mHouseItemVr = finder.castView(view, R.id.house_item_vr, "field 'mHouseItemVr'");
    view = finder.findRequiredView(source, R.id.house_item_title, "field 'mHouseItemTitle'");
    target.mHouseItemTitle = finder.castView(view, R.id.house_item_title, "field 'mHouseItemTitle'");
    view = finder.findRequiredView(source, R.id.house_item_info1, "field 'mHouseItemInfo1'");
    target.mHouseItemInfo1 = finder.castView(view, R.id.house_item_info1, "field 'mHouseItemInfo1'");
    view = finder.findRequiredView(source, R.id.img_true_flag, "field 'mImgTrueFlag'");
    target.mImgTrueFlag = finder.castView(view, R.id.img_true_flag, "field 'mImgTrueFlag'");
    view = finder.findRequiredView(source, R.id.house_tag, "field 'mHouseTag'");
    target.mHouseTag = finder.castView(view, R.id.house_tag, "field 'mHouseTag'");
    view = finder.findRequiredView(source, R.id.linear_tag, "field 'mLinearTag'");
    target.mLinearTag = finder.castView(view, R.id.linear_tag, "field 'mLinearTag'");
    view = finder.findRequiredView(source, R.id.house_item_price, "field 'mHouseItemPrice'");
    target.mHouseItemPrice = finder.castView(view, R.id.house_item_price, "field 'mHouseItemPrice'");
    view = finder.findRequiredView(source, R.id.house_item_price_unit, "field 'mHouseItemPriceUnit'");
    target.mHouseItemPriceUnit = finder.castView(view, R.id.house_item_price_unit, "field 'mHouseItemPriceUnit'");
    view = finder.findRequiredView(source, R.id.unit_price, "field 'mUnitPrice'");
    target.mUnitPrice = finder.castView(view, R.id.unit_price, "field 'mUnitPrice'");
    view = finder.findRequiredView(source, R.id.linear_price, "field 'mLinearPrice'");
    target.mLinearPrice = finder.castView(view, R.id.linear_price, "field 'mLinearPrice'");
    view = finder.findRequiredView(source, R.id.rela_info, "field 'mRelaInfo'");
    target.mRelaInfo = finder.castView(view, R.id.rela_info, "field 'mRelaInfo'");
    view = finder.findRequiredView(source, R.id.item_content, "field 'mItemContent'");
    target.mItemContent = finder.castView(view, R.id.item_content, "field 'mItemContent'");
    // `mView` is declared as a plain `View`, so the found view is stored directly without a
    // `castView` step.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.tv_source, "field 'mTxSource'");
    target.mTxSource = finder.castView(view, R.id.tv_source, "field 'mTxSource'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.img_hot_sale_house, "field 'mImgHotSaleHouse'");
    target.mImgHotSaleHouse = finder.castView(view, R.id.img_hot_sale_house, "field 'mImgHotSaleHouse'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'");
    target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.imag_state, "field 'mImagState'");
    target.mImagState = finder.castView(view, R.id.imag_state, "field 'mImagState'");
    view = finder.findRequiredView(source, R.id.img_holiday, "field 'mImgHoliday'");
    target.mImgHoliday = finder.castView(view, R.id.img_holiday, "field 'mImgHoliday'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass can return its own `InnerUnbinder` subtype that
   * clears additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until `unbind`. A null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends BrowseHouseAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single-use: the first call clears the fields and drops the target. A second call finds
     * `target` null and throws `IllegalStateException`.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the 21 fields that `bind` assigned, releasing the holder's references to the
     * row views.
     */
    protected void unbind(T target) {
      target.mHouseItemImage = null;
      target.mHouseItemVideo = null;
      target.mHouseItemVr = null;
      target.mHouseItemTitle = null;
      target.mHouseItemInfo1 = null;
      target.mImgTrueFlag = null;
      target.mHouseTag = null;
      target.mLinearTag = null;
      target.mHouseItemPrice = null;
      target.mHouseItemPriceUnit = null;
      target.mUnitPrice = null;
      target.mLinearPrice = null;
      target.mRelaInfo = null;
      target.mItemContent = null;
      target.mView = null;
      target.mTxSource = null;
      target.mTvTime = null;
      target.mImgHotSaleHouse = null;
      target.ivCar = null;
      target.mImagState = null;
      target.mImgHoliday = null;
    }
  }
}
