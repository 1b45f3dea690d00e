/*
 * Connects a HouseFollowActivity to its layout: bind looks up each required view by resource id
 * through the Finder, casts it to the target field's type and stores it on the target, then
 * returns an InnerUnbinder that reverses the work. The customer-service view also gets a click
 * listener that forwards to target.onClick(), and the unbinder keeps that view so the listener can
 * be detached later. bind must run first and unbind at most once afterward; a second unbind throws
 * IllegalStateException.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseFollowActivity$$ViewBinder<T extends HouseFollowActivity>
    implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id fails the bind with the quoted description
   * naming the field, and fields assigned before that point stay set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the customer-service view can be recorded on it partway through the
    // lookups.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    target.toolbarActionbar = finder.castView(view, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    view = finder.findRequiredView(source, R.id.tv_house_time, "field 'tvHouseTime'");
    target.tvHouseTime = finder.castView(view, R.id.tv_house_time, "field 'tvHouseTime'");
    view = finder.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onClick'");
    target.tvCustomerService = finder.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'");
    unbinder.customerServiceView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has moved
    // past an accepted one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
    target.tvHouseTitle = finder.castView(view, R.id.tv_house_title, "field 'tvHouseTitle'");
    view = finder.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea'");
    target.tvHouseArea = finder.castView(view, R.id.tv_house_area, "field 'tvHouseArea'");
    view = finder.findRequiredView(source, R.id.tv_house_floor, "field 'tvHouseFloor'");
    target.tvHouseFloor = finder.castView(view, R.id.tv_house_floor, "field 'tvHouseFloor'");
    view = finder.findRequiredView(source, R.id.ll_house_detail, "field 'llHouseDetail'");
    target.llHouseDetail = finder.castView(view, R.id.ll_house_detail, "field 'llHouseDetail'");
    view = finder.findRequiredView(source, R.id.tv_house_price, "field 'tvHousePrice'");
    target.tvHousePrice = finder.castView(view, R.id.tv_house_price, "field 'tvHousePrice'");
    view = finder.findRequiredView(source, R.id.tv_house_unit, "field 'tvHouseUnit'");
    target.tvHouseUnit = finder.castView(view, R.id.tv_house_unit, "field 'tvHouseUnit'");
    view = finder.findRequiredView(source, R.id.tv_daikan, "field 'tvDaikan'");
    target.tvDaikan = finder.castView(view, R.id.tv_daikan, "field 'tvDaikan'");
    view = finder.findRequiredView(source, R.id.tv_look_number, "field 'tvLookNumber'");
    target.tvLookNumber = finder.castView(view, R.id.tv_look_number, "field 'tvLookNumber'");
    view = finder.findRequiredView(source, R.id.tv_push_number, "field 'tvPushNumber'");
    target.tvPushNumber = finder.castView(view, R.id.tv_push_number, "field 'tvPushNumber'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    // line and statusBar are assigned without castView, so no check beyond being a View is made.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own InnerUnbinder with an extended
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HouseFollowActivity> implements Unbinder {
    private T target;

    /**
     * Held apart from the target's field so unbind can remove the listener from the exact view it
     * was set on.
     */
    View customerServiceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check plus clearing target afterward makes a repeat call fail instead of touching
     * the activity twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbarActionbar = null;
      target.tvHouseType = null;
      target.tvHouseTime = null;

      // The listener is removed so the view no longer reaches the target through the anonymous
      // listener.
      customerServiceView.setOnClickListener(null);
      target.tvCustomerService = null;
      target.ivIcon = null;
      target.tvHouseTitle = null;
      target.tvHouseArea = null;
      target.tvHouseFloor = null;
      target.llHouseDetail = null;
      target.tvHousePrice = null;
      target.tvHouseUnit = null;
      target.tvDaikan = null;
      target.tvLookNumber = null;
      target.tvPushNumber = null;
      target.list = null;
      target.line = null;
      target.statusBar = null;
    }
  }
}
