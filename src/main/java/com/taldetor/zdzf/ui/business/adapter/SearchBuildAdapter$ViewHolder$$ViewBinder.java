/*
 * Connects a SearchBuildAdapter.ViewHolder to the building name and house total text views of a
 * result row. bind finds each id in source and stores the cast view in its field. The returned
 * unbinder sets both fields back to null on unbind.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class SearchBuildAdapter$ViewHolder$$ViewBinder<T extends SearchBuildAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both ids must exist in the inflated row, because a required lookup fails when one is
    // missing. The quoted text only labels the field in that failure.
    view = finder.findRequiredView(source, R.id.txt_build_name, "field 'mTvBuildName'");
    target.mTvBuildName = finder.castView(view, R.id.txt_build_name, "field 'mTvBuildName'");
    view = finder.findRequiredView(source, R.id.txt_total_house, "field 'mTvTotalHouse'");
    target.mTvTotalHouse = finder.castView(view, R.id.txt_total_house, "field 'mTvTotalHouse'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchBuildAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works once. After target is cleared, any further call throws IllegalStateException.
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
