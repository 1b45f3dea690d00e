/*
 * Looks up the holiday room list screen's views by id in the source, stores them in the activity's
 * fields and attaches debounced click handlers to the back and search views, which call the
 * activity's closeImage and onViewClicked. bind returns an InnerUnbinder that keeps those two
 * clicked views, so that a later unbind can null every field and detach both listeners; each
 * unbinder can be unbound only once.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class HolidayRoomListActivity$$ViewBinder<T extends HolidayRoomListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // failure message.
    view = finder.findRequiredView(source, R.id.list_holiday_room, "field 'mList'");
    target.mList = finder.castView(view, R.id.list_holiday_room, "field 'mList'");
    view = finder.findRequiredView(source, R.id.refresh_list, "field 'mRefreshList'");
    target.mRefreshList = finder.castView(view, R.id.refresh_list, "field 'mRefreshList'");
    view = finder.findRequiredView(source, R.id.search_clear, "field 'mClean'");
    // mClean and mEmptyView are stored as plain View, so no castView step is needed.
    target.mClean = view;
    view = finder.findRequiredView(source, R.id.search_text, "field 'mSearchTxt'");
    target.mSearchTxt = finder.castView(view, R.id.search_text, "field 'mSearchTxt'");
    view = finder.findRequiredView(source, R.id.rela_enpty_list, "field 'mEmptyView'");
    target.mEmptyView = view;
    view = finder.findRequiredView(source, R.id.igv_back, "method 'closeImage'");
    // The activity has no field for this view, so the unbinder keeps it in order to remove the
    // listener later.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeImage();
      }
    });
    view = finder.findRequiredView(source, R.id.rela_search, "method 'onViewClicked'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HolidayRoomListActivity> implements Unbinder {
    private T target;

    View backView;

    View searchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag: it is nulled after clearing, so a second call
      // throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mList = null;
      target.mRefreshList = null;
      target.mClean = null;
      target.mSearchTxt = null;
      target.mEmptyView = null;
      backView.setOnClickListener(null);
      searchView.setOnClickListener(null);
    }
  }
}
