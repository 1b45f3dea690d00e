/*
 * Binds the empty-list container, list container, list view, refresh layout and confirm button of
 * ChoseGotoActivity into its fields by id. Confirm clicks are routed to makeSure through a
 * debouncing listener. InnerUnbinder keeps the confirm view so unbind can detach that listener and
 * null the fields. A second unbind throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class ChoseGotoActivity$$ViewBinder<T extends com.taldetor.zdzf.ui.newhouse.ChoseGotoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rela_enpty_list, "field 'relaEnptyList'");
    target.relaEnptyList = (RelativeLayout) finder.castView(view, R.id.rela_enpty_list, "field 'relaEnptyList'");
    // frame_list is also cast to RelativeLayout, so changing the type of either container in the
    // layout makes binding throw.
    view = finder.findRequiredView(source, R.id.frame_list, "field 'frameList'");
    target.frameList = (RelativeLayout) finder.castView(view, R.id.frame_list, "field 'frameList'");
    view = finder.findRequiredView(source, R.id.house_listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.house_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    // The confirm view is both the btnSure field and the makeSure click target.
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'makeSure'");
    target.btnSure = (TextView) finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    unbinder.sureView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // double tap does not invoke makeSure twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeSure();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.newhouse.ChoseGotoActivity> implements Unbinder {
    View sureView;

    private T target;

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
      target.relaEnptyList = null;
      target.frameList = null;
      target.listView = null;
      target.refreshLayout = null;
      // The listener is removed through the unbinder's own reference to the same view, before
      // btnSure is nulled.
      sureView.setOnClickListener(null);
      target.btnSure = null;
    }
  }
}
