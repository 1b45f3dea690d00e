/*
 * Looks up the dialog's five required views by id, casts them into the dialog's fields, and
 * attaches debounced click listeners that forward taps on the cancel and confirm views to the
 * dialog's cancel and clickSure methods. The returned unbinder keeps references to the two
 * clickable views so it can later detach their listeners and null every bound field. Unbinding is
 * allowed once per bind.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ChooseSectionsDialog$$ViewBinder<T extends ChooseSectionsDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    // The view is kept on the unbinder, not read back from the target field, so unbind can still
    // clear its listener after the field is nulled or reassigned.
    unbinder.viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'clickSure'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    unbinder.viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSure();
      }
    });
    view = finder.findRequiredView(source, R.id.choose_view, "field 'mChooseView'");
    target.mChooseView = finder.castView(view, R.id.choose_view, "field 'mChooseView'");
    view = finder.findRequiredView(source, R.id.linear_content, "field 'mLinearContent'");
    target.mLinearContent = finder.castView(view, R.id.linear_content, "field 'mLinearContent'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChooseSectionsDialog> implements Unbinder {
    private T target;

    View viewTvCancel;

    View viewTvSure;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null right after the first one finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      viewTvCancel.setOnClickListener(null);
      target.mTvCancel = null;
      target.mTvTitle = null;
      viewTvSure.setOnClickListener(null);
      target.mTvSure = null;
      target.mChooseView = null;
      target.mLinearContent = null;
    }
  }
}
