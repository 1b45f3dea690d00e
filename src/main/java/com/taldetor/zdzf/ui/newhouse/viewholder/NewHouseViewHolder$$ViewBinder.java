/*
 * Binds the seventeen views of a new house list item into a NewHouseViewHolder, and clears them
 * again. bind takes each id from the source through the Finder; two fields declared as plain View
 * are stored straight away, and the rest are first cast to their field's type. It returns an
 * InnerUnbinder that holds the target, and calling unbind on it once nulls all seventeen fields.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.R;

public class NewHouseViewHolder$$ViewBinder<T extends NewHouseViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first, so a subclass that overrides createUnbinder can supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted field description if the id is missing, so every
    // listed id must be in the item layout.
    view = finder.findRequiredView(source, R.id.view_spilt, "field 'viewSpilt'");
    // viewSpilt is declared as View, so no cast is needed.
    target.viewSpilt = view;
    view = finder.findRequiredView(source, R.id.rel_check, "field 'relCheck'");
    target.relCheck = finder.castView(view, R.id.rel_check, "field 'relCheck'");
    view = finder.findRequiredView(source, R.id.cx_choose, "field 'cxChoose'");
    target.cxChoose = finder.castView(view, R.id.cx_choose, "field 'cxChoose'");
    view = finder.findRequiredView(source, R.id.house_item_image, "field 'houseItemImage'");
    target.houseItemImage = finder.castView(view, R.id.house_item_image, "field 'houseItemImage'");
    // castView casts to the field's declared type, which is TextView here, so the layout element
    // with this id must be a TextView.
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'");
    target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // Like viewSpilt, this field is a plain View and takes the found view as it is.
    target.view = view;
    view = finder.findRequiredView(source, R.id.house_item_title, "field 'houseItemTitle'");
    target.houseItemTitle = finder.castView(view, R.id.house_item_title, "field 'houseItemTitle'");
    view = finder.findRequiredView(source, R.id.imag_state, "field 'imagState'");
    target.imagState = finder.castView(view, R.id.imag_state, "field 'imagState'");
    view = finder.findRequiredView(source, R.id.image_hot_sale, "field 'mImageHotSale'");
    target.mImageHotSale = finder.castView(view, R.id.image_hot_sale, "field 'mImageHotSale'");
    view = finder.findRequiredView(source, R.id.house_item_info1, "field 'houseItemInfo1'");
    target.houseItemInfo1 = finder.castView(view, R.id.house_item_info1, "field 'houseItemInfo1'");
    view = finder.findRequiredView(source, R.id.house_item_info2, "field 'houseItemInfo2'");
    target.houseItemInfo2 = finder.castView(view, R.id.house_item_info2, "field 'houseItemInfo2'");
    view = finder.findRequiredView(source, R.id.house_item_info3, "field 'houseItemInfo3'");
    target.houseItemInfo3 = finder.castView(view, R.id.house_item_info3, "field 'houseItemInfo3'");
    view = finder.findRequiredView(source, R.id.house_item_price, "field 'houseItemPrice'");
    target.houseItemPrice = finder.castView(view, R.id.house_item_price, "field 'houseItemPrice'");
    // The tag container is cast to FlexboxLayout, so the layout must use that class for this id.
    view = finder.findRequiredView(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'");
    target.mLayoutHouseTags = finder.castView(view, R.id.layout_house_tags, "field 'mLayoutHouseTags'");
    view = finder.findRequiredView(source, R.id.rel_midlle, "field 'mRelMidlle'");
    target.mRelMidlle = finder.castView(view, R.id.rel_midlle, "field 'mRelMidlle'");
    view = finder.findRequiredView(source, R.id.img_hot_sale_house, "field 'mImgHotSaleHouse'");
    target.mImgHotSaleHouse = finder.castView(view, R.id.img_hot_sale_house, "field 'mImgHotSaleHouse'");
    view = finder.findRequiredView(source, R.id.house_item_vr, "field 'mItemVr'");
    target.mItemVr = finder.castView(view, R.id.house_item_vr, "field 'mItemVr'");
    return unbinder;
  }

  /** Creates the unbinder for the bound view. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound holder between bind and unbind.
   */
  protected static class InnerUnbinder<T extends NewHouseViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference marks this unbinder as used and lets the holder be collected.
      target = null;
    }

    /**
     * Nulls all seventeen bound views; a subclass can override this to clear more and still call
     * it.
     */
    protected void unbind(T target) {
      target.viewSpilt = null;
      target.relCheck = null;
      target.cxChoose = null;
      target.houseItemImage = null;
      target.ivCar = null;
      target.view = null;
      target.houseItemTitle = null;
      target.imagState = null;
      target.mImageHotSale = null;
      target.houseItemInfo1 = null;
      target.houseItemInfo2 = null;
      target.houseItemInfo3 = null;
      target.houseItemPrice = null;
      target.mLayoutHouseTags = null;
      target.mRelMidlle = null;
      target.mImgHotSaleHouse = null;
      target.mItemVr = null;
    }
  }
}
