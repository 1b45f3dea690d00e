/*
 * Looks up the subscribe-list screen's list, refresh layout, no-data container, house-list
 * container and status bar, and stores each in the matching ApartmentSubscribeListActivity field.
 * No listeners are attached, so the InnerUnbinder holds only the target and nulls those five
 * fields when unbind is called; a second call throws.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class ApartmentSubscribeListActivity$$ViewBinder<T extends ApartmentSubscribeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if any of these ids is missing, so the layout must contain all five.
    view = finder.findRequiredView(source, R.id.apartment_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.apartment_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.rl_house_list, "field 'mRlHouseList'");
    target.mRlHouseList = finder.castView(view, R.id.rl_house_list, "field 'mRlHouseList'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // statusBar takes the view as a plain View, without a cast.
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ApartmentSubscribeListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, which is how a repeat call is detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields need clearing here, because bind registered no listeners.
     */
    protected void unbind(T target) {
      target.mListView = null;
      target.refreshLayout = null;
      target.mRlNoData = null;
      target.mRlHouseList = null;
      target.statusBar = null;
    }
  }
}
