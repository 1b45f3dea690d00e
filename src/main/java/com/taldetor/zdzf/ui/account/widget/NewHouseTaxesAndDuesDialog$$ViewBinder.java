/*
 * Binds the six price TextViews of a NewHouseTaxesAndDuesDialog by id from the source, casting
 * each into the dialog's field. No listeners are attached, so InnerUnbinder keeps only the target.
 * Its unbind just nulls those six fields, and a second unbind throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.account.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class NewHouseTaxesAndDuesDialog$$ViewBinder<T extends NewHouseTaxesAndDuesDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder records no views here, because none of these views receives a listener that
    // would need removing.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, naming the field in its message.
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_notarial_fees, "field 'mTvNotarialFees'");
    target.mTvNotarialFees = finder.castView(view, R.id.tv_notarial_fees, "field 'mTvNotarialFees'");
    view = finder.findRequiredView(source, R.id.tv_deed_tax_price, "field 'mTvDeedTaxPrice'");
    target.mTvDeedTaxPrice = finder.castView(view, R.id.tv_deed_tax_price, "field 'mTvDeedTaxPrice'");
    view = finder.findRequiredView(source, R.id.tv_entrust_handling_charge, "field 'mTvEntrustHandlingCharge'");
    target.mTvEntrustHandlingCharge = finder.castView(view, R.id.tv_entrust_handling_charge, "field 'mTvEntrustHandlingCharge'");
    view = finder.findRequiredView(source, R.id.tv_deal_handling_charge, "field 'mTvDealHandlingCharge'");
    target.mTvDealHandlingCharge = finder.castView(view, R.id.tv_deal_handling_charge, "field 'mTvDealHandlingCharge'");
    view = finder.findRequiredView(source, R.id.tv_summation_price, "field 'mTvSummationPrice'");
    target.mTvSummationPrice = finder.castView(view, R.id.tv_summation_price, "field 'mTvSummationPrice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * This unbinder holds only the target, which is cleared after the first unbind to mark the
   * bindings as released.
   */
  protected static class InnerUnbinder<T extends NewHouseTaxesAndDuesDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields lets the dialog drop its view references; a subclass may override this to
     * clear more.
     */
    protected void unbind(T target) {
      target.mTvTotalPrice = null;
      target.mTvNotarialFees = null;
      target.mTvDeedTaxPrice = null;
      target.mTvEntrustHandlingCharge = null;
      target.mTvDealHandlingCharge = null;
      target.mTvSummationPrice = null;
    }
  }
}
