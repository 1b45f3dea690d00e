/*
 * Binds a MessageUpDownActivity to its close icon, its check row, two check-state icons and a
 * status bar. Taps on the close icon go to close() and taps on the check row go to check(). The
 * unbinder keeps those two views so unbind can remove their click listeners and then null all five
 * fields. A second unbind throws.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MessageUpDownActivity$$ViewBinder<T extends MessageUpDownActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a missing view reports both.
    view = finder.findRequiredView(source, R.id.igv_close, "field 'mIgvClose' and method 'close'");
    target.mIgvClose = finder.castView(view, R.id.igv_close, "field 'mIgvClose'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_check, "field 'mRlCheck' and method 'check'");
    target.mRlCheck = finder.castView(view, R.id.rl_check, "field 'mRlCheck'");
    unbinder.checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.check();
      }
    });
    // The two check icons get fields only; any change to them is left to the activity's own code.
    view = finder.findRequiredView(source, R.id.igv_check_close, "field 'mIgvCheckClose'");
    target.mIgvCheckClose = finder.castView(view, R.id.igv_check_close, "field 'mIgvCheckClose'");
    view = finder.findRequiredView(source, R.id.igv_check_open, "field 'mIgvCheckOpen'");
    target.mIgvCheckOpen = finder.castView(view, R.id.igv_check_open, "field 'mIgvCheckOpen'");
    // The status bar is assigned as the plain View from the lookup, with no cast.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageUpDownActivity> implements Unbinder {
    private T target;

    View closeView;

    View checkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clickable views have their listeners cleared first, through the unbinder's stored
     * references. Then every bound field is nulled.
     */
    protected void unbind(T target) {
      closeView.setOnClickListener(null);
      target.mIgvClose = null;

      checkView.setOnClickListener(null);
      target.mRlCheck = null;
      target.mIgvCheckClose = null;
      target.mIgvCheckOpen = null;
      target.statusBar = null;
    }
  }
}
