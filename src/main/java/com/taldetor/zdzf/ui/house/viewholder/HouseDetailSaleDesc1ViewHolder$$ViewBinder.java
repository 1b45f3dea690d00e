/*
 * Generated binding: bind looks up seven required TextViews in the source by resource id, casts
 * each one and stores it in the matching field of the holder. It then returns an unbinder that
 * later nulls those same fields. The Finder decides how the source is searched. A missing or
 * wrongly typed view makes findRequiredView or castView fail, and the quoted field name appears in
 * the message.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseDetailSaleDesc1ViewHolder$$ViewBinder<T extends HouseDetailSaleDesc1ViewHolder> implements ViewBinder<T> {
  /**
   * The shared view variable holds each lookup only until it is cast and assigned. The returned
   * unbinder keeps target so that the fields can be cleared later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_decoration, "field 'mTvDecoration'");
    target.mTvDecoration = finder.castView(view, R.id.tv_decoration, "field 'mTvDecoration'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'");
    target.mTvFloor = finder.castView(view, R.id.tv_floor, "field 'mTvFloor'");
    view = finder.findRequiredView(source, R.id.tv_house_year, "field 'mTvHouseYear'");
    target.mTvHouseYear = finder.castView(view, R.id.tv_house_year, "field 'mTvHouseYear'");
    view = finder.findRequiredView(source, R.id.tv_orientation, "field 'mTvOrientation'");
    target.mTvOrientation = finder.castView(view, R.id.tv_orientation, "field 'mTvOrientation'");
    view = finder.findRequiredView(source, R.id.tv_unit_price, "field 'mTvUnitPrice'");
    target.mTvUnitPrice = finder.castView(view, R.id.tv_unit_price, "field 'mTvUnitPrice'");
    view = finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
    target.mTvBuildName = finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
    view = finder.findRequiredView(source, R.id.tv_house_usage, "field 'mTvHouseUsage'");
    target.mTvHouseUsage = finder.castView(view, R.id.tv_house_usage, "field 'mTvHouseUsage'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HouseDetailSaleDesc1ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works only once: target is nulled after the first call, so a second call throws
      // instead of touching a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the seven fields that bind assigned, so the holder no longer references the
     * views.
     */
    protected void unbind(T target) {
      target.mTvDecoration = null;
      target.mTvFloor = null;
      target.mTvHouseYear = null;
      target.mTvOrientation = null;
      target.mTvUnitPrice = null;
      target.mTvBuildName = null;
      target.mTvHouseUsage = null;
    }
  }
}
