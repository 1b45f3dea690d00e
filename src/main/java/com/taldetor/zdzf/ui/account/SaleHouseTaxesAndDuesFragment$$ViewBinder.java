/*
 * Connects a SaleHouseTaxesAndDuesFragment to its inflated layout. bind looks up each required
 * view by id, casts it into the matching fragment field, and installs listeners that pass check
 * changes to target.onCheckedChanged and clicks to target.onClick. The views that receive
 * listeners are also stored in an InnerUnbinder, which bind returns. Calling its unbind later
 * detaches those listeners and nulls every field set here. bind must run before the fragment reads
 * any of these fields, and unbind may be called only once per bind.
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

/**
 * The type parameter lets one binder serve the fragment or any subclass, because every assignment
 * only touches fields declared on SaleHouseTaxesAndDuesFragment.
 */
public class SaleHouseTaxesAndDuesFragment$$ViewBinder<T extends SaleHouseTaxesAndDuesFragment> implements ViewBinder<T> {
  /**
   * source is the root view that is searched, and finder resolves ids against it. findRequiredView
   * throws, quoting the description string, when an id is absent, so a layout that lacks any of
   * these ids stops binding at that view and leaves the later fields unset. The single local view
   * is reused for every lookup, so each listener and each unbinder slot must be set right after
   * its own lookup, before the next lookup overwrites the variable.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each view that gets a listener below can be recorded in it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names the field, and the handler method where there is one, so a failed
    // lookup or cast reports which member could not be bound.
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    // castView converts the found View to the field's declared type, so a view of the wrong class
    // in the layout fails here rather than at first use.
    target.mTvArea = finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'mEditArea'");
    target.mEditArea = finder.castView(view, R.id.edit_area, "field 'mEditArea'");
    view = finder.findRequiredView(source, R.id.tv_area_unit, "field 'mTvAreaUnit'");
    target.mTvAreaUnit = finder.castView(view, R.id.tv_area_unit, "field 'mTvAreaUnit'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.edit_total_price, "field 'mEditTotalPrice'");
    target.mEditTotalPrice = finder.castView(view, R.id.edit_total_price, "field 'mEditTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_total_price_unit, "field 'mTvTotalPriceUnit'");
    target.mTvTotalPriceUnit = finder.castView(view, R.id.tv_total_price_unit, "field 'mTvTotalPriceUnit'");
    view = finder.findRequiredView(source, R.id.tv_tax_rate, "field 'mTvTaxRate'");
    target.mTvTaxRate = finder.castView(view, R.id.tv_tax_rate, "field 'mTvTaxRate'");
    view = finder.findRequiredView(source, R.id.edit_tax_rate, "field 'mEditTaxRate'");
    target.mEditTaxRate = finder.castView(view, R.id.edit_tax_rate, "field 'mEditTaxRate'");
    view = finder.findRequiredView(source, R.id.tv_tax_rate_unit, "field 'mTvTaxRateUnit'");
    target.mTvTaxRateUnit = finder.castView(view, R.id.tv_tax_rate_unit, "field 'mTvTaxRateUnit'");
    view = finder.findRequiredView(source, R.id.rela_tax_rate, "field 'mRelaTaxRate'");
    target.mRelaTaxRate = finder.castView(view, R.id.rela_tax_rate, "field 'mRelaTaxRate'");
    view = finder.findRequiredView(source, R.id.tv_buy_price, "field 'mTvBuyPrice'");
    target.mTvBuyPrice = finder.castView(view, R.id.tv_buy_price, "field 'mTvBuyPrice'");
    view = finder.findRequiredView(source, R.id.edit_buy_price, "field 'mEditBuyPrice'");
    target.mEditBuyPrice = finder.castView(view, R.id.edit_buy_price, "field 'mEditBuyPrice'");
    view = finder.findRequiredView(source, R.id.tv_buy_price_unit, "field 'mTvBuyPriceUnit'");
    target.mTvBuyPriceUnit = finder.castView(view, R.id.tv_buy_price_unit, "field 'mTvBuyPriceUnit'");
    view = finder.findRequiredView(source, R.id.rela_buy_price, "field 'mRelaBuyPrice'");
    target.mRelaBuyPrice = finder.castView(view, R.id.rela_buy_price, "field 'mRelaBuyPrice'");
    view = finder.findRequiredView(source, R.id.tv_calculate_type, "field 'mTvCalculateType'");
    target.mTvCalculateType = finder.castView(view, R.id.tv_calculate_type, "field 'mTvCalculateType'");
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
    target.mTvHouseType = finder.castView(view, R.id.tv_house_type, "field 'mTvHouseType'");
    // The description mentions both the field and onCheckedChanged because this view is used for
    // both.
    view = finder.findRequiredView(source, R.id.check_with_two_years, "field 'mCheckWithTwoYears' and method 'onCheckedChanged'");
    target.mCheckWithTwoYears = finder.castView(view, R.id.check_with_two_years, "field 'mCheckWithTwoYears'");
    // Stored so unbind can remove the listener from this exact view after the fragment's field has
    // been nulled.
    unbinder.checkWithTwoYearsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // castParam narrows the CompoundButton to CheckBox before calling the fragment. All
          // three check boxes share this one handler, which tells them apart by view id.
          target.onCheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
        }
      });
    view = finder.findRequiredView(source, R.id.check_is_first_buy, "field 'mCheckIsFirstBuy' and method 'onCheckedChanged'");
    target.mCheckIsFirstBuy = finder.castView(view, R.id.check_is_first_buy, "field 'mCheckIsFirstBuy'");
    unbinder.checkIsFirstBuyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
        }
      });
    view = finder.findRequiredView(source, R.id.check_seller_only_house, "field 'mCheckSellerOnlyHouse' and method 'onCheckedChanged'");
    target.mCheckSellerOnlyHouse = finder.castView(view, R.id.check_seller_only_house, "field 'mCheckSellerOnlyHouse'");
    unbinder.checkSellerOnlyHouseView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_calculate, "field 'mBtnCalculate' and method 'onClick'");
    target.mBtnCalculate = finder.castView(view, R.id.btn_calculate, "field 'mBtnCalculate'");
    unbinder.btnCalculateView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one, and only then calls doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // One fragment method handles every clickable view bound here and switches on the view
          // id, so any new clickable id must also get a case there.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rela_calculate_type, "field 'mRelaCalculateType' and method 'onClick'");
    target.mRelaCalculateType = finder.castView(view, R.id.rela_calculate_type, "field 'mRelaCalculateType'");
    unbinder.relaCalculateTypeView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rela_house_type, "field 'mRelaHouseType' and method 'onClick'");
    target.mRelaHouseType = finder.castView(view, R.id.rela_house_type, "field 'mRelaHouseType'");
    unbinder.relaHouseTypeView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // From here to mSvParent the views only display results or scroll, so they get fields but no
    // listeners and are not stored in the unbinder.
    view = finder.findRequiredView(source, R.id.srr_result, "field 'mSrrResult'");
    target.mSrrResult = finder.castView(view, R.id.srr_result, "field 'mSrrResult'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'mLlResult'");
    target.mLlResult = finder.castView(view, R.id.ll_result, "field 'mLlResult'");
    view = finder.findRequiredView(source, R.id.tv_total_house_price_result, "field 'mTvTotalHousePriceResult'");
    target.mTvTotalHousePriceResult = finder.castView(view, R.id.tv_total_house_price_result, "field 'mTvTotalHousePriceResult'");
    view = finder.findRequiredView(source, R.id.tv_cost_result, "field 'mTvCostResult'");
    target.mTvCostResult = finder.castView(view, R.id.tv_cost_result, "field 'mTvCostResult'");
    view = finder.findRequiredView(source, R.id.tv_stamps_result, "field 'mTvStampsResult'");
    target.mTvStampsResult = finder.castView(view, R.id.tv_stamps_result, "field 'mTvStampsResult'");
    view = finder.findRequiredView(source, R.id.tv_deed_tax_rate_result, "field 'mTvDeedTaxRateResult'");
    target.mTvDeedTaxRateResult = finder.castView(view, R.id.tv_deed_tax_rate_result, "field 'mTvDeedTaxRateResult'");
    view = finder.findRequiredView(source, R.id.tv_personal_tax_result, "field 'mTvPersonalTaxResult'");
    target.mTvPersonalTaxResult = finder.castView(view, R.id.tv_personal_tax_result, "field 'mTvPersonalTaxResult'");
    view = finder.findRequiredView(source, R.id.tv_added_tax_result, "field 'mTvAddedTaxResult'");
    target.mTvAddedTaxResult = finder.castView(view, R.id.tv_added_tax_result, "field 'mTvAddedTaxResult'");
    view = finder.findRequiredView(source, R.id.tv_land_tax_result, "field 'mTvLandTaxResult'");
    target.mTvLandTaxResult = finder.castView(view, R.id.tv_land_tax_result, "field 'mTvLandTaxResult'");
    view = finder.findRequiredView(source, R.id.tv_total_tax_result, "field 'mTvTotalTaxResult'");
    target.mTvTotalTaxResult = finder.castView(view, R.id.tv_total_tax_result, "field 'mTvTotalTaxResult'");
    view = finder.findRequiredView(source, R.id.sv_parent, "field 'mSvParent'");
    target.mSvParent = finder.castView(view, R.id.sv_parent, "field 'mSvParent'");
    // These three rows have no fragment field, only a click handler. The unbinder therefore holds
    // the only reference needed to clear their listeners later.
    view = finder.findRequiredView(source, R.id.rela_with_two_years, "method 'onClick'");
    unbinder.relaWithTwoYearsView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // For these rows the fragment flips the matching check box, which then fires the
          // check-change listener installed above.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rela_is_first_buy, "method 'onClick'");
    unbinder.relaIsFirstBuyView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rela_seller_only_house, "method 'onClick'");
    unbinder.relaSellerOnlyHouseView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The fragment keeps this unbinder and calls it from onDestroy.
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder supply an InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target together with every view that carries a listener. The fields are
   * package-visible so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends SaleHouseTaxesAndDuesFragment> implements Unbinder {
    /**
     * Set to null by the first unbind, and that null is how a second call is detected.
     */
    private T target;

    /**
     * Each of these view slots is assigned once in bind, right after its own lookup, and read only
     * in unbind(T).
     */
    View checkWithTwoYearsView;

    View checkIsFirstBuyView;

    View checkSellerOnlyHouseView;

    View btnCalculateView;

    View relaCalculateTypeView;

    View relaHouseTypeView;

    View relaWithTwoYearsView;

    View relaIsFirstBuyView;

    View relaSellerOnlyHouseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the once-only guard cannot be bypassed; subclasses extend unbind(T)
     * instead. A second call throws IllegalStateException because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the fields in the order bind set them. Each listener is removed before its field is
     * nulled, so these views stop calling into a fragment whose references are gone. The check
     * boxes are cast to CompoundButton because their listeners were installed through that type.
     */
    protected void unbind(T target) {
      target.mTvArea = null;
      target.mEditArea = null;
      target.mTvAreaUnit = null;
      target.mTvTotalPrice = null;
      target.mEditTotalPrice = null;
      target.mTvTotalPriceUnit = null;
      target.mTvTaxRate = null;
      target.mEditTaxRate = null;
      target.mTvTaxRateUnit = null;
      target.mRelaTaxRate = null;
      target.mTvBuyPrice = null;
      target.mEditBuyPrice = null;
      target.mTvBuyPriceUnit = null;
      target.mRelaBuyPrice = null;
      target.mTvCalculateType = null;
      target.mTvHouseType = null;
      ((CompoundButton) checkWithTwoYearsView).setOnCheckedChangeListener(null);
      target.mCheckWithTwoYears = null;
      ((CompoundButton) checkIsFirstBuyView).setOnCheckedChangeListener(null);
      target.mCheckIsFirstBuy = null;
      ((CompoundButton) checkSellerOnlyHouseView).setOnCheckedChangeListener(null);
      target.mCheckSellerOnlyHouse = null;
      btnCalculateView.setOnClickListener(null);
      target.mBtnCalculate = null;
      relaCalculateTypeView.setOnClickListener(null);
      target.mRelaCalculateType = null;
      relaHouseTypeView.setOnClickListener(null);
      target.mRelaHouseType = null;
      target.mSrrResult = null;
      target.mLlResult = null;
      target.mTvTotalHousePriceResult = null;
      target.mTvCostResult = null;
      target.mTvStampsResult = null;
      target.mTvDeedTaxRateResult = null;
      target.mTvPersonalTaxResult = null;
      target.mTvAddedTaxResult = null;
      target.mTvLandTaxResult = null;
      target.mTvTotalTaxResult = null;
      target.mSvParent = null;
      // These rows were never stored on the fragment, so only their listeners need clearing.
      relaWithTwoYearsView.setOnClickListener(null);
      relaIsFirstBuyView.setOnClickListener(null);
      relaSellerOnlyHouseView.setOnClickListener(null);
    }
  }
}
