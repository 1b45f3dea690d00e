/*
 * Binds and releases LocateViewHolder's two views. bind casts txt_location to the holder's
 * TextView field and stores layout_location_fail as a plain View with no cast, then returns an
 * unbinder that nulls both fields.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class CityListAdapter$LocateViewHolder$$ViewBinder<T extends CityListAdapter.LocateViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is used in the lookup error if the id is absent, so both ids must
    // exist in the row layout this holder is built on.
    view = finder.findRequiredView(source, R.id.txt_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.txt_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.layout_location_fail, "field 'mLayoutLocationFail'");
    target.mLayoutLocationFail = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CityListAdapter.LocateViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already released, so a repeated call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvLocation = null;
      target.mLayoutLocationFail = null;
    }
  }
}
