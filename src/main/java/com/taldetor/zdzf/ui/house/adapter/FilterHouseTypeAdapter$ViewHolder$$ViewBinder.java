/*
 * Binds the single text view of a FilterHouseTypeAdapter row to the holder's mTvContent and
 * returns an unbinder that clears it. The unbinder works once; calling unbind again throws because
 * the target reference has already been dropped.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class FilterHouseTypeAdapter$ViewHolder$$ViewBinder<T extends FilterHouseTypeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the returned unbinder refers to the same target filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FilterHouseTypeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(final T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so the second call is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);

      this.target = null;
    }

    /**
     * Nulls the only field set in bind.
     */
    protected void unbind(T target) {
      target.mTvContent = null;
    }
  }
}
