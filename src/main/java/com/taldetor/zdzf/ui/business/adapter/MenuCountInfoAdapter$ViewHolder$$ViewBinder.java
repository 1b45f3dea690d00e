/*
 * Connects a MenuCountInfoAdapter.ViewHolder to the three text views of a count row: the name, the
 * sub-name and the unit. bind looks up each id in source and casts it into its field. The returned
 * unbinder later nulls all three fields.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MenuCountInfoAdapter$ViewHolder$$ViewBinder<T extends MenuCountInfoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup fails if its id is absent, so the count row layout must define all
    // three ids.
    view = finder.findRequiredView(source, R.id.tv_index_name, "field 'mTvIndexName'");
    target.mTvIndexName = finder.castView(view, R.id.tv_index_name, "field 'mTvIndexName'");
    view = finder.findRequiredView(source, R.id.tv_index_sub_name, "field 'mTvIndexSubName'");
    target.mTvIndexSubName = finder.castView(view, R.id.tv_index_sub_name, "field 'mTvIndexSubName'");
    view = finder.findRequiredView(source, R.id.tv_index_sub_name_unit, "field 'mTvIndexSubNameUnit'");
    target.mTvIndexSubNameUnit = finder.castView(view, R.id.tv_index_sub_name_unit, "field 'mTvIndexSubNameUnit'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MenuCountInfoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target becomes null after the first unbind, so calling unbind again throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvIndexName = null;
      target.mTvIndexSubName = null;
      target.mTvIndexSubNameUnit = null;
    }
  }
}
