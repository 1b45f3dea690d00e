/*
 * Binds the views of a SearchActivity layout into its fields and forwards their events to the
 * activity. A tap on the search type label calls selectType, a tap on a list row calls selectBuild
 * with the row position, and a tap on the search button calls search. The returned InnerUnbinder
 * keeps the three views that got listeners, so unbind can detach those listeners and then null all
 * six fields. A second unbind throws because the target has already been cleared.
 */
package com.taldetor.zdzf.ui.business;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The status bar is stored as a plain View, so no cast is needed.
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.tv_line, "field 'mTvLine'");
    target.mTvLine = finder.castView(view, R.id.tv_line, "field 'mTvLine'");
    view = finder.findRequiredView(source, R.id.txt_search_type, "field 'mTvSearchType' and method 'selectType'");
    target.mTvSearchType = finder.castView(view, R.id.txt_search_type, "field 'mTvSearchType'");
    unbinder.txtSearchType = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // double tap triggers selectType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_context, "field 'mEtSearchContext'");
    target.mEtSearchContext = finder.castView(view, R.id.et_search_context, "field 'mEtSearchContext'");
    view = finder.findRequiredView(source, R.id.list_search, "field 'mListSearch' and method 'selectBuild'");
    target.mListSearch = finder.castView(view, R.id.list_search, "field 'mListSearch'");
    unbinder.listSearch = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        NBSEventTraceEngine.onItemClickEnter(p1,p2,this);
        target.selectBuild(p2);
        NBSEventTraceEngine.onItemClickExit();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mbtn_search' and method 'search'");
    target.mbtn_search = finder.castView(view, R.id.btn_search, "field 'mbtn_search'");
    unbinder.btnSearch = view;
    // A quick double tap on the button runs search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SearchActivity> implements Unbinder {
    private T target;

    /**
     * Only views with listeners are kept, so unbind can detach each of them before the target
     * fields are nulled.
     */
    View txtSearchType;

    View listSearch;

    View btnSearch;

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
      target.mTvLine = null;
      // Listeners are cleared before the fields are nulled, so the detached views no longer hold
      // references back to the activity.
      txtSearchType.setOnClickListener(null);
      target.mTvSearchType = null;
      target.mEtSearchContext = null;
      ((AdapterView<?>) listSearch).setOnItemClickListener(null);
      target.mListSearch = null;
      btnSearch.setOnClickListener(null);
      target.mbtn_search = null;
    }
  }
}
