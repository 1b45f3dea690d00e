/*
 * Binds the single title label of a search type row holder by resource id and returns an unbinder
 * that clears it. The unbinder drops its target reference after the first unbind, so a second call
 * throws instead of touching the holder again.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class SearchTypeAdapter$ViewHolder$$ViewBinder<T extends com.taldetor.zdzf.ui.business.adapter.SearchTypeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_search_type, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_search_type, "field 'mTvTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.business.adapter.SearchTypeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the field drops the holder's reference to the row's text view once the binding is
     * released.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
    }
  }
}
