/*
 * Connects a SearchAdapter.ViewHolder to the two text views of a search result row. bind finds
 * txt_build_name and txt_total_house in source and casts them into mTvBuildName and mTvTotalHouse.
 * The unbinder it returns later nulls both fields.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class SearchAdapter$ViewHolder$$ViewBinder<T extends SearchAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A row layout without either id makes findRequiredView fail. The quoted field name is only
    // used in that error text.
    view = finder.findRequiredView(source, R.id.txt_build_name, "field 'mTvBuildName'");
    target.mTvBuildName = finder.castView(view, R.id.txt_build_name, "field 'mTvBuildName'");
    view = finder.findRequiredView(source, R.id.txt_total_house, "field 'mTvTotalHouse'");
    target.mTvTotalHouse = finder.castView(view, R.id.txt_total_house, "field 'mTvTotalHouse'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind target is null, so repeating the call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvBuildName = null;
      target.mTvTotalHouse = null;
    }
  }
}
