/*
 * Binds HolidaySearchStrategy's toolbar, search-type label, divider line, search field, search
 * button and result list from the source view, and sends button clicks to search(). The returned
 * unbinder keeps the button view so unbind can remove its click listener before clearing every
 * bound field. The unbinder can be used only once.
 */
package com.taldetor.zdzf.ui.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HolidaySearchStrategy$$ViewBinder<T extends HolidaySearchStrategy> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    target.toolbarActionbar = finder.castView(view, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    view = finder.findRequiredView(source, R.id.txt_search_type, "field 'mSearchType'");
    target.mSearchType = finder.castView(view, R.id.txt_search_type, "field 'mSearchType'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'mTvLine'");
    target.mTvLine = finder.castView(view, R.id.tv_line, "field 'mTvLine'");
    view = finder.findRequiredView(source, R.id.et_search_context, "field 'mSearchText'");
    target.mSearchText = finder.castView(view, R.id.et_search_context, "field 'mSearchText'");
    // The button is the only view that gets a listener, so it is the only view stored on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'search'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    unbinder.btnSearchView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a quick double tap runs search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.list_search, "field 'mList'");
    target.mList = finder.castView(view, R.id.list_search, "field 'mList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HolidaySearchStrategy> implements Unbinder {
    private T target;

    View btnSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbarActionbar = null;
      target.mSearchType = null;
      target.mTvLine = null;
      target.mSearchText = null;
      // Removes the listener set in bind, so the button no longer calls into the released target.
      btnSearchView.setOnClickListener(null);
      target.mBtnSearch = null;
      target.mList = null;

    }
  }
}
