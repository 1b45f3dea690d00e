/*
 * Binds NativeSearchActivity's status bar, search input and result list, and routes two events to
 * it. Every edit of the input calls searchTextChanged with the current text. A tap on a list row
 * calls selectBuild with that row's position. The unbinder keeps the input view, its text watcher
 * and the list view so it can detach both listeners before nulling the fields.
 */
package com.taldetor.zdzf.ui.house;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class NativeSearchActivity$$ViewBinder<T extends NativeSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The status bar is stored as a plain View, so no cast is needed.
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.et_search_context, "field 'mEtSearchContext' and method 'searchTextChanged'");
    target.mEtSearchContext = finder.castView(view, R.id.et_search_context, "field 'mEtSearchContext'");
    unbinder.searchContextView = view;
    ((TextView) view).addTextChangedListener(unbinder.searchContextViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam passes the Editable on as a CharSequence; its arguments name the callback and
        // parameter for any cast error.
        target.searchTextChanged(finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "searchTextChanged", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.list_search, "field 'mListSearch' and method 'selectBuild'");
    target.mListSearch = finder.castView(view, R.id.list_search, "field 'mListSearch'");
    unbinder.listSearchView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The trace engine's enter and exit calls bracket selectBuild, which receives the clicked
        // position p2.
        NBSEventTraceEngine.onItemClickEnter(p1, p2, this);
        target.selectBuild(p2);
        NBSEventTraceEngine.onItemClickExit();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NativeSearchActivity> implements Unbinder {
    private T target;

    View searchContextView;

    TextWatcher searchContextViewTextWatcher;

    View listSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.statusBar = null;
      ((TextView) searchContextView).removeTextChangedListener(searchContextViewTextWatcher);
      target.mEtSearchContext = null;
      ((AdapterView<?>) listSearchView).setOnItemClickListener(null);
      target.mListSearch = null;
    }
  }
}
