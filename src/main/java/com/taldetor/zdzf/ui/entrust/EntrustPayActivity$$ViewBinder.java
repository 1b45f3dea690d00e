/*
 * Looks up the payment screen's views by resource id through a Finder, stores each one in the
 * matching field of the activity, and routes taps on the pay button to the activity's onClick.
 * bind must run before the activity reads any of these fields. It returns an InnerUnbinder that
 * holds on to the button view so the listener can be removed later. Calling unbind on that object
 * nulls every field and detaches the listener, and a second call fails.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EntrustPayActivity$$ViewBinder<T extends EntrustPayActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a listener can be recorded on it as
    // binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the source, so
    // a layout missing any of these views stops binding here instead of leaving a null field;
    // castView likewise fails when the view is not of the declared type.
    view = finder.findRequiredView(source, R.id.pay_layout, "field 'mPayLayout'");
    target.mPayLayout = (LinearLayout) finder.castView(view, R.id.pay_layout, "field 'mPayLayout'");
    view = finder.findRequiredView(source, R.id.tv_brokerage, "field 'mTvBrokerage'");
    target.mTvBrokerage = (TextView) finder.castView(view, R.id.tv_brokerage, "field 'mTvBrokerage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'mLlcoupon'");
    target.mLlcoupon = (LinearLayout) finder.castView(view, R.id.ll_coupon, "field 'mLlcoupon'");
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'mTvCouponPrice'");
    target.mTvCouponPrice = (TextView) finder.castView(view, R.id.tv_coupon_price, "field 'mTvCouponPrice'");
    view = finder.findRequiredView(source, R.id.ll_reward, "field 'mLlReward'");
    target.mLlReward = (LinearLayout) finder.castView(view, R.id.ll_reward, "field 'mLlReward'");
    view = finder.findRequiredView(source, R.id.tv_reward_price, "field 'mTvRewardPrice'");
    target.mTvRewardPrice = (TextView) finder.castView(view, R.id.tv_reward_price, "field 'mTvRewardPrice'");
    view = finder.findRequiredView(source, R.id.ll_redbag, "field 'mLlRedbag'");
    target.mLlRedbag = (LinearLayout) finder.castView(view, R.id.ll_redbag, "field 'mLlRedbag'");
    view = finder.findRequiredView(source, R.id.tv_redbag_price, "field 'mTvRedbagPrice'");
    target.mTvRedbagPrice = (TextView) finder.castView(view, R.id.tv_redbag_price, "field 'mTvRedbagPrice'");
    view = finder.findRequiredView(source, R.id.tv_online_price, "field 'mTvOnlinPrice'");
    target.mTvOnlinPrice = (TextView) finder.castView(view, R.id.tv_online_price, "field 'mTvOnlinPrice'");
    view = finder.findRequiredView(source, R.id.tv_earnest_money, "field 'mTvEarnestMoney'");
    target.mTvEarnestMoney = (TextView) finder.castView(view, R.id.tv_earnest_money, "field 'mTvEarnestMoney'");
    view = finder.findRequiredView(source, R.id.rl_pay_earnest_money, "field 'mRlPayEarnestMoney'");
    target.mRlPayEarnestMoney = (RelativeLayout) finder.castView(view, R.id.rl_pay_earnest_money, "field 'mRlPayEarnestMoney'");
    view = finder.findRequiredView(source, R.id.tv_offline_price, "field 'mTvOfflinePrice'");
    target.mTvOfflinePrice = (TextView) finder.castView(view, R.id.tv_offline_price, "field 'mTvOfflinePrice'");
    view = finder.findRequiredView(source, R.id.rl_offline, "field 'mRlOfflinePrice'");
    target.mRlOfflinePrice = (RelativeLayout) finder.castView(view, R.id.rl_offline, "field 'mRlOfflinePrice'");
    // The description names both the field and the onClick method, so a missing view is reported
    // against both of its uses.
    view = finder.findRequiredView(source, R.id.button_pay, "field 'mBtnPay' and method 'onClick'");
    target.mBtnPay = (Button) finder.castView(view, R.id.button_pay, "field 'mBtnPay'");
    // Kept on the unbinder because unbind nulls target.mBtnPay but still needs this view to detach
    // the listener.
    unbinder.payButtonView = view;
    // The anonymous listener captures target, so the button keeps the activity reachable until
    // unbind clears it; the debouncing base class ignores a tap that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass with extra clean-up.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EntrustPayActivity> implements Unbinder {
    private T target;

    View payButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a repeated call throws instead of
      // touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that does the clearing; unbind() calls it once with the saved target and
     * then drops that reference.
     */
    protected void unbind(T target) {
      target.mPayLayout = null;
      target.mTvBrokerage = null;
      target.mTvPrice = null;
      target.mLlcoupon = null;
      target.mTvCouponPrice = null;
      target.mLlReward = null;
      target.mTvRewardPrice = null;
      target.mLlRedbag = null;
      target.mTvRedbagPrice = null;
      target.mTvOnlinPrice = null;
      target.mTvEarnestMoney = null;
      target.mRlPayEarnestMoney = null;
      target.mTvOfflinePrice = null;
      target.mRlOfflinePrice = null;
      // Removing the listener releases the click callback's reference to the activity, which the
      // nulled field alone would not do.
      payButtonView.setOnClickListener(null);
      target.mBtnPay = null;
    }
  }
}
