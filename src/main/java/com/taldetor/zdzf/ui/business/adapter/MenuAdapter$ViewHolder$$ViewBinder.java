/*
 * Connects a MenuAdapter.ViewHolder to the image and text views of one menu row, and later
 * disconnects them. bind fills both holder fields from source and returns an unbinder that keeps
 * the holder until unbind is called.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MenuAdapter$ViewHolder$$ViewBinder<T extends MenuAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing, so the row layout must contain both menu_img
    // and menu_text. The quoted field name is only used in that failure message.
    view = finder.findRequiredView(source, R.id.menu_img, "field 'menuImg'");
    target.menuImg = finder.castView(view, R.id.menu_img, "field 'menuImg'");
    view = finder.findRequiredView(source, R.id.menu_text, "field 'menuName'");
    target.menuName = finder.castView(view, R.id.menu_text, "field 'menuName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MenuAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The holder is dropped after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.menuImg = null;
      target.menuName = null;
    }
  }
}
