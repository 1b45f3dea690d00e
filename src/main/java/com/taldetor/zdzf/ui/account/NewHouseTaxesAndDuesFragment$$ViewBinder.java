/*
 * Connects NewHouseTaxesAndDuesFragment to its inflated layout. bind looks up each required view
 * by resource id, casts it to the field's type and stores it on the fragment. It also attaches
 * listeners that send clicks on the two rows and the calculate button to target.onClick, and check
 * changes to target.onCheckedChanged. The returned InnerUnbinder keeps the four views that carry
 * listeners, so unbind can detach those listeners and then null every bound field. bind must run
 * once per inflated view before the fragment uses any field, and unbind may run only once per
 * bind.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.account.widget.ShowRateRoundView;

public class NewHouseTaxesAndDuesFragment$$ViewBinder<T extends NewHouseTaxesAndDuesFragment>
        implements ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type makes findRequiredView or castView throw, so binding
   * fails at once instead of leaving a null field. The description strings only feed those error
   * messages.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each view that gets a listener can be recorded on it as soon as that view
    // is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.edit_unit_price, "field 'mEditUnitPrice'");
    target.mEditUnitPrice = (EditText) finder.castView(view, R.id.edit_unit_price, "field 'mEditUnitPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
    target.mTvHouseType = (TextView) finder.castView(view, R.id.tv_house_type, "field 'mTvHouseType'");
    view = (View) finder.findRequiredView(source, R.id.rela_house_type, "field 'mRelaHouseType' and method 'onClick'");
    target.mRelaHouseType = (RelativeLayout) finder.castView(view, R.id.rela_house_type, "field 'mRelaHouseType'");
    // Kept on the unbinder so unbind can remove this click listener through its own reference
    // rather than through the fragment field it is about to null.
    unbinder.relaHouseTypeView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onClick, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.check_is_first_buy, "field 'mCheckIsFirstBuy' and method 'onCheckedChanged'");
    target.mCheckIsFirstBuy = (CheckBox) finder.castView(view, R.id.check_is_first_buy, "field 'mCheckIsFirstBuy'");
    unbinder.checkIsFirstBuyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Only the new checked state is passed on; the button argument is dropped to match the
      // fragment's one-argument onCheckedChanged.
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p1);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rela_is_first_buy, "field 'mRelaIsFirstBuy' and method 'onClick'");
    target.mRelaIsFirstBuy = (RelativeLayout) finder.castView(view, R.id.rela_is_first_buy, "field 'mRelaIsFirstBuy'");
    unbinder.relaIsFirstBuyView = view;
    // For this row the fragment's onClick flips the checkbox, which fires the check listener bound
    // above. The row click alone therefore updates the first-purchase state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_calculate, "field 'mBtnCalculate' and method 'onClick'");
    target.mBtnCalculate = (Button) finder.castView(view, R.id.btn_calculate, "field 'mBtnCalculate'");
    unbinder.btnCalculateView = view;
    // The calculate button gets the same debounced routing into onClick, so a double tap does not
    // start two calculations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are fields only, with no listeners, so the unbinder keeps no
    // reference to them.
    view = (View) finder.findRequiredView(source, R.id.tv_unit_price, "field 'mTvUnitPrice'");
    target.mTvUnitPrice = (TextView) finder.castView(view, R.id.tv_unit_price, "field 'mTvUnitPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_unit_price_unit, "field 'mTvUnitPriceUnit'");
    target.mTvUnitPriceUnit = (TextView) finder.castView(view, R.id.tv_unit_price_unit, "field 'mTvUnitPriceUnit'");
    view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.mTvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    view = (View) finder.findRequiredView(source, R.id.edit_area, "field 'mEditArea'");
    target.mEditArea = (EditText) finder.castView(view, R.id.edit_area, "field 'mEditArea'");
    view = (View) finder.findRequiredView(source, R.id.tv_area_unit, "field 'mTvAreaUnit'");
    target.mTvAreaUnit = (TextView) finder.castView(view, R.id.tv_area_unit, "field 'mTvAreaUnit'");
    // Cast to the app's ring view type; the layout must declare this exact type at this id or
    // castView throws.
    view = (View) finder.findRequiredView(source, R.id.srr_result, "field 'mSrrResult'");
    target.mSrrResult = (ShowRateRoundView) finder.castView(view, R.id.srr_result, "field 'mSrrResult'");
    view = (View) finder.findRequiredView(source, R.id.ll_result, "field 'mLlResult'");
    target.mLlResult = (LinearLayout) finder.castView(view, R.id.ll_result, "field 'mLlResult'");
    view = (View) finder.findRequiredView(source, R.id.tv_total_house_price_result, "field 'mTvTotalHousePriceResult'");
    target.mTvTotalHousePriceResult = (TextView) finder.castView(view, R.id.tv_total_house_price_result, "field 'mTvTotalHousePriceResult'");
    view = (View) finder.findRequiredView(source, R.id.tv_notarialFees_result, "field 'mTvNotarialFeesResult'");
    target.mTvNotarialFeesResult = (TextView) finder.castView(view, R.id.tv_notarialFees_result, "field 'mTvNotarialFeesResult'");
    view = (View) finder.findRequiredView(source, R.id.tv_deedTax_result, "field 'mTvDeedTaxResult'");
    target.mTvDeedTaxResult = (TextView) finder.castView(view, R.id.tv_deedTax_result, "field 'mTvDeedTaxResult'");
    view = (View) finder.findRequiredView(source, R.id.tv_entrustHandlingCharge_result, "field 'mTvEntrustHandlingChargeResult'");
    target.mTvEntrustHandlingChargeResult = (TextView) finder.castView(view, R.id.tv_entrustHandlingCharge_result, "field 'mTvEntrustHandlingChargeResult'");
    view = (View) finder.findRequiredView(source, R.id.tv_dealHandlingCharge_result, "field 'mTvDealHandlingChargeResult'");
    target.mTvDealHandlingChargeResult = (TextView) finder.castView(view, R.id.tv_dealHandlingCharge_result, "field 'mTvDealHandlingChargeResult'");
    view = (View) finder.findRequiredView(source, R.id.tv_maintain_tax_result, "field 'mTvMaintainTaxResult'");
    target.mTvMaintainTaxResult = (TextView) finder.castView(view, R.id.tv_maintain_tax_result, "field 'mTvMaintainTaxResult'");
    view = (View) finder.findRequiredView(source, R.id.tv_total_tax_result, "field 'mTvTotalTaxResult'");
    target.mTvTotalTaxResult = (TextView) finder.castView(view, R.id.tv_total_tax_result, "field 'mTvTotalTaxResult'");
    view = (View) finder.findRequiredView(source, R.id.sv_parent, "field 'mSvParent'");
    target.mSvParent = (ScrollView) finder.castView(view, R.id.sv_parent, "field 'mSvParent'");
    // The fragment must keep this unbinder and call unbind on it once, when it tears down.
    return unbinder;
  }

  /**
   * A hook that subclasses can override to return a subclass of InnerUnbinder that does extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the views whose listeners it must detach. A null target means the
   * bindings are already cleared.
   */
  protected static class InnerUnbinder<T extends NewHouseTaxesAndDuesFragment> implements Unbinder {
    private T target;

    /**
     * These views are recorded in bind only so their listeners can be removed. All four are set
     * before bind returns, so unbind treats them as non-null.
     */
    View relaHouseTypeView;

    View checkIsFirstBuyView;

    View relaIsFirstBuyView;

    View btnCalculateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the cleared-state guard cannot be skipped; a second call throws
     * IllegalStateException instead of running on a null target.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Drops this unbinder's reference to the fragment and marks the bindings as cleared for the
      // guard above.
      target = null;
    }

    /**
     * Each listener is detached from its view before the matching field is nulled. Only listeners
     * and the fragment's references are cleared; the views themselves are left as they are.
     */
    protected void unbind(T target) {
      target.mEditUnitPrice = null;
      target.mTvHouseType = null;
      relaHouseTypeView.setOnClickListener(null);
      target.mRelaHouseType = null;
      ((CompoundButton) checkIsFirstBuyView).setOnCheckedChangeListener(null);
      target.mCheckIsFirstBuy = null;
      relaIsFirstBuyView.setOnClickListener(null);
      target.mRelaIsFirstBuy = null;
      btnCalculateView.setOnClickListener(null);
      target.mBtnCalculate = null;
      target.mTvUnitPrice = null;
      target.mTvUnitPriceUnit = null;
      target.mTvArea = null;
      target.mEditArea = null;
      target.mTvAreaUnit = null;
      target.mSrrResult = null;
      target.mLlResult = null;
      target.mTvTotalHousePriceResult = null;
      target.mTvNotarialFeesResult = null;
      target.mTvDeedTaxResult = null;
      target.mTvEntrustHandlingChargeResult = null;
      target.mTvDealHandlingChargeResult = null;
      target.mTvMaintainTaxResult = null;
      target.mTvTotalTaxResult = null;
      target.mSvParent = null;
    }
  }
}
