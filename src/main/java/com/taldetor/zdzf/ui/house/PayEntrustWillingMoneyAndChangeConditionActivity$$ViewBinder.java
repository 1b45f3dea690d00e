/*
 * Binds the screen where the user reviews house-search conditions before paying: text views are
 * looked up by resource id and stored on the activity, and every editable condition row, the pay
 * and skip rows, re-choose and back are wired to activity methods. Seven rows share
 * onClickedModify, which receives the tapped view to tell them apart. Views that only trigger a
 * method are held solely by the returned InnerUnbinder, whose single unbind call clears every
 * listener and field; calling it again throws. Every id is required, so the layout must contain
 * all of them before bind runs.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class PayEntrustWillingMoneyAndChangeConditionActivity$$ViewBinder<T extends PayEntrustWillingMoneyAndChangeConditionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as it is wired;
    // subclasses can override createUnbinder to add their own bindings.
    PayEntrustWillingMoneyAndChangeConditionActivity$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws when source lacks the id, naming the quoted field; castView converts
    // to the field's declared type and reports the same text on a mismatch.
    view = finder.findRequiredView(source, R.id.txt_build_name, "field 'mTxtBuildName'");
    target.mTxtBuildName = finder.castView(view, R.id.txt_build_name, "field 'mTxtBuildName'");
    // This row is both a field and a click source, so the view is also stored on the unbinder for
    // listener removal in unbind.
    view = finder.findRequiredView(source, R.id.linear_expected_build, "field 'mLinearExpectedBuild' and method 'onClickedModify'");
    target.mLinearExpectedBuild = finder.castView(view, R.id.linear_expected_build, "field 'mLinearExpectedBuild'");
    viewBinding.linearExpectedBuildView = view;
    // Passing p0 lets onClickedModify branch on the tapped row's id; the same handler serves seven
    // rows, for example a tap on linear_expected_area arrives with that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_expected_area, "field 'mLinearExpectedArea' and method 'onClickedModify'");
    target.mLinearExpectedArea = finder.castView(view, R.id.linear_expected_area, "field 'mLinearExpectedArea'");
    viewBinding.linearExpectedAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_release_banner, "field 'mImgReleaseBanner'");
    target.mImgReleaseBanner = finder.castView(view, R.id.img_release_banner, "field 'mImgReleaseBanner'");
    // The go-pay row calls onClick with no argument, unlike the condition rows, so the activity
    // cannot learn from this call which view was tapped.
    view = finder.findRequiredView(source, R.id.rela_go_pay, "field 'mRelaGoPay' and method 'onClick'");
    target.mRelaGoPay = finder.castView(view, R.id.rela_go_pay, "field 'mRelaGoPay'");
    viewBinding.relaGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rela_skip, "field 'mRelaSkip' and method 'onSkipPay'");
    target.mRelaSkip = finder.castView(view, R.id.rela_skip, "field 'mRelaSkip'");
    viewBinding.relaSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipPay();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_expected_area, "field 'mExpectedAreaTxt'");
    target.mExpectedAreaTxt = finder.castView(view, R.id.txt_expected_area, "field 'mExpectedAreaTxt'");
    view = finder.findRequiredView(source, R.id.txt_house_type, "field 'mHouseTypeTxt'");
    target.mHouseTypeTxt = finder.castView(view, R.id.txt_house_type, "field 'mHouseTypeTxt'");
    view = finder.findRequiredView(source, R.id.txt_built_area, "field 'mBuiltAreaTxt'");
    target.mBuiltAreaTxt = finder.castView(view, R.id.txt_built_area, "field 'mBuiltAreaTxt'");
    view = finder.findRequiredView(source, R.id.txt_purchase_budget, "field 'mPurchaseBudgetTxt'");
    target.mPurchaseBudgetTxt = finder.castView(view, R.id.txt_purchase_budget, "field 'mPurchaseBudgetTxt'");
    view = finder.findRequiredView(source, R.id.txt_agency_fee, "field 'mAgencyFeeTxt'");
    target.mAgencyFeeTxt = finder.castView(view, R.id.txt_agency_fee, "field 'mAgencyFeeTxt'");
    view = finder.findRequiredView(source, R.id.tv_free_agent, "field 'mTvFreeAgent'");
    target.mTvFreeAgent = finder.castView(view, R.id.tv_free_agent, "field 'mTvFreeAgent'");
    view = finder.findRequiredView(source, R.id.txt_need_house, "field 'mTxtNeedHouse'");
    target.mTxtNeedHouse = finder.castView(view, R.id.txt_need_house, "field 'mTxtNeedHouse'");
    view = finder.findRequiredView(source, R.id.tv_event_tips, "field 'mTvEventTips'");
    target.mTvEventTips = finder.castView(view, R.id.tv_event_tips, "field 'mTvEventTips'");
    view = finder.findRequiredView(source, R.id.tv_cash_tips, "field 'mTvCashTips'");
    target.mTvCashTips = finder.castView(view, R.id.tv_cash_tips, "field 'mTvCashTips'");
    view = finder.findRequiredView(source, R.id.linear_need_house, "field 'mLinearNeedHouse'");
    target.mLinearNeedHouse = finder.castView(view, R.id.linear_need_house, "field 'mLinearNeedHouse'");
    // statusBar is a plain View field, so no cast is needed and the found view is assigned
    // directly.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    // From here on, views bind only a method: the activity gets no field for them, and the
    // unbinder reference is the only way unbind can later reach them.
    view = finder.findRequiredView(source, R.id.tv_rechoose, "method 'onRechoose'");
    viewBinding.rechooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechoose();
      }
    });
    // Back is debounced like the other rows, so a quick double tap calls onBack once.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
    viewBinding.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_house_type, "method 'onClickedModify'");
    viewBinding.linearHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_built_area, "method 'onClickedModify'");
    viewBinding.linearBuiltAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_purchase_budget, "method 'onClickedModify'");
    viewBinding.linearPurchaseBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_agency_fee, "method 'onClickedModify'");
    viewBinding.linearAgencyFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_free_agent, "method 'onClickedModify'");
    viewBinding.linearFreeAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    // The returned unbinder now holds all eleven clickable views; the caller must keep it to
    // release them.
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PayEntrustWillingMoneyAndChangeConditionActivity> implements Unbinder {
    private T target;

    /**
     * Each View field here is written once in bind and read once in unbind to clear its listener.
     */
    View linearExpectedBuildView;

    View linearExpectedAreaView;

    View relaGoPayView;

    View relaSkipView;

    View rechooseView;

    View backView;

    View linearHouseTypeView;

    View linearBuiltAreaView;

    View linearPurchaseBudgetView;

    View linearAgencyFeeView;

    View linearFreeAgentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared, so a second unbind fails fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are nulled and listeners removed in the same order as bind assigned them; each
     * listener view was set in bind, so calling this without bind throws NullPointerException.
     */
    protected void unbind(T target) {
      target.mTxtBuildName = null;
      linearExpectedBuildView.setOnClickListener(null);
      target.mLinearExpectedBuild = null;
      linearExpectedAreaView.setOnClickListener(null);
      target.mLinearExpectedArea = null;
      target.mImgReleaseBanner = null;
      relaGoPayView.setOnClickListener(null);
      target.mRelaGoPay = null;
      relaSkipView.setOnClickListener(null);
      target.mRelaSkip = null;
      target.mExpectedAreaTxt = null;
      target.mHouseTypeTxt = null;
      target.mBuiltAreaTxt = null;
      target.mPurchaseBudgetTxt = null;
      target.mAgencyFeeTxt = null;
      target.mTvFreeAgent = null;
      target.mTxtNeedHouse = null;
      target.mTvEventTips = null;
      target.mTvCashTips = null;
      target.mLinearNeedHouse = null;
      target.statusBar = null;
      // These five views have no activity field; only their listeners need clearing.
      rechooseView.setOnClickListener(null);
      backView.setOnClickListener(null);
      linearHouseTypeView.setOnClickListener(null);
      linearBuiltAreaView.setOnClickListener(null);
      linearPurchaseBudgetView.setOnClickListener(null);
      linearAgencyFeeView.setOnClickListener(null);
      linearFreeAgentView.setOnClickListener(null);
    }
  }
}
