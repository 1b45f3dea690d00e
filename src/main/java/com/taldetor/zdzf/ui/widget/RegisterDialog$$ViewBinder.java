/*
 * Wires the four sign-up buttons of a RegisterDialog to its selectRegister method and returns an
 * Unbinder that later detaches them. bind looks up each view in the given source, stores it in the
 * InnerUnbinder and attaches a click listener that passes the clicked view on. unbind clears those
 * same four listeners. RegisterDialog.onCreate calls ButterKnife.bind after setContentView, so
 * these lookups find the inflated views.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class RegisterDialog$$ViewBinder<T extends RegisterDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Views are stored on the unbinder as they are found, so unbind can reach each one later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not present; the quoted text names this binding in that
    // error.
    view = finder.findRequiredView(source, R.id.login_qq, "method 'selectRegister'");
    unbinder.qqView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap leads to one
    // selectRegister call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectRegister(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_wx, "method 'selectRegister'");
    unbinder.wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectRegister(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_wb, "method 'selectRegister'");
    unbinder.wbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectRegister(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_no_binding, "method 'selectRegister'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectRegister(p0);
      }
    });
    return unbinder;
  }

  /** Creates a unbinder which can be used by this binder to unbind views. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RegisterDialog> implements Unbinder {
    View qqView;

    View wxView;

    View wbView;

    View cancelView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a second call fails this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      qqView.setOnClickListener(null);
      wxView.setOnClickListener(null);
      wbView.setOnClickListener(null);
      cancelView.setOnClickListener(null);
    }
  }
}
