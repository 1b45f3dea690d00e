/*
 * Binds EntrustDialog for Butter Knife: it finds each required view in source, casts it into the
 * dialog's package-visible fields, and routes clicks on both buttons to target.onClick. The
 * returned unbinder keeps the two button views, so unbinding can later null the fields and detach
 * the listeners. Unbinding works once, and a second call throws.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EntrustDialog$$ViewBinder<T extends EntrustDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent; the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.cb_one, "field 'cbOne'");
    target.cbOne = finder.castView(view, R.id.cb_one, "field 'cbOne'");
    view = finder.findRequiredView(source, R.id.cb_two, "field 'cbTwo'");
    target.cbTwo = finder.castView(view, R.id.cb_two, "field 'cbTwo'");
    view = finder.findRequiredView(source, R.id.cb_three, "field 'cbThree'");
    target.cbThree = finder.castView(view, R.id.cb_three, "field 'cbThree'");
    view = finder.findRequiredView(source, R.id.cb_four, "field 'cbFour'");
    target.cbFour = finder.castView(view, R.id.cb_four, "field 'cbFour'");
    view = finder.findRequiredView(source, R.id.edit_other, "field 'editOther'");
    target.editOther = finder.castView(view, R.id.edit_other, "field 'editOther'");
    view = finder.findRequiredView(source, R.id.text_count, "field 'text_count'");
    target.text_count = finder.castView(view, R.id.text_count, "field 'text_count'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    // The buttons have no field on the target, so the unbinder keeps them in order to clear their
    // listeners later.
    unbinder.cancelView = view;
    // The debouncing listener ignores rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_determine, "method 'onClick'");
    unbinder.determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EntrustDialog> implements Unbinder {
    private T target;

    View cancelView;

    View determineView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after the first unbind, so any later call fails the check and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears only the bound fields and the two click listeners; the views themselves stay in the
     * dialog.
     */
    protected void unbind(T target) {
      target.cbOne = null;
      target.cbTwo = null;
      target.cbThree = null;
      target.cbFour = null;
      target.editOther = null;
      target.text_count = null;

      cancelView.setOnClickListener(null);
      determineView.setOnClickListener(null);
    }
  }
}
