/*
 * Binds the two label views of a search history row holder by resource id and returns an unbinder
 * that later clears them. bind must run before the holder's fields are read. unbind may run only
 * once: after the first call the target reference is null, so a second call throws.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class SearchHistoryAdapter$ViewHolder$$ViewBinder<T extends com.taldetor.zdzf.ui.business.adapter.SearchHistoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the row, and castView converts the found
    // view to the field's declared type; the quoted strings only name the field in error messages.
    view = finder.findRequiredView(source, R.id.txt_history_name, "field 'mTvHistoryName'");
    target.mTvHistoryName = finder.castView(view, R.id.txt_history_name, "field 'mTvHistoryName'");
    view = finder.findRequiredView(source, R.id.txt_history_tag, "field 'mTvHistoryTag'");
    target.mTvHistoryTag = finder.castView(view, R.id.txt_history_tag, "field 'mTvHistoryTag'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.business.adapter.SearchHistoryAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvHistoryName = null;
      target.mTvHistoryTag = null;
    }
  }
}
