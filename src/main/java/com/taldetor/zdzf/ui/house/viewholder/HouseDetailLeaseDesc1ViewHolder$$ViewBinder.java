/*
 * Fills a HouseDetailLeaseDesc1ViewHolder's seven TextView fields from a layout and returns an
 * Unbinder that later clears them. bind finds each view by id and casts it to TextView, and a
 * missing or mistyped view ends binding with an error that names the field. The unbinder created
 * first keeps the target until its single allowed unbind call.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseDetailLeaseDesc1ViewHolder$$ViewBinder<T extends com.taldetor.zdzf.ui.house.viewholder.HouseDetailLeaseDesc1ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before the lookups so that it holds the same target that bind fills.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is used in the error when the id is missing or the view is not a
    // TextView.
    view = finder.findRequiredView(source, R.id.tv_decoration, "field 'mTvDecoration'");
    target.mTvDecoration = finder.castView(view, R.id.tv_decoration, "field 'mTvDecoration'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'");
    target.mTvFloor = finder.castView(view, R.id.tv_floor, "field 'mTvFloor'");
    view = finder.findRequiredView(source, R.id.tv_house_year, "field 'mTvHouseYear'");
    target.mTvHouseYear = finder.castView(view, R.id.tv_house_year, "field 'mTvHouseYear'");
    view = finder.findRequiredView(source, R.id.tv_orientation, "field 'mTvOrientation'");
    target.mTvOrientation = finder.castView(view, R.id.tv_orientation, "field 'mTvOrientation'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
    target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'");
    view = finder.findRequiredView(source, R.id.tv_cash_pledge, "field 'mTvCashPledge'");
    target.mTvCashPledge = finder.castView(view, R.id.tv_cash_pledge, "field 'mTvCashPledge'");
    view = finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
    target.mTvBuildName = finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that also clears fields it adds.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.house.viewholder.HouseDetailLeaseDesc1ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated call throws, because the first call has already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the seven fields assigned in bind, so the holder no longer references the layout's
     * views.
     */
    protected void unbind(T target) {
      target.mTvDecoration = null;
      target.mTvFloor = null;
      target.mTvHouseYear = null;
      target.mTvOrientation = null;
      target.mTvPayType = null;
      target.mTvCashPledge = null;
      target.mTvBuildName = null;
    }
  }
}
