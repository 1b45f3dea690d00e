/*
 * Binding for MapGuideDialog. bind looks up the two image views in source, stores them in the
 * dialog's fields and routes their clicks to the dialog's handlers. It returns an unbinder that
 * undoes all of this. Debouncing listeners drop rapid repeated clicks.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MapGuideDialog$$ViewBinder<T extends MapGuideDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails, using the given description, when the id is missing from the layout.
    View view1 = finder.findRequiredView(source, R.id.image_photo, "field 'mImagePhoto' and method 'onViewClick'");
    target.mImagePhoto = finder.castView(view1, R.id.image_photo, "field 'mImagePhoto'");
    unbinder.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    View view2 = finder.findRequiredView(source, R.id.image_close, "field 'mImageClose' and method 'onViewClose'");
    target.mImageClose = finder.castView(view2, R.id.image_close, "field 'mImageClose'");
    unbinder.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClose();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MapGuideDialog> implements Unbinder {
    private T target;

    View view1;

    View view2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding a second time throws, because the first call clears the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removes each listener so the views no longer reference the dialog, then clears the
      // matching field.
      view1.setOnClickListener(null);
      target.mImagePhoto = null;

      view2.setOnClickListener(null);
      target.mImageClose = null;
    }
  }
}
