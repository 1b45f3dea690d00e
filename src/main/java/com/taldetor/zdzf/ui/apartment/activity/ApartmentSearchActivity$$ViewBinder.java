/*
 * Connects the search screen's input box, result list and search button to an
 * ApartmentSearchActivity. After each edit, the text goes to searchTextChanged. A tapped result
 * row sends its position to selectBuild, and a debounced button click calls search. The returned
 * InnerUnbinder keeps the views and the TextWatcher so that a single unbind can detach them.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.ClearEditText;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class ApartmentSearchActivity$$ViewBinder<T extends ApartmentSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_search_context, "field 'mEtSearchContext' and method 'searchTextChanged'");
    target.mEtSearchContext = finder.castView(view, R.id.et_search_context, "field 'mEtSearchContext'");
    unbinder.etSearchContextView = view;
    ((TextView) view).addTextChangedListener(
      unbinder.etSearchContextViewTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
          // The Editable is passed on as a CharSequence, so the activity sees the full current
          // text after each change.
          target.searchTextChanged(finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "searchTextChanged", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.list_search, "field 'mListSearch' and method 'selectBuild'");
    target.mListSearch = finder.castView(view, R.id.list_search, "field 'mListSearch'");
    unbinder.listSearchView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // The enter and exit calls wrap selectBuild so that NBSEventTraceEngine records the
          // clicked row view and position; only the position p2 reaches the activity, not the row
          // id p3.
          NBSEventTraceEngine.onItemClickEnter(p1, p2, this);
          target.selectBuild(p2);
          NBSEventTraceEngine.onItemClickExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mbtn_search' and method 'search'");
    target.mbtn_search = finder.castView(view, R.id.btn_search, "field 'mbtn_search'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.search();
        }
      });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ApartmentSearchActivity> implements Unbinder {
    private T target;

    View etSearchContextView;

    TextWatcher etSearchContextViewTextWatcher;

    View listSearchView;

    View btnSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((TextView) etSearchContextView).removeTextChangedListener(etSearchContextViewTextWatcher);
      etSearchContextViewTextWatcher = null;
      target.mEtSearchContext = null;
      ((AdapterView<?>) listSearchView).setOnItemClickListener(null);
      target.mListSearch = null;
      btnSearchView.setOnClickListener(null);
      target.mbtn_search = null;
    }
  }
}
