/*
 * Binds an IsLikeHouseDialog. bind assigns the two check boxes and the two row layouts to the
 * target. Clicks on both rows go to changeCheckbox with the clicked view, and clicks on the ensure
 * view go to ensure, all through debouncing listeners. The returned InnerUnbinder keeps the three
 * clickable views, so unbind can detach their listeners and null the target's fields, once only.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class IsLikeHouseDialog$$ViewBinder<T extends IsLikeHouseDialog> implements ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.check_agree, "field 'checkAgree'");
    target.checkAgree = finder.castView(view, R.id.check_agree, "field 'checkAgree'");
    view = finder.findRequiredView(source, R.id.check_disagree, "field 'checkDisagree'");
    target.checkDisagree = finder.castView(view, R.id.check_disagree, "field 'checkDisagree'");
    // The row is both a field and a click target, so one lookup serves both, and the description
    // names both for the missing-view error.
    view = finder.findRequiredView(source, R.id.rela_agree, "field 'rela_agree' and method 'changeCheckbox'");
    target.rela_agree = finder.castView(view, R.id.rela_agree, "field 'rela_agree'");
    unbinder.relaAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets changeCheckbox tell the two rows apart by id.
        target.changeCheckbox(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_disagree, "field 'rela_disagree' and method 'changeCheckbox'");
    target.rela_disagree = finder.castView(view, R.id.rela_disagree, "field 'rela_disagree'");
    unbinder.relaDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCheckbox(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ensure, "method 'ensure'");
    unbinder.ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensure();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends IsLikeHouseDialog> implements Unbinder {
    private T target;

    View relaAgreeView;

    View relaDisagreeView;

    View ensureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.checkAgree = null;
      target.checkDisagree = null;

      relaAgreeView.setOnClickListener(null);
      target.rela_agree = null;

      relaDisagreeView.setOnClickListener(null);
      target.rela_disagree = null;

      // The ensure view has no field on the target, so only its listener is cleared.
      ensureView.setOnClickListener(null);
    }
  }
}
