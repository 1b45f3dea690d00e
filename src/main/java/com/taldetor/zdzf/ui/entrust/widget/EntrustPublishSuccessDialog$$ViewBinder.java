/*
 * Binds an EntrustPublishSuccessDialog's views. bind finds the two text views and the OK button in
 * the source and assigns the text views to the target's fields. It sends OK clicks to the target's
 * close method through a debouncing listener. The returned InnerUnbinder holds the button, so
 * unbind can later clear the fields and detach the listener.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EntrustPublishSuccessDialog$$ViewBinder<T extends EntrustPublishSuccessDialog> implements ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice'");
    target.mTvNotice = finder.castView(view, R.id.tv_notice, "field 'mTvNotice'");
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'close'");
    // The target has no field for the button, so the unbinder keeps it in order to remove the
    // listener later.
    unbinder.btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EntrustPublishSuccessDialog> implements Unbinder {
    private T target;

    View btnOkView;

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
      target.mTvContent = null;
      target.mTvNotice = null;

      // Removing the listener drops the anonymous class, which holds the target.
      btnOkView.setOnClickListener(null);
    }
  }
}
