/*
 * Binds a FreeCallDialog. bind assigns the content text view to the target and wires the call and
 * close views to freeCall and close through debouncing listeners. It keeps both clickable views in
 * the returned InnerUnbinder. unbind clears the field and both listeners, and works only once.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class FreeCallDialog$$ViewBinder<T extends FreeCallDialog> implements ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_call, "method 'freeCall'");
    // Held only by the unbinder, since the target has no field for this view.
    unbinder.tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freeCall();
      }
    });
    // Same pattern as the call view, with clicks going to close.
    view = finder.findRequiredView(source, R.id.imag_close, "method 'close'");
    unbinder.imagCloseView = view;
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

  protected static class InnerUnbinder<T extends FreeCallDialog> implements Unbinder {
    private T target;

    View tvCallView;

    View imagCloseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvContent = null;

      // Removing the listeners drops the anonymous classes that hold the target.
      tvCallView.setOnClickListener(null);

      imagCloseView.setOnClickListener(null);
    }
  }
}
