/*
 * Binds a ClosedCenterTipsDialog to its content view. bind looks up six required views into the
 * dialog's fields and puts a debouncing click listener that forwards to target.onClick on the
 * negative, positive and close views. The returned unbinder keeps those three views so unbind can
 * detach their listeners and null the fields.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ClosedCenterTipsDialog$$ViewBinder<T extends ClosedCenterTipsDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dialog_contens, "field 'dialogContens'");
    target.dialogContens = finder.castView(view, R.id.dialog_contens, "field 'dialogContens'");
    // The view is both cast into a field and kept in the unbinder, because unbind needs it to
    // clear the click listener after the field is nulled.
    view = finder.findRequiredView(source, R.id.dialog_negative, "field 'dialogNegative' and method 'onClick'");
    target.dialogNegative = finder.castView(view, R.id.dialog_negative, "field 'dialogNegative'");
    unbinder.negativeView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_positive, "field 'dialogPositive' and method 'onClick'");
    target.dialogPositive = finder.castView(view, R.id.dialog_positive, "field 'dialogPositive'");
    unbinder.positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_title, "field 'dialogTitle'");
    target.dialogTitle = finder.castView(view, R.id.dialog_title, "field 'dialogTitle'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.txt_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.linear_content, "field 'linear_content'");
    target.linear_content = finder.castView(view, R.id.linear_content, "field 'linear_content'");
    // btn_close is bound only for its click; the dialog keeps no field for it, so closeView in the
    // unbinder is the only reference used to detach its listener.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ClosedCenterTipsDialog> implements Unbinder {
    private T target;

    View negativeView;

    View positiveView;

    View closeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works only once: a null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.dialogContens = null;
      negativeView.setOnClickListener(null);
      target.dialogNegative = null;
      positiveView.setOnClickListener(null);
      target.dialogPositive = null;
      target.dialogTitle = null;
      target.mTvTitle = null;
      target.linear_content = null;
      closeView.setOnClickListener(null);
    }
  }
}
