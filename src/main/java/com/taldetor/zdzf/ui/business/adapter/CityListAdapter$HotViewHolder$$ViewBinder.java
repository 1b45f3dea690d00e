/*
 * Binds and releases HotViewHolder's grid field. bind looks up the required layout_hot_city view
 * inside the source, casts it and stores it on the holder, then returns an unbinder that later
 * clears that same field.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class CityListAdapter$HotViewHolder$$ViewBinder<T extends CityListAdapter.HotViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout_hot_city, "field 'mLayoutHotCity'");
    target.mLayoutHotCity = finder.castView(view, R.id.layout_hot_city, "field 'mLayoutHotCity'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CityListAdapter.HotViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: the target is dropped after the first call, so a second call throws
      // instead of touching a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLayoutHotCity = null;
    }
  }
}
