/*
 * Connects the views of the mortgage calculator screen to a MortgageDuesActivity using
 * ButterKnife. bind finds each required view by resource id and casts it into the matching
 * activity field. It also attaches a debounced click listener to five views, and all five call the
 * single proportionClick method, passing the clicked view. Those five views are kept on the
 * returned InnerUnbinder. Its unbind detaches the listeners and nulls every field that bind set,
 * and it throws if called a second time.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MortgageDuesActivity$$ViewBinder<T extends MortgageDuesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that listener views can be recorded as they are bound. A
    // subclass may replace it through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with the quoted description if the id is missing from the source, and
    // castView fails if the view is not of the field's type. Either failure stops bind partway,
    // with earlier fields already set and no unbinder returned.
    view = finder.findRequiredView(source, R.id.radgrop_principal_principal_layout, "field 'mRadgropPrincipalPrincipalLayout'");
    target.mRadgropPrincipalPrincipalLayout = finder.castView(view, R.id.radgrop_principal_principal_layout, "field 'mRadgropPrincipalPrincipalLayout'");
    view = finder.findRequiredView(source, R.id.radgroup_loan_layout, "field 'mRadgroupLoanLayout'");
    target.mRadgroupLoanLayout = finder.castView(view, R.id.radgroup_loan_layout, "field 'mRadgroupLoanLayout'");
    // The description names both a field and a method because this view gets a field assignment as
    // well as a click handler.
    view = finder.findRequiredView(source, R.id.tv_money_proportion_content, "field 'mTvMoneyProportionContent' and method 'proportionClick'");
    target.mTvMoneyProportionContent = finder.castView(view, R.id.tv_money_proportion_content, "field 'mTvMoneyProportionContent'");
    // Recorded so that unbind can remove the listener even after the activity field has been
    // nulled.
    unbinder.tvMoneyProportionContentView = view;
    // The clicked view is forwarded, so proportionClick, which is shared by five views, receives
    // the one that fired. The debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.proportionClick(view);
      }
    });
    // This view also routes to the shared proportionClick, so a tap here arrives with this view as
    // the argument.
    view = finder.findRequiredView(source, R.id.tv_life_unit_content, "field 'mTvLifeUnitContent' and method 'proportionClick'");
    target.mTvLifeUnitContent = finder.castView(view, R.id.tv_life_unit_content, "field 'mTvLifeUnitContent'");
    unbinder.tvLifeUnitContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.proportionClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.liner_interest_total_layout, "field 'mLinerInterestTotalLayout'");
    target.mLinerInterestTotalLayout = finder.castView(view, R.id.liner_interest_total_layout, "field 'mLinerInterestTotalLayout'");
    view = finder.findRequiredView(source, R.id.ext_house_money_content, "field 'mExtHouseMoneyContent'");
    target.mExtHouseMoneyContent = finder.castView(view, R.id.ext_house_money_content, "field 'mExtHouseMoneyContent'");
    view = finder.findRequiredView(source, R.id.ext_money_total_content, "field 'mExtMoneyTotalContent'");
    target.mExtMoneyTotalContent = finder.castView(view, R.id.ext_money_total_content, "field 'mExtMoneyTotalContent'");
    // Of the ext_ views bound in this method, this is the only one that carries the shared click
    // handler. The other ext_ views receive a field assignment only.
    view = finder.findRequiredView(source, R.id.ext_business_interest_content, "field 'mExtBusinessInterestContent' and method 'proportionClick'");
    target.mExtBusinessInterestContent = finder.castView(view, R.id.ext_business_interest_content, "field 'mExtBusinessInterestContent'");
    unbinder.extBusinessInterestContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.proportionClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money_content, "field 'mTvMoneyContent'");
    target.mTvMoneyContent = finder.castView(view, R.id.tv_money_content, "field 'mTvMoneyContent'");
    view = finder.findRequiredView(source, R.id.tv_month_play_content, "field 'mTvMonthPlayContent'");
    target.mTvMonthPlayContent = finder.castView(view, R.id.tv_month_play_content, "field 'mTvMonthPlayContent'");
    view = finder.findRequiredView(source, R.id.tv_month_play, "field 'mTvMonthPlay'");
    target.mTvMonthPlay = finder.castView(view, R.id.tv_month_play, "field 'mTvMonthPlay'");
    view = finder.findRequiredView(source, R.id.tv_accumulation_unit, "field 'mTvAccumulationUnit'");
    target.mTvAccumulationUnit = finder.castView(view, R.id.tv_accumulation_unit, "field 'mTvAccumulationUnit'");
    view = finder.findRequiredView(source, R.id.tv_month_decline_content, "field 'mTvMonthDexlineContent'");
    target.mTvMonthDexlineContent = finder.castView(view, R.id.tv_month_decline_content, "field 'mTvMonthDexlineContent'");
    view = finder.findRequiredView(source, R.id.tv_to_month_play_total_content, "field 'mTvToMonthPlayTotalContent'");
    target.mTvToMonthPlayTotalContent = finder.castView(view, R.id.tv_to_month_play_total_content, "field 'mTvToMonthPlayTotalContent'");
    view = finder.findRequiredView(source, R.id.tv_interest_total_content, "field 'mTvInterestTotalContent'");
    target.mTvInterestTotalContent = finder.castView(view, R.id.tv_interest_total_content, "field 'mTvInterestTotalContent'");
    // A whole layout, rather than a single widget, is given the click handler here. Its click is
    // delivered to proportionClick with the layout itself as the argument.
    view = finder.findRequiredView(source, R.id.linear_repayment_layout, "field 'mLinearRepaymentLayout' and method 'proportionClick'");
    target.mLinearRepaymentLayout = finder.castView(view, R.id.linear_repayment_layout, "field 'mLinearRepaymentLayout'");
    unbinder.linearRepaymentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.proportionClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.radbtn_accumulation_fund, "field 'mRadbtnAccumulationFund'");
    target.mRadbtnAccumulationFund = finder.castView(view, R.id.radbtn_accumulation_fund, "field 'mRadbtnAccumulationFund'");
    view = finder.findRequiredView(source, R.id.radbtn_interest, "field 'mRadbtnInterest'");
    target.mRadbtnInterest = finder.castView(view, R.id.radbtn_interest, "field 'mRadbtnInterest'");
    view = finder.findRequiredView(source, R.id.linear_full_interest, "field 'mLinearFullInterest'");
    target.mLinearFullInterest = finder.castView(view, R.id.linear_full_interest, "field 'mLinearFullInterest'");
    view = finder.findRequiredView(source, R.id.real_business_interest, "field 'mRealBusinessInterest'");
    target.mRealBusinessInterest = finder.castView(view, R.id.real_business_interest, "field 'mRealBusinessInterest'");
    view = finder.findRequiredView(source, R.id.view_business_interest, "field 'mViewBusinessInterest'");
    // mViewBusinessInterest, mViewAccumulationFund, mRealBusinessView and mRelaAccumulationView
    // are plain View fields, so each is assigned directly without castView.
    target.mViewBusinessInterest = view;
    view = finder.findRequiredView(source, R.id.rela_accumulation_fund_layout, "field 'mRelaAccumulationFundLayout'");
    target.mRelaAccumulationFundLayout = finder.castView(view, R.id.rela_accumulation_fund_layout, "field 'mRelaAccumulationFundLayout'");
    view = finder.findRequiredView(source, R.id.view_accumulation_fund, "field 'mViewAccumulationFund'");
    target.mViewAccumulationFund = view;
    view = finder.findRequiredView(source, R.id.real_business, "field 'mRealBusiness'");
    target.mRealBusiness = finder.castView(view, R.id.real_business, "field 'mRealBusiness'");
    view = finder.findRequiredView(source, R.id.ext_business_content, "field 'mExtBusinessContent'");
    target.mExtBusinessContent = finder.castView(view, R.id.ext_business_content, "field 'mExtBusinessContent'");
    view = finder.findRequiredView(source, R.id.real_business_view, "field 'mRealBusinessView'");
    target.mRealBusinessView = view;
    view = finder.findRequiredView(source, R.id.rela_accumulation, "field 'mRelaAccumulation'");
    target.mRelaAccumulation = finder.castView(view, R.id.rela_accumulation, "field 'mRelaAccumulation'");
    view = finder.findRequiredView(source, R.id.ext_accumulation_content, "field 'mExtAccumulationContent'");
    target.mExtAccumulationContent = finder.castView(view, R.id.ext_accumulation_content, "field 'mExtAccumulationContent'");
    view = finder.findRequiredView(source, R.id.rela_accumulation_view, "field 'mRelaAccumulationView'");
    target.mRelaAccumulationView = view;
    // The calculate button has a method binding but no field, so the unbinder holds the only
    // reference needed to clear its listener.
    view = finder.findRequiredView(source, R.id.btn_calculate, "method 'proportionClick'");
    unbinder.btnCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.proportionClick(view);
      }
    });
    // The caller must keep this unbinder, because it is the only holder of the five listener views
    // that unbind needs.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the five views given listeners in bind. Views that are bound only to a
   * field are not stored here, because unbind only has to null their activity field.
   */
  protected static class InnerUnbinder<T extends MortgageDuesActivity> implements Unbinder {
    private T target;

    View tvMoneyProportionContentView;

    View tvLifeUnitContentView;

    View extBusinessInterestContentView;

    View linearRepaymentLayoutView;

    View btnCalculateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a repeated call fails here rather than
      // touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing follows the order of bind: each listener is removed through the stored view, and
     * then the corresponding field is nulled. The method is protected and non-final so a subclass
     * unbinder can add its own clearing.
     */
    protected void unbind(T target) {
      target.mRadgropPrincipalPrincipalLayout = null;
      target.mRadgroupLoanLayout = null;
      tvMoneyProportionContentView.setOnClickListener(null);
      target.mTvMoneyProportionContent = null;
      tvLifeUnitContentView.setOnClickListener(null);
      target.mTvLifeUnitContent = null;
      target.mLinerInterestTotalLayout = null;
      target.mExtHouseMoneyContent = null;
      target.mExtMoneyTotalContent = null;
      extBusinessInterestContentView.setOnClickListener(null);
      target.mExtBusinessInterestContent = null;
      target.mTvMoneyContent = null;
      target.mTvMonthPlayContent = null;
      target.mTvMonthPlay = null;
      target.mTvAccumulationUnit = null;
      target.mTvMonthDexlineContent = null;
      target.mTvToMonthPlayTotalContent = null;
      target.mTvInterestTotalContent = null;
      linearRepaymentLayoutView.setOnClickListener(null);
      target.mLinearRepaymentLayout = null;
      target.mRadbtnAccumulationFund = null;
      target.mRadbtnInterest = null;
      target.mLinearFullInterest = null;
      target.mRealBusinessInterest = null;
      target.mViewBusinessInterest = null;
      target.mRelaAccumulationFundLayout = null;
      target.mViewAccumulationFund = null;
      target.mRealBusiness = null;
      target.mExtBusinessContent = null;
      target.mRealBusinessView = null;
      target.mRelaAccumulation = null;
      target.mExtAccumulationContent = null;
      target.mRelaAccumulationView = null;
      // The calculate button is cleared last and has no activity field to null, only its listener.
      btnCalculateView.setOnClickListener(null);
    }
  }
}
