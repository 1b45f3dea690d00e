/*
 * Binds the single ImageView field of a GridViewAdapter.ViewHolder to the view with id ItemImage
 * in the source. It returns an unbinder that sets the field back to null, and a second unbind call
 * throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class GridViewAdapter$ViewHolder$$ViewBinder<T extends GridViewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws if ItemImage is absent from the source, and the error names mItemImage.
    view = finder.findRequiredView(source, R.id.ItemImage, "field 'mItemImage'");
    target.mItemImage = finder.castView(view, R.id.ItemImage, "field 'mItemImage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GridViewAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mItemImage = null;
    }
  }
}
