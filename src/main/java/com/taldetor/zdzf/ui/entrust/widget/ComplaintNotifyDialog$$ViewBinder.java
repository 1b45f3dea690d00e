/*
 * Binds the complaint dialog's info text view into its field and wires the acknowledge view to
 * onViewClicked through a debounced listener. Only the text view becomes a field on the dialog;
 * the acknowledge view is held by the unbinder alone so its listener can be removed. The unbinder
 * clears both on its single permitted unbind call.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ComplaintNotifyDialog$$ViewBinder<T extends ComplaintNotifyDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_complaint_info, "field 'mTvComplaintInfo'");
    target.mTvComplaintInfo = finder.castView(view, R.id.tv_complaint_info, "field 'mTvComplaintInfo'");
    // tv_know has no matching field on the target, so it is found only to attach the click
    // handler.
    view = finder.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    unbinder.viewTvKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ComplaintNotifyDialog> implements Unbinder {
    private T target;

    View viewTvKnow;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is nulled after the first unbind completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvComplaintInfo = null;
      viewTvKnow.setOnClickListener(null);
    }
  }
}
