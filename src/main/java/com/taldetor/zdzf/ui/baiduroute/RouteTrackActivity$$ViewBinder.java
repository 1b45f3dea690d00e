/*
 * Binds the views of a RouteTrackActivity layout to the activity's fields and wires their click
 * and text-change callbacks. bind looks up each id in source, casts the view to its field's type
 * and stores it on the target. For views with callbacks it attaches listeners that forward to the
 * activity's onClick, gotoSafeActivity, onOriginLocationChanged or onTerminalLocationChanged. The
 * InnerUnbinder that bind returns keeps every view that got a listener, plus both TextWatchers, so
 * a later unbind can detach them and null the activity's fields. bind needs every id to be present
 * in source, and unbind may run only once per bind.
 */
package com.taldetor.zdzf.ui.baiduroute;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.newhouse.widget.WaveView;
import com.taldetor.zdzf.ui.widget.DragView;

/**
 * Generic over T so the same binder serves RouteTrackActivity and any subclass of it, with each
 * field and handler reached through T.
 */
public class RouteTrackActivity$$ViewBinder<T extends RouteTrackActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails with the given description if the id is
   * absent, and castView fails if the view is not of the field's type. A layout missing any id
   * therefore stops binding part way, with the earlier fields already set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each view that gets a listener can be recorded on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    // mLayoutRipple, mLayoutOrigin, viewCenter, viewCenterTwo and statusBar take the found view
    // without castView, so those fields accept a plain View.
    view = finder.findRequiredView(source, R.id.layout_ripple, "field 'mLayoutRipple'");
    target.mLayoutRipple = view;
    view = finder.findRequiredView(source, R.id.layout_origin, "field 'mLayoutOrigin'");
    target.mLayoutOrigin = view;
    view = finder.findRequiredView(source, R.id.view_wave, "field 'mViewWave'");
    target.mViewWave = finder.castView(view, R.id.view_wave, "field 'mViewWave'");
    view = finder.findRequiredView(source, R.id.txt_chronometer, "field 'mTxtChronometer'");
    target.mTxtChronometer = finder.castView(view, R.id.txt_chronometer, "field 'mTxtChronometer'");
    view = finder.findRequiredView(source, R.id.tv_call_tips, "field 'mTvCallTips'");
    target.mTvCallTips = finder.castView(view, R.id.tv_call_tips, "field 'mTvCallTips'");
    view = finder.findRequiredView(source, R.id.stub_driver_info, "field 'mStubDriverInfo'");
    target.mStubDriverInfo = finder.castView(view, R.id.stub_driver_info, "field 'mStubDriverInfo'");
    view = finder.findRequiredView(source, R.id.img_location, "field 'imgLocation'");
    target.imgLocation = finder.castView(view, R.id.img_location, "field 'imgLocation'");
    view = finder.findRequiredView(source, R.id.layout_point, "field 'layoutPoint'");
    target.layoutPoint = finder.castView(view, R.id.layout_point, "field 'layoutPoint'");
    view = finder.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
    target.viewCenter = view;
    view = finder.findRequiredView(source, R.id.text_origin, "field 'textOrigin'");
    target.textOrigin = finder.castView(view, R.id.text_origin, "field 'textOrigin'");
    view = finder.findRequiredView(source, R.id.img_current_location, "field 'imgCurrentLocation'");
    target.imgCurrentLocation = finder.castView(view, R.id.img_current_location, "field 'imgCurrentLocation'");
    view = finder.findRequiredView(source, R.id.layout_origin_point, "field 'layoutOriginPoint'");
    target.layoutOriginPoint = finder.castView(view, R.id.layout_origin_point, "field 'layoutOriginPoint'");
    view = finder.findRequiredView(source, R.id.view_center_two, "field 'viewCenterTwo'");
    target.viewCenterTwo = view;
    // This view carries both a click handler and a text watcher, so the description names the
    // field and both methods, and an error for a missing id lists everything that depends on it.
    view = finder.findRequiredView(source, R.id.text_selecter_origin, "field 'textSelecterOrigin', method 'onClick', and method 'onOriginLocationChanged'");
    target.textSelecterOrigin = finder.castView(view, R.id.text_selecter_origin, "field 'textSelecterOrigin'");
    // Kept on the unbinder because unbind needs this view to clear its click listener and remove
    // its watcher.
    unbinder.textSelecterOriginView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onClick once. All the clickable views here share the single
    // onClick, which gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((TextView) view).addTextChangedListener(unbinder.textSelecterOriginViewTextWatcher = new TextWatcher() {
      @Override public void afterTextChanged(Editable s) {
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onOriginLocationChanged();
      }
    });
    // Same pairing as the origin view: taps go to onClick, and every text change goes to
    // onTerminalLocationChanged.
    view = finder.findRequiredView(source, R.id.text_selecter_terminal, "field 'textSelecterTerminal', method 'onClick', and method 'onTerminalLocationChanged'");
    target.textSelecterTerminal = finder.castView(view, R.id.text_selecter_terminal, "field 'textSelecterTerminal'");
    unbinder.textSelecterTerminalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((TextView) view).addTextChangedListener(unbinder.textSelecterTerminalViewTextWatcher = new TextWatcher() {
      @Override public void afterTextChanged(Editable s) {
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTerminalLocationChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_selecter_site, "field 'layoutSelecterSite'");
    target.layoutSelecterSite = finder.castView(view, R.id.layout_selecter_site, "field 'layoutSelecterSite'");
    view = finder.findRequiredView(source, R.id.layout_free_car, "field 'mLayoutFreeCar'");
    target.mLayoutFreeCar = finder.castView(view, R.id.layout_free_car, "field 'mLayoutFreeCar'");
    // btnCallCar, textAimBuild, btnCallCarDetail and both reset buttons forward to the same
    // onClick as the two selector texts.
    view = finder.findRequiredView(source, R.id.btn_call_car, "field 'btnCallCar' and method 'onClick'");
    target.btnCallCar = finder.castView(view, R.id.btn_call_car, "field 'btnCallCar'");
    unbinder.btnCallCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_price_car, "field 'textPriceCar'");
    target.textPriceCar = finder.castView(view, R.id.text_price_car, "field 'textPriceCar'");
    view = finder.findRequiredView(source, R.id.text_aim_build, "field 'textAimBuild' and method 'onClick'");
    target.textAimBuild = finder.castView(view, R.id.text_aim_build, "field 'textAimBuild'");
    unbinder.textAimBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_car_detail, "field 'btnCallCarDetail' and method 'onClick'");
    target.btnCallCarDetail = finder.castView(view, R.id.btn_call_car_detail, "field 'btnCallCarDetail'");
    unbinder.btnCallCarDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_wait_call_car, "field 'layoutWaitCallCar'");
    target.layoutWaitCallCar = finder.castView(view, R.id.layout_wait_call_car, "field 'layoutWaitCallCar'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linearLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.relative_back_location, "field 'mRelativeBackLocation'");
    target.mRelativeBackLocation = finder.castView(view, R.id.relative_back_location, "field 'mRelativeBackLocation'");
    view = finder.findRequiredView(source, R.id.btn_reset_location_select, "field 'btnResetLocationSelect' and method 'onClick'");
    target.btnResetLocationSelect = finder.castView(view, R.id.btn_reset_location_select, "field 'btnResetLocationSelect'");
    unbinder.btnResetLocationSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reset_location_wait, "field 'btnResetLocationWait' and method 'onClick'");
    target.btnResetLocationWait = finder.castView(view, R.id.btn_reset_location_wait, "field 'btnResetLocationWait'");
    unbinder.btnResetLocationWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_wait_car_info, "field 'layoutWaitCarInfo'");
    target.layoutWaitCarInfo = finder.castView(view, R.id.layout_wait_car_info, "field 'layoutWaitCarInfo'");
    view = finder.findRequiredView(source, R.id.stub_notification_tip, "field 'mStubNotificationTip'");
    target.mStubNotificationTip = finder.castView(view, R.id.stub_notification_tip, "field 'mStubNotificationTip'");
    view = finder.findRequiredView(source, R.id.pro_fresh, "field 'mProFresh'");
    target.mProFresh = finder.castView(view, R.id.pro_fresh, "field 'mProFresh'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    // Both drag views send clicks to gotoSafeActivity instead of onClick, passing the tapped view.
    view = finder.findRequiredView(source, R.id.drag_view1, "field 'dragView1' and method 'gotoSafeActivity'");
    target.dragView1 = finder.castView(view, R.id.drag_view1, "field 'dragView1'");
    unbinder.dragView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoSafeActivity(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.drag_view2, "field 'dragView2' and method 'gotoSafeActivity'");
    target.dragView2 = finder.castView(view, R.id.drag_view2, "field 'dragView2'");
    unbinder.dragView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoSafeActivity(p0);
      }
    });
    // ibtn_back_location gets only a click listener and no field on the activity. The unbinder
    // still keeps the view so that unbind can clear the listener.
    view = finder.findRequiredView(source, R.id.ibtn_back_location, "method 'onClick'");
    unbinder.ibtnBackLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller holds this unbinder and calls unbind when the views go away; a second call
    // throws.
    return unbinder;
  }

  /**
   * Protected hook: a subclass binder can override it to return an InnerUnbinder subclass whose
   * unbind(T) also clears that subclass's own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view given a listener, because unbind must null the target's
   * fields and detach exactly those listeners.
   */
  protected static class InnerUnbinder<T extends RouteTrackActivity> implements Unbinder {
    /**
     * Set to null by unbind and then serves as the marker that bindings are already cleared.
     */
    private T target;

    View textSelecterOriginView;

    TextWatcher textSelecterOriginViewTextWatcher;

    View textSelecterTerminalView;

    TextWatcher textSelecterTerminalViewTextWatcher;

    View btnCallCarView;

    View textAimBuildView;

    View btnCallCarDetailView;

    View btnResetLocationSelectView;

    View btnResetLocationWaitView;

    View ibtnBackLocationView;

    View dragView1View;

    View dragView2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the double-unbind guard cannot be skipped. unbind(target) runs before target is
     * nulled so the overload still has the activity to clear.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every activity field that bind set and clears each listener it added, following the
     * order bind used.
     */
    protected void unbind(T target) {
      target.mMapView = null;
      target.mLayoutRipple = null;
      target.mLayoutOrigin = null;
      target.mViewWave = null;
      target.mTxtChronometer = null;
      target.mTvCallTips = null;
      target.mStubDriverInfo = null;
      target.imgLocation = null;
      target.layoutPoint = null;
      target.viewCenter = null;
      target.textOrigin = null;
      target.imgCurrentLocation = null;
      target.layoutOriginPoint = null;
      target.viewCenterTwo = null;
      // Detaching the click listener and the watcher stops a late tap or edit from calling into an
      // activity whose view fields are being nulled.
      textSelecterOriginView.setOnClickListener(null);
      ((TextView) textSelecterOriginView).removeTextChangedListener(textSelecterOriginViewTextWatcher);
      // The watcher reference is dropped only after removal, since removeTextChangedListener must
      // get the same instance that was added.
      textSelecterOriginViewTextWatcher = null;
      target.textSelecterOrigin = null;
      textSelecterTerminalView.setOnClickListener(null);
      ((TextView) textSelecterTerminalView).removeTextChangedListener(textSelecterTerminalViewTextWatcher);
      textSelecterTerminalViewTextWatcher = null;
      target.textSelecterTerminal = null;
      target.layoutSelecterSite = null;
      target.mLayoutFreeCar = null;
      btnCallCarView.setOnClickListener(null);
      target.btnCallCar = null;
      target.textPriceCar = null;
      textAimBuildView.setOnClickListener(null);
      target.textAimBuild = null;
      btnCallCarDetailView.setOnClickListener(null);
      target.btnCallCarDetail = null;
      target.layoutWaitCallCar = null;
      target.mLinearLayout = null;
      target.mRelativeBackLocation = null;
      btnResetLocationSelectView.setOnClickListener(null);
      target.btnResetLocationSelect = null;
      btnResetLocationWaitView.setOnClickListener(null);
      target.btnResetLocationWait = null;
      target.layoutWaitCarInfo = null;
      target.mStubNotificationTip = null;
      target.mProFresh = null;
      target.statusBar = null;
      dragView1View.setOnClickListener(null);
      target.dragView1 = null;
      dragView2View.setOnClickListener(null);
      target.dragView2 = null;
      // The back-location button has no activity field, so only its listener is cleared.
      ibtnBackLocationView.setOnClickListener(null);
    }
  }
}
