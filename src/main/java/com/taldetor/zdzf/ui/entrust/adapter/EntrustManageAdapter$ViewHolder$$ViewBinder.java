/*
 * Binds the holder's one title field to the tv_search_type view of an inflated row and returns an
 * unbinder that later sets that field back to null. The lookup is required, so a row layout
 * without that id fails while binding rather than when the field is first used.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EntrustManageAdapter$ViewHolder$$ViewBinder<T extends EntrustManageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookup and returned only after the field has been
    // assigned.
    Unbinder unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.tv_search_type, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_search_type, "field 'mTvTitle'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EntrustManageAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its bindings
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
    }
  }
}
