/*
 * Connects an AgentDetailActivity to its layout with ButterKnife. bind fetches 22 required views
 * by resource id from source, casts each to its field's type and assigns it on the target, in the
 * same order that unbind later nulls them. No click listeners are set here, so InnerUnbinder holds
 * only the target. unbind can run once; the target is then cleared, and a repeated call throws
 * IllegalStateException.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.account.widget.NestedScrollingListView;
import com.taldetor.zdzf.ui.house.widget.LoadingView;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class AgentDetailActivity$$ViewBinder<T extends AgentDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is only returned once every required view has
    // been found; a missing id throws from findRequiredView, and no unbinder reaches the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup reuses the single view local: find, then cast and store, so a view of the wrong
    // type fails in castView with the field named in the message.
    view = finder.findRequiredView(source, R.id.thumb, "field 'thumb'");
    target.thumb = (ImageView) finder.castView(view, R.id.thumb, "field 'thumb'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.shopName, "field 'shopName'");
    target.shopName = (TextView) finder.castView(view, R.id.shopName, "field 'shopName'");
    view = finder.findRequiredView(source, R.id.serviceZoneTop, "field 'serviceZoneTop'");
    target.serviceZoneTop = (TextView) finder.castView(view, R.id.serviceZoneTop, "field 'serviceZoneTop'");
    view = finder.findRequiredView(source, R.id.rangeNum, "field 'rangeNum'");
    target.rangeNum = (TextView) finder.castView(view, R.id.rangeNum, "field 'rangeNum'");
    view = finder.findRequiredView(source, R.id.joinNum, "field 'joinNum'");
    target.joinNum = (TextView) finder.castView(view, R.id.joinNum, "field 'joinNum'");
    view = finder.findRequiredView(source, R.id.serviceCount, "field 'serviceCount'");
    target.serviceCount = (TextView) finder.castView(view, R.id.serviceCount, "field 'serviceCount'");
    view = finder.findRequiredView(source, R.id.serviceCount30, "field 'serviceCount30'");
    target.serviceCount30 = (TextView) finder.castView(view, R.id.serviceCount30, "field 'serviceCount30'");
    view = finder.findRequiredView(source, R.id.serviceZone, "field 'serviceZone'");
    // serviceZone is cast to LinearLayout, unlike the TextView fields around it, so changing its
    // layout tag means changing the field type too.
    target.serviceZone = (LinearLayout) finder.castView(view, R.id.serviceZone, "field 'serviceZone'");
    view = finder.findRequiredView(source, R.id.sale, "field 'sale'");
    target.sale = (TextView) finder.castView(view, R.id.sale, "field 'sale'");
    view = finder.findRequiredView(source, R.id.rent, "field 'rent'");
    target.rent = (TextView) finder.castView(view, R.id.rent, "field 'rent'");
    view = finder.findRequiredView(source, R.id.newly, "field 'newly'");
    target.newly = (TextView) finder.castView(view, R.id.newly, "field 'newly'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    // list uses the NestedScrollingListView widget, so the layout must declare that class at this
    // id.
    target.list = (NestedScrollingListView) finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.follow, "field 'follow'");
    // follow is the LinearLayout whose selected state FollowSubscriber reads to choose mTvFollow's
    // label.
    target.follow = (LinearLayout) finder.castView(view, R.id.follow, "field 'follow'");
    view = finder.findRequiredView(source, R.id.ll_service_zone, "field 'mLlServiceZone'");
    target.mLlServiceZone = (LinearLayout) finder.castView(view, R.id.ll_service_zone, "field 'mLlServiceZone'");
    view = finder.findRequiredView(source, R.id.chartOnline, "field 'chartOnline'");
    target.chartOnline = (TextView) finder.castView(view, R.id.chartOnline, "field 'chartOnline'");
    view = finder.findRequiredView(source, R.id.powerFindHouse, "field 'powerFindHouse'");
    target.powerFindHouse = (TextView) finder.castView(view, R.id.powerFindHouse, "field 'powerFindHouse'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow'");
    target.mTvFollow = (TextView) finder.castView(view, R.id.tv_follow, "field 'mTvFollow'");
    view = finder.findRequiredView(source, R.id.its_resource, "field 'mItsResource'");
    target.mItsResource = (TextView) finder.castView(view, R.id.its_resource, "field 'mItsResource'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    // refreshLayout and mLoadingView come from the app's own widget packages and are cast directly
    // to those types.
    target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.lv_house_detail_loading, "field 'mLoadingView'");
    // The loading view id carries a house-detail prefix but is looked up in this activity's layout
    // like any other.
    target.mLoadingView = (LoadingView) finder.castView(view, R.id.lv_house_detail_loading, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // statusBar needs no cast because the field is a plain View.
    target.statusBar = view;
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own InnerUnbinder, for example one that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AgentDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target is the marker that the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field bound in bind so the activity no longer references its views; the order
     * mirrors bind.
     */
    protected void unbind(T target) {
      target.thumb = null;
      target.name = null;
      target.shopName = null;
      target.serviceZoneTop = null;
      target.rangeNum = null;
      target.joinNum = null;
      target.serviceCount = null;
      target.serviceCount30 = null;
      target.serviceZone = null;
      target.sale = null;
      target.rent = null;
      target.newly = null;
      target.list = null;
      target.follow = null;
      target.mLlServiceZone = null;
      target.chartOnline = null;
      target.powerFindHouse = null;
      target.mTvFollow = null;
      target.mItsResource = null;
      target.refreshLayout = null;
      target.mLoadingView = null;
      target.statusBar = null;
    }
  }
}
