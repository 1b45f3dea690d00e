/*
 * Binds SearchPoiActivity's toolbar, text views, search field, button and list to views found by
 * id. Text changes in the search field go to onTextChanged, and button clicks go to onClick. The
 * InnerUnbinder returned by bind keeps the field's view, its watcher and the button's view,
 * because undoing each listener needs those exact objects. unbind nulls every bound field and
 * removes both listeners. It works once, and a second call throws.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class SearchPoiActivity$$ViewBinder<T extends SearchPoiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    target.toolbarActionbar = (Toolbar) finder.castView(view, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    view = finder.findRequiredView(source, R.id.txt_search_type, "field 'txtSearchType'");
    target.txtSearchType = (TextView) finder.castView(view, R.id.txt_search_type, "field 'txtSearchType'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'mTvLine'");
    target.mTvLine = (TextView) finder.castView(view, R.id.tv_line, "field 'mTvLine'");
    // The search field is both a bound field and a listener source, so its view is stored on the
    // unbinder as well as cast into the target.
    view = finder.findRequiredView(source, R.id.et_search_context, "field 'etSearchContext' and method 'onTextChanged'");
    target.etSearchContext = (EditText) finder.castView(view, R.id.et_search_context, "field 'etSearchContext'");
    unbinder.etSearchContextView = view;
    // Only onTextChanged forwards, and it passes neither the text nor the offsets, so the target
    // must read the field itself. The watcher instance is stored because removeTextChangedListener
    // needs the same object that was added.
    unbinder.etSearchContextViewTextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.etSearchContextViewTextWatcher);
    // The button follows the same pattern as the search field: the field is assigned, and the view
    // is kept for detaching the debounced click listener.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = (Button) finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The list view only gets a field, with no listener, so the unbinder keeps nothing for it.
    view = finder.findRequiredView(source, R.id.list_search, "field 'listSearch'");
    target.listSearch = (ListView) finder.castView(view, R.id.list_search, "field 'listSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchPoiActivity> implements Unbinder {
    private T target;

    View etSearchContextView;
    TextWatcher etSearchContextViewTextWatcher;
    View btnSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already released, so calling unbind twice fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbarActionbar = null;
      target.txtSearchType = null;
      target.mTvLine = null;

      ((TextView) etSearchContextView).removeTextChangedListener(etSearchContextViewTextWatcher);
      etSearchContextViewTextWatcher = null;
      target.etSearchContext = null;

      btnSearchView.setOnClickListener(null);
      target.btnSearch = null;
      target.listSearch = null;
    }
  }
}
