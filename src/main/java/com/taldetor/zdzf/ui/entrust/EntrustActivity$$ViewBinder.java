/*
 * Connects seven views of the entrust screen to the activity's fields by resource id. Four of them
 * are clickable: the publish, find-house, sale-rent and save buttons. All four share one debounced
 * listener shape that calls onViewClicked with the tapped view, so the activity must tell them
 * apart by the view's id. The returned InnerUnbinder keeps those four views so unbind can remove
 * their listeners and then null every bound field.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class EntrustActivity$$ViewBinder<T extends EntrustActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each required view is found in the source first, then cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
    // The view with id load_dataView is stored in the refreshLayout field.
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.btn_publish_entrust, "field 'mBtnPublishEntrust' and method 'onViewClicked'");
    target.mBtnPublishEntrust = finder.castView(view, R.id.btn_publish_entrust, "field 'mBtnPublishEntrust'");
    unbinder.btnPublishEntrustView = view;
    // The debounced listener drops taps that arrive too soon after the previous one, before
    // onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_need_find_house, "field 'mBtnNeedFindHouse' and method 'onViewClicked'");
    target.mBtnNeedFindHouse = finder.castView(view, R.id.btn_need_find_house, "field 'mBtnNeedFindHouse'");
    unbinder.btnNeedFindHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sale_rent, "field 'mBtnSaleRent' and method 'onViewClicked'");
    target.mBtnSaleRent = finder.castView(view, R.id.btn_sale_rent, "field 'mBtnSaleRent'");
    unbinder.btnSaleRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_no_entrust, "field 'mRelaNoEntrust'");
    target.mRelaNoEntrust = finder.castView(view, R.id.rela_no_entrust, "field 'mRelaNoEntrust'");
    // The action_save view goes into mMenuText and reaches the same onViewClicked handler as the
    // three buttons.
    view = finder.findRequiredView(source, R.id.action_save, "field 'mMenuText' and method 'onViewClicked'");
    target.mMenuText = finder.castView(view, R.id.action_save, "field 'mMenuText'");
    unbinder.actionSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // statusBar is a plain View, so it is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends EntrustActivity> implements Unbinder {
    private T target;

    /**
     * These four hold the clickable views so their listeners can still be removed after the
     * matching target fields are nulled.
     */
    View btnPublishEntrustView;
    View btnNeedFindHouseView;
    View btnSaleRentView;
    View actionSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Bindings can be cleared only once, and a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view has its listener removed before its field is nulled, and fields without
     * listeners are only nulled.
     */
    protected void unbind(T target) {
      target.mListview = null;
      target.refreshLayout = null;

      btnPublishEntrustView.setOnClickListener(null);
      target.mBtnPublishEntrust = null;

      btnNeedFindHouseView.setOnClickListener(null);
      target.mBtnNeedFindHouse = null;

      btnSaleRentView.setOnClickListener(null);
      target.mBtnSaleRent = null;

      target.mRelaNoEntrust = null;

      actionSaveView.setOnClickListener(null);
      target.mMenuText = null;

      target.statusBar = null;
    }
  }
}
