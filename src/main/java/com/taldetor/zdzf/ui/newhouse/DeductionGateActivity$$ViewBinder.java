/*
 * Connects a DeductionGateActivity to its views. bind stores the price and tips views in the
 * activity's fields and routes clicks on the tips text and the pay button to the single
 * onClick(View) handler, which receives the clicked view and can tell the two apart by id. The
 * returned InnerUnbinder keeps both clickable views, later removes their listeners and nulls the
 * two fields; calling unbind twice throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class DeductionGateActivity$$ViewBinder<T extends DeductionGateActivity>
        implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_real_price, "field 'mTvRealPrice'");
    target.mTvRealPrice = finder.castView(view, R.id.tv_real_price, "field 'mTvRealPrice'");
    // tv_tips is both a field and a click target, so it is also kept as tipsView for unbinding.
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips' and method 'onClick'");
    target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    unbinder.tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    unbinder.payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeductionGateActivity> implements Unbinder {
    private T target;

    View tipsView;

    View payView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvRealPrice = null;
      tipsView.setOnClickListener(null);
      target.mTvTips = null;
      payView.setOnClickListener(null);
    }
  }
}
