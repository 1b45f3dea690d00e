/*
 * Finds each view that CollectApartmentListAdapter.ViewHolder needs inside an inflated row, casts
 * it to the field's type and assigns it. It then returns an unbinder that nulls the same ten
 * fields. Binding runs when the holder constructor calls ButterKnife.bind, and that constructor
 * uses mImgHome right afterwards, so every lookup must succeed before it returns.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class CollectApartmentListAdapter$ViewHolder$$ViewBinder<T extends CollectApartmentListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup and keeps target until unbind is called; it is
    // returned only after all ten fields are assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error quoting the field description when the id is absent from
    // the row, and castView does the same when the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.img_home, "field 'mImgHome'");
    target.mImgHome = finder.castView(view, R.id.img_home, "field 'mImgHome'");
    view = finder.findRequiredView(source, R.id.txt_rent_money, "field 'mTxtRentMoney'");
    target.mTxtRentMoney = finder.castView(view, R.id.txt_rent_money, "field 'mTxtRentMoney'");
    view = finder.findRequiredView(source, R.id.tv_source, "field 'mTxSource'");
    target.mTxSource = finder.castView(view, R.id.tv_source, "field 'mTxSource'");
    view = finder.findRequiredView(source, R.id.txt_image_size, "field 'mTxtImageSize'");
    target.mTxtImageSize = finder.castView(view, R.id.txt_image_size, "field 'mTxtImageSize'");
    view = finder.findRequiredView(source, R.id.layout_flow, "field 'mLayoutFlow'");
    target.mLayoutFlow = finder.castView(view, R.id.layout_flow, "field 'mLayoutFlow'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTxtTitle'");
    target.mTxtTitle = finder.castView(view, R.id.txt_title, "field 'mTxtTitle'");
    view = finder.findRequiredView(source, R.id.item_content, "field 'mItemContent'");
    target.mItemContent = finder.castView(view, R.id.item_content, "field 'mItemContent'");
    view = finder.findRequiredView(source, R.id.item_delete, "field 'mItemDelete'");
    target.mItemDelete = finder.castView(view, R.id.item_delete, "field 'mItemDelete'");
    view = finder.findRequiredView(source, R.id.iv_shelves, "field 'mImgShelves'");
    target.mImgShelves = finder.castView(view, R.id.iv_shelves, "field 'mImgShelves'");
    view = finder.findRequiredView(source, R.id.item_scrollView, "field 'mItemScrollView'");
    target.mItemScrollView = finder.castView(view, R.id.item_scrollView, "field 'mItemScrollView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply its own InnerUnbinder, for example one that overrides
   * unbind(T) to clear more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CollectApartmentListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and fails rather than clearing the holder twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the ten fields that bind assigned, so the holder no longer holds the row
     * views.
     */
    protected void unbind(T target) {
      target.mImgHome = null;
      target.mTxtRentMoney = null;
      target.mTxSource = null;
      target.mTxtImageSize = null;
      target.mLayoutFlow = null;
      target.mTxtTitle = null;
      target.mItemContent = null;
      target.mItemDelete = null;
      target.mImgShelves = null;
      target.mItemScrollView = null;
    }
  }
}
