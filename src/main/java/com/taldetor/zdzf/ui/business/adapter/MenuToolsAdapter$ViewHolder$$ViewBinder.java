/*
 * Connects a MenuToolsAdapter.ViewHolder to the icon and label views of one tools row. bind
 * resolves menu_img and menu_text in source into menuImg and menuName, and the returned unbinder
 * later clears both fields.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MenuToolsAdapter$ViewHolder$$ViewBinder<T extends MenuToolsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The tools row layout must contain both ids, because findRequiredView fails when one is
    // missing. The quoted text only names the field in that error.
    view = finder.findRequiredView(source, R.id.menu_img, "field 'menuImg'");
    target.menuImg = finder.castView(view, R.id.menu_img, "field 'menuImg'");
    view = finder.findRequiredView(source, R.id.menu_text, "field 'menuName'");
    target.menuName = finder.castView(view, R.id.menu_text, "field 'menuName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MenuToolsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, since the first one already set target to null.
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
