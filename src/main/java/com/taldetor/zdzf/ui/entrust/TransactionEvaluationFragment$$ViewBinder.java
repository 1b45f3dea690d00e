/*
 * Wires TransactionEvaluationFragment's view fields and click handlers to the views of an inflated
 * layout, and undoes that wiring later. bind looks up each view by id in the source, casts it to
 * the field's type and stores it on the target. The share row and the OK button also get click
 * listeners that forward to the target's onClick. The returned InnerUnbinder keeps those two views
 * so that unbind can remove their listeners and null every field. bind must run before unbind, and
 * unbind can run only once per binding.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * Lives in the fragment's package because the fields it assigns are package-private there.
 */
public class TransactionEvaluationFragment$$ViewBinder<T extends TransactionEvaluationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view that gets a listener can be recorded on it
    // as it is bound. createUnbinder is the hook a subclass can override to supply its own
    // unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field in that error. castView then checks the view against the field's type, so a layout
    // view of another class fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.custom_ratingbar, "field 'customRatingbar'");
    target.customRatingbar = finder.castView(view, R.id.custom_ratingbar, "field 'customRatingbar'");
    view = finder.findRequiredView(source, R.id.tv_evaluation1, "field 'tvEvaluation1'");
    target.tvEvaluation1 = finder.castView(view, R.id.tv_evaluation1, "field 'tvEvaluation1'");
    view = finder.findRequiredView(source, R.id.tv_evaluation2, "field 'tvEvaluation2'");
    target.tvEvaluation2 = finder.castView(view, R.id.tv_evaluation2, "field 'tvEvaluation2'");
    view = finder.findRequiredView(source, R.id.tv_evaluation3, "field 'tvEvaluation3'");
    target.tvEvaluation3 = finder.castView(view, R.id.tv_evaluation3, "field 'tvEvaluation3'");
    view = finder.findRequiredView(source, R.id.tv_evaluation4, "field 'tvEvaluation4'");
    target.tvEvaluation4 = finder.castView(view, R.id.tv_evaluation4, "field 'tvEvaluation4'");
    view = finder.findRequiredView(source, R.id.rl_evaluation, "field 'rlEvaluation'");
    target.rlEvaluation = finder.castView(view, R.id.rl_evaluation, "field 'rlEvaluation'");
    view = finder.findRequiredView(source, R.id.tv_online_price, "field 'tvOnlinePrice'");
    target.tvOnlinePrice = finder.castView(view, R.id.tv_online_price, "field 'tvOnlinePrice'");
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.tv_reward_price, "field 'tvRewardPrice'");
    target.tvRewardPrice = finder.castView(view, R.id.tv_reward_price, "field 'tvRewardPrice'");
    view = finder.findRequiredView(source, R.id.tv_theline_price, "field 'tvThelinePrice'");
    target.tvThelinePrice = finder.castView(view, R.id.tv_theline_price, "field 'tvThelinePrice'");
    view = finder.findRequiredView(source, R.id.tv_brokerage, "field 'tvBrokerage'");
    target.tvBrokerage = finder.castView(view, R.id.tv_brokerage, "field 'tvBrokerage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_redbag_price, "field 'tvRedBagPrice'");
    target.tvRedBagPrice = finder.castView(view, R.id.tv_redbag_price, "field 'tvRedBagPrice'");
    view = finder.findRequiredView(source, R.id.tv_redbag, "field 'tvRedBag'");
    target.tvRedBag = finder.castView(view, R.id.tv_redbag, "field 'tvRedBag'");
    view = finder.findRequiredView(source, R.id.tv_transaction_evaluation, "field 'tvTransactionEvaluation'");
    target.tvTransactionEvaluation = finder.castView(view, R.id.tv_transaction_evaluation, "field 'tvTransactionEvaluation'");
    // The description names both the field and the onClick method because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    // Kept on the unbinder because unbind nulls the target field, yet the listener still has to be
    // removed from the view itself.
    unbinder.llShareView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Shares target.onClick with the share row; that method tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onClick'");
    target.buttonOk = finder.castView(view, R.id.button_ok, "field 'buttonOk'");
    unbinder.buttonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grid, "field 'mEvaluationGrid'");
    target.mEvaluationGrid = finder.castView(view, R.id.grid, "field 'mEvaluationGrid'");
    view = finder.findRequiredView(source, R.id.scollview, "field 'scollView'");
    target.scollView = finder.castView(view, R.id.scollview, "field 'scollView'");
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate'");
    target.llEvaluate = finder.castView(view, R.id.ll_evaluate, "field 'llEvaluate'");
    // The fragment stores this unbinder and calls unbind on it in onDestroy.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the two views whose click listeners must be detached.
   */
  protected static class InnerUnbinder<T extends TransactionEvaluationFragment> implements Unbinder {
    private T target;

    View llShareView;

    View buttonOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null right after the first clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set and detaches both click listeners so the views stop pointing
     * at the fragment; an override that skips super leaves all of them set.
     */
    protected void unbind(T target) {
      target.customRatingbar = null;
      target.tvEvaluation1 = null;
      target.tvEvaluation2 = null;
      target.tvEvaluation3 = null;
      target.tvEvaluation4 = null;
      target.rlEvaluation = null;
      target.tvOnlinePrice = null;
      target.tvCouponPrice = null;
      target.tvRewardPrice = null;
      target.tvThelinePrice = null;
      target.tvBrokerage = null;
      target.tvPrice = null;
      target.tvRedBagPrice = null;
      target.tvRedBag = null;
      target.tvTransactionEvaluation = null;
      llShareView.setOnClickListener(null);
      target.llShare = null;
      buttonOkView.setOnClickListener(null);
      target.buttonOk = null;
      target.mEvaluationGrid = null;
      target.scollView = null;
      target.llEvaluate = null;
    }
  }
}
