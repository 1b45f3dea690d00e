/*
 * Fills the resale-row holder's view fields from a row view and returns an unbinder that nulls
 * them again. bind finds each required id in source, casts the view to the field's type and
 * assigns it to target, covering the attribute labels, title, price, flag and tag views and the
 * three views used for swipe-to-delete. The returned InnerUnbinder keeps the same target until
 * unbind clears all twenty-two fields. bind must run before unbind, and a second unbind on the
 * same unbinder throws.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.R;

public class HouseListAdapter$ViewHolder$$ViewBinder<T extends HouseListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder wraps the same target, so the fields assigned below are exactly the ones it can
    // clear later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is missing from
    // source; castView turns the result into the field's declared type, and a mismatched type
    // fails there.
    view = finder.findRequiredView(source, R.id.tv_house_room, "field 'mTvHouseRoom'");
    target.mTvHouseRoom = finder.castView(view, R.id.tv_house_room, "field 'mTvHouseRoom'");
    view = finder.findRequiredView(source, R.id.line_house_area, "field 'mLineHouseArea'");
    target.mLineHouseArea = finder.castView(view, R.id.line_house_area, "field 'mLineHouseArea'");
    view = finder.findRequiredView(source, R.id.tv_house_area, "field 'mTvHouseArea'");
    target.mTvHouseArea = finder.castView(view, R.id.tv_house_area, "field 'mTvHouseArea'");
    view = finder.findRequiredView(source, R.id.line_houseDirectCn, "field 'mLineHouseDirectCn'");
    target.mLineHouseDirectCn = finder.castView(view, R.id.line_houseDirectCn, "field 'mLineHouseDirectCn'");
    view = finder.findRequiredView(source, R.id.tv_house_houseDirectCn, "field 'mTvHouseHouseDirectCn'");
    target.mTvHouseHouseDirectCn = finder.castView(view, R.id.tv_house_houseDirectCn, "field 'mTvHouseHouseDirectCn'");
    view = finder.findRequiredView(source, R.id.line_house_buildName, "field 'mLineHouseBuildName'");
    target.mLineHouseBuildName = finder.castView(view, R.id.line_house_buildName, "field 'mLineHouseBuildName'");
    view = finder.findRequiredView(source, R.id.tv_house_buildName, "field 'mTvHouseBuildName'");
    target.mTvHouseBuildName = finder.castView(view, R.id.tv_house_buildName, "field 'mTvHouseBuildName'");
    // The view field is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The field name differs from the id name here; the quoted string used in error messages
    // follows the field.
    view = finder.findRequiredView(source, R.id.house_item_image, "field 'house_item_iamge'");
    target.house_item_iamge = finder.castView(view, R.id.house_item_image, "field 'house_item_iamge'");
    view = finder.findRequiredView(source, R.id.house_item_title, "field 'house_item_title'");
    target.house_item_title = finder.castView(view, R.id.house_item_title, "field 'house_item_title'");
    view = finder.findRequiredView(source, R.id.house_item_price, "field 'house_item_price'");
    target.house_item_price = finder.castView(view, R.id.house_item_price, "field 'house_item_price'");
    view = finder.findRequiredView(source, R.id.house_item_price_unit, "field 'house_item_price_unit'");
    target.house_item_price_unit = finder.castView(view, R.id.house_item_price_unit, "field 'house_item_price_unit'");
    view = finder.findRequiredView(source, R.id.unit_price, "field 'unit_price'");
    target.unit_price = finder.castView(view, R.id.unit_price, "field 'unit_price'");
    view = finder.findRequiredView(source, R.id.img_true_flag, "field 'mImgTrueFlag'");
    target.mImgTrueFlag = finder.castView(view, R.id.img_true_flag, "field 'mImgTrueFlag'");
    view = finder.findRequiredView(source, R.id.house_tag, "field 'mHouseTag'");
    target.mHouseTag = finder.castView(view, R.id.house_tag, "field 'mHouseTag'");
    view = finder.findRequiredView(source, R.id.house_item_video, "field 'house_item_video'");
    target.house_item_video = finder.castView(view, R.id.house_item_video, "field 'house_item_video'");
    view = finder.findRequiredView(source, R.id.house_item_vr, "field 'house_item_vr'");
    target.house_item_vr = finder.castView(view, R.id.house_item_vr, "field 'house_item_vr'");
    view = finder.findRequiredView(source, R.id.iv_shelves, "field 'iv_shelves'");
    target.iv_shelves = finder.castView(view, R.id.iv_shelves, "field 'iv_shelves'");
    view = finder.findRequiredView(source, R.id.overhead, "field 'overhead'");
    target.overhead = finder.castView(view, R.id.overhead, "field 'overhead'");
    // These three fields carry swipe-to-delete: the adapter sizes the content to the screen width
    // and scrolls the scroll view to reveal the delete view.
    view = finder.findRequiredView(source, R.id.item_scrollView, "field 'horizontalScrollView'");
    target.horizontalScrollView = finder.castView(view, R.id.item_scrollView, "field 'horizontalScrollView'");
    view = finder.findRequiredView(source, R.id.item_content, "field 'linear_content'");
    target.linear_content = finder.castView(view, R.id.item_content, "field 'linear_content'");
    view = finder.findRequiredView(source, R.id.item_delete, "field 'mTvDelete'");
    target.mTvDelete = finder.castView(view, R.id.item_delete, "field 'mTvDelete'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an InnerUnbinder subclass that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound target only until unbind; after that the reference is dropped.
   */
  protected static class InnerUnbinder<T extends HouseListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target becomes null after the first call, a second unbind reaches this
      // IllegalStateException instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same twenty-two fields bind assigned; a field added to bind needs a matching line
     * here or it keeps its view after unbind.
     */
    protected void unbind(T target) {
      target.mTvHouseRoom = null;
      target.mLineHouseArea = null;
      target.mTvHouseArea = null;
      target.mLineHouseDirectCn = null;
      target.mTvHouseHouseDirectCn = null;
      target.mLineHouseBuildName = null;
      target.mTvHouseBuildName = null;
      target.view = null;
      target.house_item_iamge = null;
      target.house_item_title = null;
      target.house_item_price = null;
      target.house_item_price_unit = null;
      target.unit_price = null;
      target.mImgTrueFlag = null;
      target.mHouseTag = null;
      target.house_item_video = null;
      target.house_item_vr = null;
      target.iv_shelves = null;
      target.overhead = null;
      target.horizontalScrollView = null;
      target.linear_content = null;
      target.mTvDelete = null;
    }
  }
}
