/*
 * Binds the eight views of one coupon row to the matching fields of a
 * DiscountCouponAdapter.ViewHolder, and later clears them. bind looks up each view by resource id
 * in the source through the Finder, casts it to the field's type, stores it on the target, and
 * returns an InnerUnbinder that holds that target. Calling unbind on that unbinder sets all eight
 * fields back to null and drops the target, so a second unbind throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class DiscountCouponAdapter$ViewHolder$$ViewBinder<T extends DiscountCouponAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. The description string passed with each id names
    // the field, so a missing or wrongly typed view can be traced back to that field.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_time_or_from, "field 'mTvTimeOrFrom'");
    target.mTvTimeOrFrom = (TextView) finder.castView(view, R.id.tv_time_or_from, "field 'mTvTimeOrFrom'");
    view = (View) finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = (TextView) finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = (View) finder.findRequiredView(source, R.id.pastdue, "field 'mTvPastdue'");
    target.mTvPastdue = (TextView) finder.castView(view, R.id.pastdue, "field 'mTvPastdue'");
    view = (View) finder.findRequiredView(source, R.id.rela_discount_coupon, "field 'mRelaDiscountCoupon'");
    target.mRelaDiscountCoupon = (RelativeLayout) finder.castView(view, R.id.rela_discount_coupon, "field 'mRelaDiscountCoupon'");
    view = (View) finder.findRequiredView(source, R.id.tv_money_symbol, "field 'mTvMoneySymbol'");
    target.mTvMoneySymbol = (TextView) finder.castView(view, R.id.tv_money_symbol, "field 'mTvMoneySymbol'");
    view = (View) finder.findRequiredView(source, R.id.tv_money_discount, "field 'mTvMoneyDiscount'");
    target.mTvMoneyDiscount = (TextView) finder.castView(view, R.id.tv_money_discount, "field 'mTvMoneyDiscount'");
    return unbinder;
  }

  /**
   * This is protected, so a subclass can return its own InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound ViewHolder until unbind runs. A null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends DiscountCouponAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is the only bound/unbound flag, so unbind works exactly once per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears the same eight fields that bind assigned. A subclass that binds more fields must
     * override this and clear those too.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvTimeOrFrom = null;
      target.mTvDesc = null;
      target.mTvMoney = null;
      target.mTvPastdue = null;
      target.mRelaDiscountCoupon = null;
      target.mTvMoneySymbol = null;
      target.mTvMoneyDiscount = null;
    }
  }
}
