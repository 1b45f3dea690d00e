/*
 * Finds each required view of a new-project list row by its resource id, casts it and stores it in
 * the matching field of the holder, then returns an unbinder that nulls those same fields. bind
 * fills the fields in a fixed order and stops at the first missing view. The returned
 * InnerUnbinder keeps the holder only until its single unbind call.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class NearbyNewHouseAdapter$NewViewHolder$$ViewBinder<T extends NearbyNewHouseAdapter.NewViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The last argument names the target field, so the finder can say which binding failed when
    // the id is absent from the row.
    view = finder.findRequiredView(source, R.id.iv_house_img, "field 'mIvHouseImg'");
    target.mIvHouseImg = finder.castView(view, R.id.iv_house_img, "field 'mIvHouseImg'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'mTvHouseName'");
    target.mTvHouseName = finder.castView(view, R.id.tv_house_name, "field 'mTvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_house_adrses, "field 'mTvHouseAdres'");
    target.mTvHouseAdres = finder.castView(view, R.id.tv_house_adrses, "field 'mTvHouseAdres'");
    view = finder.findRequiredView(source, R.id.tv_house_money, "field 'mTvHouseMoney'");
    target.mTvHouseMoney = finder.castView(view, R.id.tv_house_money, "field 'mTvHouseMoney'");
    view = finder.findRequiredView(source, R.id.house_item_vr, "field 'mItemVr'");
    target.mItemVr = finder.castView(view, R.id.house_item_vr, "field 'mItemVr'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NearbyNewHouseAdapter.NewViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its bindings
      // at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks this unbinder as spent and stops it from holding the row's
      // views.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mIvHouseImg = null;
      target.mTvHouseName = null;
      target.mTvHouseAdres = null;
      target.mTvHouseMoney = null;
      target.mItemVr = null;
    }
  }
}
