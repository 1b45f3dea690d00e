/*
 * Binds WithdrawalBindActivity's content web view, found by id, to its mShowContent field and
 * returns an InnerUnbinder that clears it. Only this one field is bound and no click listeners are
 * set. So unbind just nulls the field and the unbinder's own target reference, which makes a
 * second call throw.
 */
package com.taldetor.zdzf.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class WithdrawalBindActivity$$ViewBinder<T extends WithdrawalBindActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.webview_show_content, "field 'mShowContent'");
    target.mShowContent = finder.castView(view, R.id.webview_show_content, "field 'mShowContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WithdrawalBindActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removes the activity's reference to the bound web view.
      target.mShowContent = null;
    }
  }
}
