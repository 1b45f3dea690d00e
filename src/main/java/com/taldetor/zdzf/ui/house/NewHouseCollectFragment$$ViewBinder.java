/*
 * Binds the four views of NewHouseCollectFragment: the house list, the refresh layout and two
 * relative layouts. On unbind it clears those fields again. No listeners are installed, so the
 * unbinder holds only the target and has nothing to detach.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class NewHouseCollectFragment$$ViewBinder<T extends NewHouseCollectFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.house_listView, "field 'houseListView'");
    target.houseListView = finder.castView(view, R.id.house_listView, "field 'houseListView'");
    // The refresh layout field is bound from the load_dataView ID, so field name and ID differ;
    // findRequiredView throws if that ID is not found in source.
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rela_house, "field 'rela_house'");
    target.rela_house = finder.castView(view, R.id.rela_house, "field 'rela_house'");
    view = finder.findRequiredView(source, R.id.rela_no_data, "field 'rela_no_data'");
    target.rela_no_data = finder.castView(view, R.id.rela_no_data, "field 'rela_no_data'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewHouseCollectFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here rather than clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.houseListView = null;
      target.refreshLayout = null;
      target.rela_house = null;
      target.rela_no_data = null;
    }
  }
}
