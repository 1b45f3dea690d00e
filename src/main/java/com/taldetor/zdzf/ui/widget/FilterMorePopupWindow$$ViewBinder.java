/*
 * Binds FilterMorePopupWindow's confirm button and list view to their fields by id. It routes
 * debounced clicks on filter_confirm_btn to confirm and on filter_clear_tv to clear. The returned
 * unbinder nulls the fields, detaches both listeners and throws if it is used twice.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class FilterMorePopupWindow$$ViewBinder<T extends FilterMorePopupWindow> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The confirm view is both a field and a click target, so it is looked up once and used for
    // both.
    view = finder.findRequiredView(source, R.id.filter_confirm_btn, "field 'confirmBtn' and method 'confirm'");
    target.confirmBtn = finder.castView(view, R.id.filter_confirm_btn, "field 'confirmBtn'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = finder.findRequiredView(source, R.id.select_more_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.select_more_listview, "field 'listView'");
    // The clear view has no field and is kept only in the unbinder, so its listener can be
    // removed.
    view = finder.findRequiredView(source, R.id.filter_clear_tv, "method 'clear'");
    unbinder.clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FilterMorePopupWindow> implements Unbinder {
    private T target;

    View confirmView;
    View clearView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first call, so any further unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the views saved in the unbinder, because clearView has no
     * field on the target.
     */
    protected void unbind(T target) {
      confirmView.setOnClickListener(null);
      target.confirmBtn = null;
      target.listView = null;
      clearView.setOnClickListener(null);
    }
  }
}
