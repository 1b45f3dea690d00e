/*
 * Wires the six views of a sale-house list row into a NearbyHouseAdapter.SaleViewHolder and hands
 * back an unbinder for them. bind resolves each id in source, casts the found view to the field's
 * declared type and assigns it. The returned InnerUnbinder later clears the same six fields. The
 * house_item_vr id is also bound by the new-house binder, so each row layout needs its own view
 * with that id.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class NearbyHouseAdapter$SaleViewHolder$$ViewBinder<T extends NearbyHouseAdapter.SaleViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout without this id makes bind fail before any later field
    // is set. The quoted field name appears in that failure.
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
    view = finder.findRequiredView(source, R.id.house_item_vr, "field 'mItemVr'");
    target.mItemVr = finder.castView(view, R.id.house_item_vr, "field 'mItemVr'");
    return unbinder;
  }

  /**
   * Overridable hook: a subclass can return its own InnerUnbinder to clear extra fields, since
   * bind hands back whatever this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NearbyHouseAdapter.SaleViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, so a repeated unbind throws instead of touching the
      // holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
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
