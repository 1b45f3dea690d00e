/*
 * Binds ChoiceMessageTypeDialog's three choice buttons and its description text, and attaches
 * debounced click listeners that call im, hideCall, call and closeWindow on the target. The close
 * image has no field and is bound only for its click, so its view is held only by the unbinder.
 * unbind detaches all four listeners through the stored views and nulls the four fields, and it
 * can run only once.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

@SuppressWarnings("unchecked")
public class ChoiceMessageTypeDialog$$ViewBinder<T extends ChoiceMessageTypeDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Every lookup is required, so the layout must contain each of these ids, even for buttons
    // that the flag keeps hidden.
    view = finder.findRequiredView(source, R.id.btn_im, "field 'mBtnIM' and method 'im'");
    target.mBtnIM = finder.castView(view, R.id.btn_im, "field 'mBtnIM'");
    unbinder.view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The handlers take no view argument because each view maps to its own method.
        target.im();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_hide_call, "field 'mBtnHideCall' and method 'hideCall'");
    target.mBtnHideCall = finder.castView(view, R.id.btn_hide_call, "field 'mBtnHideCall'");
    unbinder.view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.hideCall();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call, "field 'mBtnCall' and method 'call'");
    target.mBtnCall = finder.castView(view, R.id.btn_call, "field 'mBtnCall'");
    unbinder.view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.call();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    // Only the click is needed from img_close, so no target field is assigned.
    view = finder.findRequiredView(source, R.id.img_close, "method 'closeWindow'");
    unbinder.view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.closeWindow();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChoiceMessageTypeDialog> implements Unbinder {
    private T target;

    View view2131296464;

    View view2131296462;

    View view2131296445;

    View view2131297145;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * All four listeners are removed through the stored views, and the four bound fields are
     * cleared.
     */
    protected void unbind(T target) {
      view2131296464.setOnClickListener(null);
      target.mBtnIM = null;
      view2131296462.setOnClickListener(null);
      target.mBtnHideCall = null;
      view2131296445.setOnClickListener(null);
      target.mBtnCall = null;
      target.mTvDesc = null;
      view2131297145.setOnClickListener(null);
    }
  }
}
