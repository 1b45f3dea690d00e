/*
 * Connects a SaleHouseTaxesAndDuesDialog to its five price TextViews. bind finds each view by id
 * in the source, casts it, stores it in the matching target field, and returns an unbinder that
 * later clears those same fields. Lookup can only succeed once the views exist in the source.
 */
package com.taldetor.zdzf.ui.account.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class SaleHouseTaxesAndDuesDialog$$ViewBinder<T extends SaleHouseTaxesAndDuesDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so it can be returned once every field is set. createUnbinder
    // is protected so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required. If the id is missing from the layout, binding fails and the quoted
    // field name appears in the error, so the layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_deed_tax_price, "field 'mTvDeedTaxPrice'");
    target.mTvDeedTaxPrice = finder.castView(view, R.id.tv_deed_tax_price, "field 'mTvDeedTaxPrice'");
    view = finder.findRequiredView(source, R.id.tv_added_value_tax_price, "field 'mTvAddedValueTaxPrice'");
    target.mTvAddedValueTaxPrice = finder.castView(view, R.id.tv_added_value_tax_price, "field 'mTvAddedValueTaxPrice'");
    view = finder.findRequiredView(source, R.id.tv_individual_income_tax_price, "field 'mTvIndividualIncomeTaxPrice'");
    target.mTvIndividualIncomeTaxPrice = finder.castView(view, R.id.tv_individual_income_tax_price, "field 'mTvIndividualIncomeTaxPrice'");
    view = finder.findRequiredView(source, R.id.tv_summation_price, "field 'mTvSummationPrice'");
    target.mTvSummationPrice = finder.castView(view, R.id.tv_summation_price, "field 'mTvSummationPrice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SaleHouseTaxesAndDuesDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first call; nulling
      // it also drops the unbinder's reference to the dialog.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, so the dialog no longer holds the views.
     */
    protected void unbind(T target) {
      target.mTvTotalPrice = null;
      target.mTvDeedTaxPrice = null;
      target.mTvAddedValueTaxPrice = null;
      target.mTvIndividualIncomeTaxPrice = null;
      target.mTvSummationPrice = null;
    }
  }
}
