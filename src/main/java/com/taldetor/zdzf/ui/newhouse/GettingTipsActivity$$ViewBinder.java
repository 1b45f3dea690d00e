/*
 * Connects the tips screen's views to its activity: bind finds the pay button and the web view in
 * source, stores them in the target's fields, and sends pay-button taps to target.onClick(). The
 * InnerUnbinder it returns keeps the pay button, so one unbind() call can detach that listener and
 * null both fields.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.CustomWebView;

public class GettingTipsActivity$$ViewBinder<T extends GettingTipsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    GettingTipsActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description in its message when btn_pay is missing from
    // source, so a layout without the button stops binding at this step.
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    unbinder.btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.web_tips, "field 'webTips'");
    target.webTips = finder.castView(view, R.id.web_tips, "field 'webTips'");
    return unbinder;
  }

  protected GettingTipsActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new GettingTipsActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GettingTipsActivity> implements Unbinder {
    private T target;

    View btnPayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already run, so a second unbind() throws instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      btnPayView.setOnClickListener(null);
      target.btnPay = null;
      target.webTips = null;
    }
  }
}
