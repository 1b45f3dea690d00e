/*
 * Binds the screen that offers a paid reward: each view is looked up by resource id, stored on the
 * activity's fields, and the go-pay and skip rows are wired to the activity's onClick and
 * onSkipPay. bind returns an InnerUnbinder holding the clickable views; one call to its unbind
 * clears listeners and fields, and a second call throws.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class PayEntrustWillingMoneyActivity$$ViewBinder<T extends PayEntrustWillingMoneyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it while it is
    // wired; createUnbinder lets a subclass binder supply its own unbinder.
    PayEntrustWillingMoneyActivity$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, quoting the field name; castView
    // then fails with the same text if the view is not the field's declared type.
    view = finder.findRequiredView(source, R.id.img_entrust_banner_pay_reward, "field 'mImgEntrustBannerPayReward'");
    target.mImgEntrustBannerPayReward = finder.castView(view, R.id.img_entrust_banner_pay_reward, "field 'mImgEntrustBannerPayReward'");
    view = finder.findRequiredView(source, R.id.tv_pay_desc1, "field 'mTvPayDesc1'");
    target.mTvPayDesc1 = finder.castView(view, R.id.tv_pay_desc1, "field 'mTvPayDesc1'");
    view = finder.findRequiredView(source, R.id.tv_pay_desc2, "field 'mTvPayDesc2'");
    target.mTvPayDesc2 = finder.castView(view, R.id.tv_pay_desc2, "field 'mTvPayDesc2'");
    view = finder.findRequiredView(source, R.id.tv_pay_desc3, "field 'mTvPayDesc3'");
    target.mTvPayDesc3 = finder.castView(view, R.id.tv_pay_desc3, "field 'mTvPayDesc3'");
    view = finder.findRequiredView(source, R.id.tv_pay_desc4, "field 'mTvPayDesc4'");
    target.mTvPayDesc4 = finder.castView(view, R.id.tv_pay_desc4, "field 'mTvPayDesc4'");
    view = finder.findRequiredView(source, R.id.tv_earnest_money_hint, "field 'mTvEarnestMoneyHint'");
    target.mTvEarnestMoneyHint = finder.castView(view, R.id.tv_earnest_money_hint, "field 'mTvEarnestMoneyHint'");
    view = finder.findRequiredView(source, R.id.rela_go_pay, "field 'mRelaGoPay' and method 'onClick'");
    target.mRelaGoPay = finder.castView(view, R.id.rela_go_pay, "field 'mRelaGoPay'");
    // Kept on the unbinder because unbind removes the listener through this reference rather than
    // through the activity field.
    viewBinding.relaGoPayView = view;
    // A debounced listener drops a second tap arriving before the first has been handled, so a
    // double tap runs onClick once.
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
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PayEntrustWillingMoneyActivity> implements Unbinder {
    private T target;

    View relaGoPayView;

    View relaSkipView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target serves as the bound flag: nulling it after the first unbind makes a repeat call
      // fail instead of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImgEntrustBannerPayReward = null;
      target.mTvPayDesc1 = null;
      target.mTvPayDesc2 = null;
      target.mTvPayDesc3 = null;
      target.mTvPayDesc4 = null;
      target.mTvEarnestMoneyHint = null;
      // relaGoPayView is set only in bind, so running this without a prior bind throws
      // NullPointerException.
      relaGoPayView.setOnClickListener(null);
      target.mRelaGoPay = null;
      relaSkipView.setOnClickListener(null);
      target.mRelaSkip = null;
    }
  }
}
