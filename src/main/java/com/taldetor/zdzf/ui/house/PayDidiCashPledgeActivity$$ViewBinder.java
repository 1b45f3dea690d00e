/*
 * Binds the banner image, the two description texts and the go-pay layout of
 * PayDidiCashPledgeActivity, and routes clicks on the go-pay layout to the activity's onClick. Of
 * these views only the go-pay layout carries a listener, so it alone is also kept on the unbinder.
 * On unbind, the unbinder detaches that listener and nulls all four fields.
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

public class PayDidiCashPledgeActivity$$ViewBinder<T extends PayDidiCashPledgeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_take_banner_pay_reward, "field 'mImgTakeBannerPayReward'");
    target.mImgTakeBannerPayReward = finder.castView(view, R.id.img_take_banner_pay_reward, "field 'mImgTakeBannerPayReward'");
    view = finder.findRequiredView(source, R.id.tv_free_car_desc1, "field 'mTvFreeCarDesc1'");
    target.mTvFreeCarDesc1 = finder.castView(view, R.id.tv_free_car_desc1, "field 'mTvFreeCarDesc1'");
    view = finder.findRequiredView(source, R.id.tv_free_car_desc2, "field 'mTvFreeCarDesc2'");
    target.mTvFreeCarDesc2 = finder.castView(view, R.id.tv_free_car_desc2, "field 'mTvFreeCarDesc2'");
    view = finder.findRequiredView(source, R.id.rela_go_pay, "field 'mRelaGoPay' and method 'onClick'");
    target.mRelaGoPay = finder.castView(view, R.id.rela_go_pay, "field 'mRelaGoPay'");
    unbinder.relaGoPayView = view;
    // The debouncing listener suppresses rapid repeat clicks and calls the no-argument onClick, so
    // the handler is not told which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PayDidiCashPledgeActivity> implements Unbinder {
    private T target;

    View relaGoPayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImgTakeBannerPayReward = null;
      target.mTvFreeCarDesc1 = null;
      target.mTvFreeCarDesc2 = null;
      // The listener is removed through the saved view before the field is nulled.
      relaGoPayView.setOnClickListener(null);
      target.mRelaGoPay = null;
    }
  }
}
