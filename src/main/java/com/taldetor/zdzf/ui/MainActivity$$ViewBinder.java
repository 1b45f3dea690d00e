/*
 * Binds MainActivity's three tab radio buttons and two message-tip views to its fields, and wires
 * three tab containers to its page-selection methods through ButterKnife's Finder. bind looks up
 * each view by id and casts it to the field's type. It records the click-wired containers on an
 * InnerUnbinder, which later nulls the fields and removes those listeners. The caller must keep
 * the unbinder that bind returns. A second unbind call throws because the first one clears the
 * target reference.
 */
package com.taldetor.zdzf.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the click-bound containers found below can be recorded on it for later
    // listener removal.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field or method in ButterKnife's error message if the view
    // cannot be found or cast.
    view = finder.findRequiredView(source, R.id.rb_tab_home, "field 'mRbHome'");
    target.mRbHome = finder.castView(view, R.id.rb_tab_home, "field 'mRbHome'");
    view = finder.findRequiredView(source, R.id.rb_tab_message, "field 'mRbMessage'");
    target.mRbMessage = finder.castView(view, R.id.rb_tab_message, "field 'mRbMessage'");
    view = finder.findRequiredView(source, R.id.rb_tab_mine, "field 'mRbMine'");
    target.mRbMine = finder.castView(view, R.id.rb_tab_mine, "field 'mRbMine'");
    view = finder.findRequiredView(source, R.id.txt_lab_message_tips, "field 'mMessagetips'");
    target.mMessagetips = finder.castView(view, R.id.txt_lab_message_tips, "field 'mMessagetips'");
    view = finder.findRequiredView(source, R.id.txt_lab_entrust_message_tips, "field 'mEntrustMessagetips'");
    target.mEntrustMessagetips = finder.castView(view, R.id.txt_lab_entrust_message_tips, "field 'mEntrustMessagetips'");
    view = finder.findRequiredView(source, R.id.ll_tab_home, "method 'selectHomePage'");
    unbinder.homeTabView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a quick
    // double tap on a tab does not run selectHomePage twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectHomePage();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_message, "method 'selectMessagePage'");
    unbinder.messageTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectMessagePage();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_mine, "method 'selectMinePage'");
    unbinder.mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectMinePage();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind. The three View fields exist only so their click listeners
   * can be detached.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View homeTabView;

    View messageTabView;

    View mineTabView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target reference doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept protected and separate from the final unbind() so a subclass can clear extra bindings
     * while the once-only guard stays in place.
     */
    protected void unbind(T target) {
      target.mRbHome = null;
      target.mRbMessage = null;
      target.mRbMine = null;
      target.mMessagetips = null;
      target.mEntrustMessagetips = null;

      // Detaching the listeners drops the anonymous listeners' references to the target activity.
      homeTabView.setOnClickListener(null);
      messageTabView.setOnClickListener(null);
      mineTabView.setOnClickListener(null);
    }
  }
}
