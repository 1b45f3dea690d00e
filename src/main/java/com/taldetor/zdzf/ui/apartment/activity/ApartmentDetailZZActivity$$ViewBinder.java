/*
 * Connects the views of an apartment detail screen to fields on the activity and routes their
 * clicks and page changes to its methods, then undoes all of it on request. bind looks up each
 * view by id in the source through the Finder, casts it to the field's type and stores it on the
 * target. For the five views that get a listener, it also keeps the view in an InnerUnbinder so
 * the listener can be removed later. Call bind first and unbind at most once afterwards, because a
 * second unbind throws.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.TextureMapView;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.house.widget.LoadingView;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;
import com.taldetor.zdzf.ui.newhouse.widget.MyGirdView;
import com.taldetor.zdzf.ui.widget.CustomActionBar;
import com.taldetor.zdzf.ui.widget.CustomScrollViewForActionBar;
import com.taldetor.zdzf.ui.widget.LxMoreTextView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Binder for one activity type; T lets the same code serve subclasses of ApartmentDetailZZActivity
 * without a cast on each field.
 */
public class ApartmentDetailZZActivity$$ViewBinder<T extends ApartmentDetailZZActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view given a listener can be recorded
    // on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, using the description to name
    // the field and method that needed it; every lookup in this method is required, so a layout
    // missing any id aborts the whole bind.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    // castView checks the view against the field's declared type, so a layout element of the wrong
    // class fails here rather than at first use.
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    // Kept only so unbind can detach the click listener; the field itself is cleared separately.
    unbinder.btnBackView = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick, so a double tap
    // on back runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and share both forward to the same onViewClicked, which has to tell them apart from
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = finder.castView(view, R.id.btn_share, "field 'mBtnShare'");
    unbinder.btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.customActionBar, "field 'mCustomActionBar'");
    target.mCustomActionBar = finder.castView(view, R.id.customActionBar, "field 'mCustomActionBar'");
    // android.R.id.content is the platform's content root rather than a view from this screen's
    // layout; it is stored uncast as a plain View.
    view = finder.findRequiredView(source, android.R.id.content, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.pager_empty, "field 'pagerEmpty'");
    target.pagerEmpty = finder.castView(view, R.id.pager_empty, "field 'pagerEmpty'");
    view = finder.findRequiredView(source, R.id.pager_empty_editable, "field 'pagerEmptyEditable'");
    target.pagerEmptyEditable = finder.castView(view, R.id.pager_empty_editable, "field 'pagerEmptyEditable'");
    // The description spells the method 'onPageSeleced', matching the target method called below.
    view = finder.findRequiredView(source, R.id.adv_pager, "field 'advPager' and method 'onPageSeleced'");
    target.advPager = finder.castView(view, R.id.adv_pager, "field 'advPager'");
    unbinder.advPagerView = view;
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      // Scroll progress is ignored; only completed page selection reaches the activity.
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        // The enter and exit trace calls bracket the activity callback so the tracer times only
        // the handling of the selected page index.
        NBSEventTraceEngine.onPageSelectedEnter(p0, this);
        target.onPageSeleced(p0);
        NBSEventTraceEngine.onPageSelectedExit();
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    });
    // The pager container, the indicator image and the outer relative layout are bound without
    // listeners; the activity drives them itself.
    view = finder.findRequiredView(source, R.id.pagerParent, "field 'pagerParent'");
    target.pagerParent = finder.castView(view, R.id.pagerParent, "field 'pagerParent'");
    view = finder.findRequiredView(source, R.id.img_pager_indicator, "field 'imgPagerIndicator'");
    target.imgPagerIndicator = finder.castView(view, R.id.img_pager_indicator, "field 'imgPagerIndicator'");
    view = finder.findRequiredView(source, R.id.rela_viewpager, "field 'relaViewpager'");
    target.relaViewpager = finder.castView(view, R.id.rela_viewpager, "field 'relaViewpager'");
    view = finder.findRequiredView(source, R.id.img_collect, "field 'mImgCollect'");
    target.mImgCollect = finder.castView(view, R.id.img_collect, "field 'mImgCollect'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect'");
    target.mTvCollect = finder.castView(view, R.id.tv_collect, "field 'mTvCollect'");
    view = finder.findRequiredView(source, R.id.text_house_price, "field 'mTextHousePrice'");
    target.mTextHousePrice = finder.castView(view, R.id.text_house_price, "field 'mTextHousePrice'");
    view = finder.findRequiredView(source, R.id.layout_apartment_info, "field 'mApartmentInfo'");
    target.mApartmentInfo = finder.castView(view, R.id.layout_apartment_info, "field 'mApartmentInfo'");
    view = finder.findRequiredView(source, R.id.ancillary_facility, "field 'mAncillaryFacility'");
    target.mAncillaryFacility = finder.castView(view, R.id.ancillary_facility, "field 'mAncillaryFacility'");
    view = finder.findRequiredView(source, R.id.girdview_peripheral, "field 'mGirdviewPeripheral'");
    target.mGirdviewPeripheral = finder.castView(view, R.id.girdview_peripheral, "field 'mGirdviewPeripheral'");
    view = finder.findRequiredView(source, R.id.layout_flow, "field 'mLayoutLable'");
    target.mLayoutLable = finder.castView(view, R.id.layout_flow, "field 'mLayoutLable'");
    view = finder.findRequiredView(source, R.id.text_describe, "field 'mTextDesc'");
    target.mTextDesc = finder.castView(view, R.id.text_describe, "field 'mTextDesc'");
    view = finder.findRequiredView(source, R.id.mPeripheral_matching, "field 'mPeripheralMatching'");
    target.mPeripheralMatching = finder.castView(view, R.id.mPeripheral_matching, "field 'mPeripheralMatching'");
    view = finder.findRequiredView(source, R.id.peripheral_matching, "field 'peripheralMatching'");
    target.peripheralMatching = finder.castView(view, R.id.peripheral_matching, "field 'peripheralMatching'");
    view = finder.findRequiredView(source, R.id.lin_peripheral_matching, "field 'linPeripheralMatching'");
    target.linPeripheralMatching = finder.castView(view, R.id.lin_peripheral_matching, "field 'linPeripheralMatching'");
    // The map view is only stored here; its lifecycle has to be handled by the activity.
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    // Each POI button gets its own field but no listener, so selection changes must be observed
    // through radioPoiType.
    view = finder.findRequiredView(source, R.id.btn_poi_bus, "field 'btnPoiBus'");
    target.btnPoiBus = finder.castView(view, R.id.btn_poi_bus, "field 'btnPoiBus'");
    view = finder.findRequiredView(source, R.id.btn_poi_subway, "field 'btnPoiSubway'");
    target.btnPoiSubway = finder.castView(view, R.id.btn_poi_subway, "field 'btnPoiSubway'");
    view = finder.findRequiredView(source, R.id.btn_poi_school, "field 'btnPoiSchool'");
    target.btnPoiSchool = finder.castView(view, R.id.btn_poi_school, "field 'btnPoiSchool'");
    view = finder.findRequiredView(source, R.id.btn_poi_hospital, "field 'btnPoiHospital'");
    target.btnPoiHospital = finder.castView(view, R.id.btn_poi_hospital, "field 'btnPoiHospital'");
    view = finder.findRequiredView(source, R.id.btn_poi_bank, "field 'btnPoiBank'");
    target.btnPoiBank = finder.castView(view, R.id.btn_poi_bank, "field 'btnPoiBank'");
    view = finder.findRequiredView(source, R.id.btn_poi_recreation, "field 'btnPoiRecreation'");
    target.btnPoiRecreation = finder.castView(view, R.id.btn_poi_recreation, "field 'btnPoiRecreation'");
    view = finder.findRequiredView(source, R.id.btn_poi_shopping, "field 'btnPoiShopping'");
    target.btnPoiShopping = finder.castView(view, R.id.btn_poi_shopping, "field 'btnPoiShopping'");
    view = finder.findRequiredView(source, R.id.btn_poi_repast, "field 'btnPoiRepast'");
    target.btnPoiRepast = finder.castView(view, R.id.btn_poi_repast, "field 'btnPoiRepast'");
    view = finder.findRequiredView(source, R.id.btn_poi_fitness, "field 'btnPoiFitness'");
    target.btnPoiFitness = finder.castView(view, R.id.btn_poi_fitness, "field 'btnPoiFitness'");
    // The radio group that holds the POI buttons; one listener on it can cover every category.
    view = finder.findRequiredView(source, R.id.radio_poi_type, "field 'radioPoiType'");
    target.radioPoiType = finder.castView(view, R.id.radio_poi_type, "field 'radioPoiType'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'");
    // Tapping the map container calls toLocation with the tapped view.
    view = finder.findRequiredView(source, R.id.rel_map, "field 'relMap' and method 'toLocation'");
    target.relMap = finder.castView(view, R.id.rel_map, "field 'relMap'");
    unbinder.relMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocation(p0);
      }
    });
    // These fields hold ViewStub objects; once a stub is inflated it leaves the hierarchy, so the
    // field still points at the spent stub, not the inflated layout.
    view = finder.findRequiredView(source, R.id.stub_subscribe_layout, "field 'mStubSubscribeLayout'");
    target.mStubSubscribeLayout = finder.castView(view, R.id.stub_subscribe_layout, "field 'mStubSubscribeLayout'");
    view = finder.findRequiredView(source, R.id.stub_normal_layout, "field 'mStubNormalLayout'");
    target.mStubNormalLayout = finder.castView(view, R.id.stub_normal_layout, "field 'mStubNormalLayout'");
    // The loading view overlays the content while data is fetched; it is only stored here.
    view = finder.findRequiredView(source, R.id.lv_loading, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.lv_loading, "field 'mLoadingView'");
    // lin_collect is bound only for its click, so no field on the activity refers to it and the
    // unbinder keeps the only reference.
    view = finder.findRequiredView(source, R.id.lin_collect, "method 'collect'");
    unbinder.linCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // collect takes no argument, so the clicked view is not passed on.
        target.collect();
      }
    });
    // The caller must hold this unbinder and call unbind when the views go away, or the listeners
    // keep references to the activity.
    return unbinder;
  }

  /**
   * Overriding this hook lets a subclass binder return an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Records the target and every view whose listener must be removed, since the activity has no
   * field for some of them, such as the collect layout.
   */
  protected static class InnerUnbinder<T extends ApartmentDetailZZActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated unbind is detected.
     */
    private T target;

    /**
     * These five fields are filled in bind, one for each view that received a listener.
     */
    View btnBackView;

    View btnShareView;

    View advPagerView;

    View relMapView;

    View linCollectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The bindings are cleared while target is still set; nulling target first would pass null
      // to the overridable unbind.
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind: for each bound view the listener is removed first, then the activity field is
     * set to null, so no callback can reach a half-cleared activity.
     */
    protected void unbind(T target) {
      btnBackView.setOnClickListener(null);
      target.mBtnBack = null;
      target.mTvTitle = null;
      btnShareView.setOnClickListener(null);
      target.mBtnShare = null;
      target.mScrollView = null;
      target.mCustomActionBar = null;
      target.contentView = null;
      target.pagerEmpty = null;
      target.pagerEmptyEditable = null;
      ((ViewPager) advPagerView).setOnPageChangeListener(null);
      // The pager's listener is dropped on the line above before its field is cleared.
      target.advPager = null;
      target.pagerParent = null;
      target.imgPagerIndicator = null;
      target.relaViewpager = null;
      target.mImgCollect = null;
      target.mTvCollect = null;
      target.mTextHousePrice = null;
      target.mApartmentInfo = null;
      target.mAncillaryFacility = null;
      target.mGirdviewPeripheral = null;
      target.mLayoutLable = null;
      target.mTextDesc = null;
      target.mPeripheralMatching = null;
      target.peripheralMatching = null;
      target.linPeripheralMatching = null;
      // Clearing the field does not stop or destroy the map view; that remains the activity's job.
      target.mMapView = null;
      target.btnPoiBus = null;
      target.btnPoiSubway = null;
      target.btnPoiSchool = null;
      target.btnPoiHospital = null;
      target.btnPoiBank = null;
      target.btnPoiRecreation = null;
      target.btnPoiShopping = null;
      target.btnPoiRepast = null;
      target.btnPoiFitness = null;
      target.radioPoiType = null;
      target.layoutScroll = null;
      relMapView.setOnClickListener(null);
      target.relMap = null;
      target.mStubSubscribeLayout = null;
      target.mStubNormalLayout = null;
      target.mLoadingView = null;

      // The collect layout has no field on the activity, so removing its listener is the only
      // cleanup it needs.
      linCollectView.setOnClickListener(null);
    }
  }
}
