/*
 * Binds CenterTipsDialog2's fields to views found by id in the source, and routes clicks on the
 * positive text and the close button to the target's onClick. Every lookup is required, so bind
 * must run after the layout is set, and a missing id fails there. The returned InnerUnbinder keeps
 * both clickable views so it can later detach their listeners and clear each bound field, and it
 * can be used only once.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

@SuppressWarnings("unchecked")
public class CenterTipsDialog2$$ViewBinder<T extends CenterTipsDialog2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it while it is being
    // bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dialog_contens, "field 'dialogContens'");
    target.dialogContens = finder.castView(view, R.id.dialog_contens, "field 'dialogContens'");
    view = finder.findRequiredView(source, R.id.dialog_positive, "field 'dialogPositive' and method 'onClick'");
    target.dialogPositive = finder.castView(view, R.id.dialog_positive, "field 'dialogPositive'");
    unbinder.view2131296697 = view;
    // DebouncingOnClickListener calls doClick, which passes on the clicked view so onClick can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_content, "field 'linear_content'");
    target.linear_content = finder.castView(view, R.id.linear_content, "field 'linear_content'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.txt_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_determine, "field 'mBtnDetermine' and method 'onClick'");
    target.mBtnDetermine = finder.castView(view, R.id.btn_determine, "field 'mBtnDetermine'");
    // This view is stored because unbind removes its listener through the stored view, not through
    // the target's field.
    unbinder.view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CenterTipsDialog2> implements Unbinder {
    private T target;

    View view2131296697;

    View view2131296458;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Both listeners are detached and all five fields are nulled; after this the dialog's setters
     * would hit null views.
     */
    protected void unbind(T target) {
      target.dialogContens = null;
      view2131296697.setOnClickListener(null);
      target.dialogPositive = null;
      target.linear_content = null;
      target.mTvTitle = null;
      view2131296458.setOnClickListener(null);
      target.mBtnDetermine = null;
    }
  }
}
