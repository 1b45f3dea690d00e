/*
 * Binds the footprint screen's list view, refresh layout and empty-state layout into
 * LookHousesFootprintActivity fields. No click handlers are attached, so the returned
 * InnerUnbinder only holds the target and nulls those three fields on unbind, which may run once.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class LookHousesFootprintActivity$$ViewBinder<T extends LookHousesFootprintActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.parent_listview, "field 'parentListView'");
    target.parentListView = finder.castView(view, R.id.parent_listview, "field 'parentListView'");
    // castView fails if the view under load_dataView is not of the refreshLayout field's declared
    // type.
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rela_no_data, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.rela_no_data, "field 'layoutEmpty'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LookHousesFootprintActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first unbind clears the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.parentListView = null;
      target.refreshLayout = null;
      target.layoutEmpty = null;
    }
  }
}
