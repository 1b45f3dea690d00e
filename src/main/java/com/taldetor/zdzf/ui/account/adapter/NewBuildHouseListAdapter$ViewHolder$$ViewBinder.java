/*
 * Binds the nineteen row views of a NewBuildHouseListAdapter.ViewHolder from a source view. It
 * returns an unbinder that nulls them all again. bind looks up each id with findRequiredView,
 * which fails when the id is absent from the layout. Each view is then cast to its field's
 * declared type, except the two fields typed as plain View, which take the view as found. The
 * unbinder keeps the target only until its first unbind, and a second unbind throws. The field
 * names quoted in each call label the lookup in any failure.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.R;

public class NewBuildHouseListAdapter$ViewHolder$$ViewBinder<T extends NewBuildHouseListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and holds the same target, so the fields assigned
    // below are exactly the ones it will clear.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.house_item_image, "field 'mHouseItemImage'");
    // castView checks the found view against the field's type, so a layout whose view at this id
    // is of another class fails here and not later.
    target.mHouseItemImage = finder.castView(view, R.id.house_item_image, "field 'mHouseItemImage'");
    view = finder.findRequiredView(source, R.id.img_hot_sale_house, "field 'mImgHotSaleHouse'");
    target.mImgHotSaleHouse = finder.castView(view, R.id.img_hot_sale_house, "field 'mImgHotSaleHouse'");
    view = finder.findRequiredView(source, R.id.image_hot_sale, "field 'mImageHotSale'");
    target.mImageHotSale = finder.castView(view, R.id.image_hot_sale, "field 'mImageHotSale'");
    view = finder.findRequiredView(source, R.id.cx_choose, "field 'mCxChoose'");
    target.mCxChoose = finder.castView(view, R.id.cx_choose, "field 'mCxChoose'");
    view = finder.findRequiredView(source, R.id.rel_check, "field 'mRelCheck'");
    target.mRelCheck = finder.castView(view, R.id.rel_check, "field 'mRelCheck'");
    view = finder.findRequiredView(source, R.id.house_item_title, "field 'mHouseItemTitle'");
    target.mHouseItemTitle = finder.castView(view, R.id.house_item_title, "field 'mHouseItemTitle'");
    view = finder.findRequiredView(source, R.id.imag_state, "field 'mImagState'");
    target.mImagState = finder.castView(view, R.id.imag_state, "field 'mImagState'");
    view = finder.findRequiredView(source, R.id.house_item_info1, "field 'mHouseItemInfo1'");
    target.mHouseItemInfo1 = finder.castView(view, R.id.house_item_info1, "field 'mHouseItemInfo1'");
    view = finder.findRequiredView(source, R.id.house_item_info2, "field 'mHouseItemInfo2'");
    target.mHouseItemInfo2 = finder.castView(view, R.id.house_item_info2, "field 'mHouseItemInfo2'");
    // mViewSpilt is declared as View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_spilt, "field 'mViewSpilt'");
    target.mViewSpilt = view;
    view = finder.findRequiredView(source, R.id.house_item_info3, "field 'mHouseItemInfo3'");
    target.mHouseItemInfo3 = finder.castView(view, R.id.house_item_info3, "field 'mHouseItemInfo3'");
    view = finder.findRequiredView(source, R.id.rel_midlle, "field 'mRelMidlle'");
    target.mRelMidlle = finder.castView(view, R.id.rel_midlle, "field 'mRelMidlle'");
    view = finder.findRequiredView(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'");
    target.mLayoutHouseTags = finder.castView(view, R.id.layout_house_tags, "field 'mLayoutHouseTags'");
    view = finder.findRequiredView(source, R.id.lin_house_item_tag_title, "field 'mLinHouseItemTagTitle'");
    target.mLinHouseItemTagTitle = finder.castView(view, R.id.lin_house_item_tag_title, "field 'mLinHouseItemTagTitle'");
    view = finder.findRequiredView(source, R.id.house_item_price, "field 'mHouseItemPrice'");
    target.mHouseItemPrice = finder.castView(view, R.id.house_item_price, "field 'mHouseItemPrice'");
    view = finder.findRequiredView(source, R.id.rel_price, "field 'mRelPrice'");
    target.mRelPrice = finder.castView(view, R.id.rel_price, "field 'mRelPrice'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'mIvCar'");
    target.mIvCar = finder.castView(view, R.id.iv_car, "field 'mIvCar'");
    view = finder.findRequiredView(source, R.id.rel_contain, "field 'mRelContain'");
    target.mRelContain = finder.castView(view, R.id.rel_contain, "field 'mRelContain'");
    // mView is also a plain View and needs no cast. The id is simply view, and the quoted field
    // name tells it apart in a failure.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    // The returned unbinder is what a caller keeps to release these nineteen references.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target between bind and unbind. Subclasses can widen what is cleared by overriding
   * unbind(T).
   */
  protected static class InnerUnbinder<T extends NewBuildHouseListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, every later call fails here rather than
      // reaching a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all nineteen fields set in bind, including the two plain View fields. A field added to
     * bind must be added here too.
     */
    protected void unbind(T target) {
      target.mHouseItemImage = null;
      target.mImgHotSaleHouse = null;
      target.mImageHotSale = null;
      target.mCxChoose = null;
      target.mRelCheck = null;
      target.mHouseItemTitle = null;
      target.mImagState = null;
      target.mHouseItemInfo1 = null;
      target.mHouseItemInfo2 = null;
      target.mViewSpilt = null;
      target.mHouseItemInfo3 = null;
      target.mRelMidlle = null;
      target.mLayoutHouseTags = null;
      target.mLinHouseItemTagTitle = null;
      target.mHouseItemPrice = null;
      target.mRelPrice = null;
      target.mIvCar = null;
      target.mRelContain = null;
      target.mView = null;
    }
  }
}
