/*
 * Finds each required view of a resale-home list row by its resource id, casts it and stores it in
 * the holder's matching field, then returns an unbinder that nulls the same fields. The fields are
 * filled in a fixed order, and the first missing view ends the binding. The returned InnerUnbinder
 * holds the holder until unbind is called, which may happen once.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class NearbyNewHouseAdapter$SaleViewHolder$$ViewBinder<T extends NearbyNewHouseAdapter.SaleViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is passed so the finder's error can say which binding failed.
    view = finder.findRequiredView(source, R.id.iv_oldhouse_img, "field 'mIvOldHouseImg'");
    target.mIvOldHouseImg = finder.castView(view, R.id.iv_oldhouse_img, "field 'mIvOldHouseImg'");
    view = finder.findRequiredView(source, R.id.tv_oldhouse_name, "field 'mTvOldHouseName'");
    target.mTvOldHouseName = finder.castView(view, R.id.tv_oldhouse_name, "field 'mTvOldHouseName'");
    view = finder.findRequiredView(source, R.id.tv_oldhouse_adrses, "field 'mTvOldHouseAdres'");
    target.mTvOldHouseAdres = finder.castView(view, R.id.tv_oldhouse_adrses, "field 'mTvOldHouseAdres'");
    view = finder.findRequiredView(source, R.id.tv_oldhouse_money, "field 'mTvOldHouseMoney'");
    target.mTvOldHouseMoney = finder.castView(view, R.id.tv_oldhouse_money, "field 'mTvOldHouseMoney'");
    view = finder.findRequiredView(source, R.id.tv_oldhouse_square, "field 'mTvOldHouseSquare'");
    target.mTvOldHouseSquare = finder.castView(view, R.id.tv_oldhouse_square, "field 'mTvOldHouseSquare'");
    // house_item_vr is the same id the new-project row uses for its badge, so both layouts must
    // contain it.
    view = finder.findRequiredView(source, R.id.house_item_vr, "field 'mItemVr'");
    target.mItemVr = finder.castView(view, R.id.house_item_vr, "field 'mItemVr'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NearbyNewHouseAdapter.SaleViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so any later call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference stops the unbinder from holding the row's views.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mIvOldHouseImg = null;
      target.mTvOldHouseName = null;
      target.mTvOldHouseAdres = null;
      target.mTvOldHouseMoney = null;
      target.mTvOldHouseSquare = null;
      target.mItemVr = null;
    }
  }
}
