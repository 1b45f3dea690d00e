/*
 * Connects an AboutActivity to its layout with ButterKnife. bind looks up each required view by
 * resource id in source, casts it to the field's type and stores it on the target, and routes
 * clicks on the phone view to target.onClick. The returned InnerUnbinder keeps that phone view so
 * unbind can detach the listener and null every bound field. unbind works once, and a second call
 * throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.about_version, "field 'version'");
    target.version = (TextView) finder.castView(view, R.id.about_version, "field 'version'");
    view = finder.findRequiredView(source, R.id.txt_app_info, "field 'mTxtAppInfo'");
    target.mTxtAppInfo = (TextView) finder.castView(view, R.id.txt_app_info, "field 'mTxtAppInfo'");
    // The description names both the field and the click method, so a missing id reports both in
    // the failure.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    unbinder.phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AboutActivity> implements Unbinder {
    private T target;

    View phoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.version = null;
      target.mTxtAppInfo = null;
      // The anonymous listener captures target, so clearing it stops the phone view from holding
      // on to the activity.
      phoneView.setOnClickListener(null);
      target.mTvPhone = null;
      target.statusBar = null;
    }
  }
}
