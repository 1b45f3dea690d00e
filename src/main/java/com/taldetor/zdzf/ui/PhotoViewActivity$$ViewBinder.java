/*
 * Binds PhotoViewActivity's status-bar view and view pager to its fields, and wires the home
 * view's click to back(). statusBar is stored without a cast, while the pager is cast to its field
 * type. The home view is kept on the InnerUnbinder so unbind can detach its listener after nulling
 * both fields.
 */
package com.taldetor.zdzf.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class PhotoViewActivity$$ViewBinder<T extends PhotoViewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // No castView call is needed: the field is declared as View, so the found view is assigned
    // directly.
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    // Clicks on this view reach back() only through the debouncing listener set below.
    view = finder.findRequiredView(source, R.id.home, "method 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PhotoViewActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // This guard makes a second unbind fail instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.statusBar = null;
      target.mViewPager = null;

      backView.setOnClickListener(null);
    }
  }
}
