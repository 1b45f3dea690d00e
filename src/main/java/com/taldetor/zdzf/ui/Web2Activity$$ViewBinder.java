/*
 * Binds Web2Activity's toolbar container and status-bar view to its fields. The container is cast
 * to its field type, while the status bar is stored as a plain View. unbind clears both fields
 * once and throws on any later call.
 */
package com.taldetor.zdzf.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class Web2Activity$$ViewBinder<T extends Web2Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_container, "field 'mToolbarContainer'");
    target.mToolbarContainer = finder.castView(view, R.id.toolbar_container, "field 'mToolbarContainer'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Assigned directly because statusBar is declared as View.
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Web2Activity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * No listeners were set in bind, so clearing the fields is all unbind needs to do.
     */
    protected void unbind(T target) {
      target.mToolbarContainer = null;
      target.statusBar = null;
    }
  }
}
