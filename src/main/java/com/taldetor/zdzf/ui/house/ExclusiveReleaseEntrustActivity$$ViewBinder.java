/*
 * Binds the entrust form of an ExclusiveReleaseEntrustActivity. It has a title view and five rows:
 * expected area, house type, built area, purchase budget and agency fee. Each row has a text field
 * plus a clickable container, and every container forwards its click, with the clicked view, to
 * onClickedModify. The next-step button and the back image both forward to onViewClicked with the
 * clicked view. All seven clickable views are kept in the InnerUnbinder so unbind can clear their
 * listeners, null the fields, and then refuse a second call.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ExclusiveReleaseEntrustActivity$$ViewBinder<T extends com.taldetor.zdzf.ui.house.ExclusiveReleaseEntrustActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Bound as a field only, with no listener.
    view = finder.findRequiredView(source, R.id.linear_title, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.linear_title, "field 'mTitleText'");
    /* 期望面积 */
    view = finder.findRequiredView(source, R.id.txt_expected_area, "field 'mExpectedAreaTxt'");
    target.mExpectedAreaTxt = finder.castView(view, R.id.txt_expected_area, "field 'mExpectedAreaTxt'");
    // Each row is split into a text view that shows the value and a container view that takes the
    // tap.
    view = finder.findRequiredView(source, R.id.linear_expected_area, "field 'mExpectedAreaView' and method 'onClickedModify'");
    target.mExpectedAreaView = finder.castView(view, R.id.linear_expected_area, "field 'mExpectedAreaView'");
    unbinder.expectedAreaView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, so one onClickedModify handles all five rows and can
          // tell them apart, for example by the view's id.
          target.onClickedModify(p0);
        }
      });
    /* 户型 */
    view = finder.findRequiredView(source, R.id.txt_house_type, "field 'mHouseTypeTxt'");
    target.mHouseTypeTxt = finder.castView(view, R.id.txt_house_type, "field 'mHouseTypeTxt'");
    // House-type row, wired the same way as the expected-area row above.
    view = finder.findRequiredView(source, R.id.linear_house_type, "field 'mHouseTypeView' and method 'onClickedModify'");
    target.mHouseTypeView = finder.castView(view, R.id.linear_house_type, "field 'mHouseTypeView'");
    unbinder.houseTypeView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickedModify(p0);
        }
      });
    /* 面积 */
    view = finder.findRequiredView(source, R.id.txt_built_area, "field 'mBuiltAreaTxt'");
    target.mBuiltAreaTxt = finder.castView(view, R.id.txt_built_area, "field 'mBuiltAreaTxt'");
    // Built-area row, wired the same way.
    view = finder.findRequiredView(source, R.id.linear_built_area, "field 'mBuiltAreaView' and method 'onClickedModify'");
    target.mBuiltAreaView = finder.castView(view, R.id.linear_built_area, "field 'mBuiltAreaView'");
    unbinder.builtAreaView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickedModify(p0);
        }
      });
    /* 购房预算 */
    view = finder.findRequiredView(source, R.id.txt_purchase_budget, "field 'mPurchaseBudgetTxt'");
    target.mPurchaseBudgetTxt = finder.castView(view, R.id.txt_purchase_budget, "field 'mPurchaseBudgetTxt'");
    // Purchase-budget row, wired the same way.
    view = finder.findRequiredView(source, R.id.linear_purchase_budget, "field 'mPurchaseBudgetView' and method 'onClickedModify'");
    target.mPurchaseBudgetView = finder.castView(view, R.id.linear_purchase_budget, "field 'mPurchaseBudgetView'");
    unbinder.purchaseBudgetView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickedModify(p0);
        }
      });
    /* 看房经纪费 */
    view = finder.findRequiredView(source, R.id.txt_agency_fee, "field 'mAgencyFeeTxt'");
    target.mAgencyFeeTxt = finder.castView(view, R.id.txt_agency_fee, "field 'mAgencyFeeTxt'");
    // Agency-fee row, wired the same way.
    view = finder.findRequiredView(source, R.id.linear_agency_fee, "field 'mAgencyFeeView' and method 'onClickedModify'");
    target.mAgencyFeeView = finder.castView(view, R.id.linear_agency_fee, "field 'mAgencyFeeView'");
    unbinder.agencyFeeView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickedModify(p0);
        }
      });
    /* 下一步 */
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    unbinder.nextStepView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Next-step and back share onViewClicked, so the passed view is what separates the two
          // actions.
          target.onViewClicked(p0);
        }
      });
    // The back image has no field; it is found only to attach its click handler and is kept for
    // unbinding.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    unbinder.imgBackView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the seven views that received click listeners, one per handler set in bind.
   */
  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.house.ExclusiveReleaseEntrustActivity> implements Unbinder {
    private T target;

    View expectedAreaView;

    View houseTypeView;

    View builtAreaView;

    View purchaseBudgetView;

    View agencyFeeView;

    View nextStepView;

    View imgBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, since target is cleared after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each row the listener is cleared before the container field is nulled, following the
     * order used in bind.
     */
    protected void unbind(T target) {
      target.mTitleText = null;
      target.mExpectedAreaTxt = null;
      expectedAreaView.setOnClickListener(null);
      target.mExpectedAreaView = null;
      target.mHouseTypeTxt = null;
      houseTypeView.setOnClickListener(null);
      target.mHouseTypeView = null;
      target.mBuiltAreaTxt = null;
      builtAreaView.setOnClickListener(null);
      target.mBuiltAreaView = null;
      target.mPurchaseBudgetTxt = null;
      purchaseBudgetView.setOnClickListener(null);
      target.mPurchaseBudgetView = null;
      target.mAgencyFeeTxt = null;
      agencyFeeView.setOnClickListener(null);
      target.mAgencyFeeView = null;
      nextStepView.setOnClickListener(null);
      target.btnNextStep = null;
      // The back image has no target field, so only its listener is cleared.
      imgBackView.setOnClickListener(null);
    }
  }
}
