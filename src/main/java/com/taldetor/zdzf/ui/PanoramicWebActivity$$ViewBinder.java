/*
 * Binds PanoramicWebActivity's web view, cover image and toolbar title to its fields, and routes
 * clicks on the back view to its onClick method. bind looks each view up by id and casts it,
 * recording the back view on the InnerUnbinder. unbind later nulls the three fields and detaches
 * the click listener, and may run only once.
 */
package com.taldetor.zdzf.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class PanoramicWebActivity$$ViewBinder<T extends PanoramicWebActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.coverImage, "field 'coverImage'");
    target.coverImage = finder.castView(view, R.id.coverImage, "field 'coverImage'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The description names a method rather than a field because this view is used only for its
    // click.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PanoramicWebActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mWebView = null;
      target.coverImage = null;
      target.toolbar_title = null;

      // Removing the listener means the anonymous listener no longer holds a reference to the
      // activity.
      backView.setOnClickListener(null);
    }
  }
}
