/*
 * Connects an ApartmentDetailHZActivity to its layout through Butter Knife's Finder. bind looks up
 * each view by resource ID in the source, casts it into the matching activity field, and attaches
 * click and page-change listeners that call back into the activity. Each view that receives a
 * listener is also kept on the InnerUnbinder that bind returns. Calling unbind on that object
 * detaches those listeners and sets every bound activity field back to null, and a second call
 * throws.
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
import android.widget.ListView;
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
 * The type parameter lets a subclass of the activity be bound with the same lookups. The binder
 * writes the activity's fields directly, so those fields must be visible from this package.
 */
public class ApartmentDetailHZActivity$$ViewBinder<T extends ApartmentDetailHZActivity> implements ViewBinder<T> {
  @Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a listener can be recorded on it while
    // binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup here is required: if an ID is missing from the source, the finder raises an
    // error that quotes the description string, so the layout must contain all of these IDs. The
    // root content view is stored as a plain View with no cast.
    view = finder.findRequiredView(source, android.R.id.content, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.pager_empty, "field 'pagerEmpty'");
    // castView checks the found view against the field's declared type and reports the same
    // description on a mismatch.
    target.pagerEmpty = finder.castView(view, R.id.pager_empty, "field 'pagerEmpty'");
    view = finder.findRequiredView(source, R.id.pager_empty_editable, "field 'pagerEmptyEditable'");
    target.pagerEmptyEditable = finder.castView(view, R.id.pager_empty_editable, "field 'pagerEmptyEditable'");
    // The description names both the field and the listener method because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.adv_pager, "field 'advPager' and method 'onPageSeleced'");
    target.advPager = finder.castView(view, R.id.adv_pager, "field 'advPager'");
    // Kept so that unbind can remove the page-change listener from this same pager instance.
    unbinder.advPagerView = view;
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      // Scroll progress and scroll-state callbacks are left empty; only page selection reaches the
      // activity.
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // The trace engine's enter and exit calls bracket the activity callback, marking for that
        // engine where the handling of this selection starts and ends.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // Receives the zero-based index of the newly selected page; for example, swiping from the
        // second page to the third passes 2.
        target.onPageSeleced(position);
        NBSEventTraceEngine.onPageSelectedExit();
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    view = finder.findRequiredView(source, R.id.show720, "field 'show720'");
    target.show720 = finder.castView(view, R.id.show720, "field 'show720'");
    view = finder.findRequiredView(source, R.id.finger, "field 'finger'");
    target.finger = finder.castView(view, R.id.finger, "field 'finger'");
    view = finder.findRequiredView(source, R.id.pagerParent, "field 'pagerParent'");
    target.pagerParent = finder.castView(view, R.id.pagerParent, "field 'pagerParent'");
    view = finder.findRequiredView(source, R.id.img_pager_indicator, "field 'imgPagerIndicator'");
    target.imgPagerIndicator = finder.castView(view, R.id.img_pager_indicator, "field 'imgPagerIndicator'");
    view = finder.findRequiredView(source, R.id.rela_viewpager, "field 'relaViewpager'");
    target.relaViewpager = finder.castView(view, R.id.rela_viewpager, "field 'relaViewpager'");
    // btn_back and btn_share both route to onViewClicked, so the activity tells them apart by the
    // View it receives.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    unbinder.btnBackView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before its posted re-enable
    // runs, across all such listeners. A fast double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, here the back button.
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
        // The share button uses the same handler as back; here p0 is the share button.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customActionBar, "field 'mCustomActionBar'");
    target.mCustomActionBar = finder.castView(view, R.id.customActionBar, "field 'mCustomActionBar'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.img_collect, "field 'mImgCollect'");
    target.mImgCollect = finder.castView(view, R.id.img_collect, "field 'mImgCollect'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect'");
    target.mTvCollect = finder.castView(view, R.id.tv_collect, "field 'mTvCollect'");
    view = finder.findRequiredView(source, R.id.layout_apartment_info, "field 'mApartmentInfo'");
    target.mApartmentInfo = finder.castView(view, R.id.layout_apartment_info, "field 'mApartmentInfo'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mRoomListview'");
    target.mRoomListview = finder.castView(view, R.id.listview, "field 'mRoomListview'");
    view = finder.findRequiredView(source, R.id.ancillary_facility, "field 'mAncillaryFacility'");
    target.mAncillaryFacility = finder.castView(view, R.id.ancillary_facility, "field 'mAncillaryFacility'");
    view = finder.findRequiredView(source, R.id.girdview_peripheral, "field 'mGirdviewPeripheral'");
    target.mGirdviewPeripheral = finder.castView(view, R.id.girdview_peripheral, "field 'mGirdviewPeripheral'");
    // The layout_flow ID fills mLayoutLable; the field and ID names differ, so search by ID when
    // editing the layout.
    view = finder.findRequiredView(source, R.id.layout_flow, "field 'mLayoutLable'");
    target.mLayoutLable = finder.castView(view, R.id.layout_flow, "field 'mLayoutLable'");
    view = finder.findRequiredView(source, R.id.text_describe, "field 'mTextDesc'");
    target.mTextDesc = finder.castView(view, R.id.text_describe, "field 'mTextDesc'");
    view = finder.findRequiredView(source, R.id.mPeripheral_matching, "field 'mPeripheralMatching'");
    target.mPeripheralMatching = finder.castView(view, R.id.mPeripheral_matching, "field 'mPeripheralMatching'");
    // mPeripheral_matching and peripheral_matching are distinct IDs feeding two separate fields,
    // and each one must exist in the layout.
    view = finder.findRequiredView(source, R.id.peripheral_matching, "field 'peripheralMatching'");
    target.peripheralMatching = finder.castView(view, R.id.peripheral_matching, "field 'peripheralMatching'");
    view = finder.findRequiredView(source, R.id.lin_peripheral_matching, "field 'linPeripheralMatching'");
    target.linPeripheralMatching = finder.castView(view, R.id.lin_peripheral_matching, "field 'linPeripheralMatching'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    // The nine POI buttons get fields only and no listener is attached to them here, so any
    // reaction to choosing one is wired outside this binder.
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
    view = finder.findRequiredView(source, R.id.radio_poi_type, "field 'radioPoiType'");
    target.radioPoiType = finder.castView(view, R.id.radio_poi_type, "field 'radioPoiType'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'");
    // The map container is both a field and a click target; a tap calls toLocation with the tapped
    // view.
    view = finder.findRequiredView(source, R.id.rel_map, "field 'relMap' and method 'toLocation'");
    target.relMap = finder.castView(view, R.id.rel_map, "field 'relMap'");
    unbinder.relMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stub_subscribe_layout, "field 'mStubSubscribeLayout'");
    target.mStubSubscribeLayout = finder.castView(view, R.id.stub_subscribe_layout, "field 'mStubSubscribeLayout'");
    view = finder.findRequiredView(source, R.id.stub_normal_layout, "field 'mStubNormalLayout'");
    target.mStubNormalLayout = finder.castView(view, R.id.stub_normal_layout, "field 'mStubNormalLayout'");
    view = finder.findRequiredView(source, R.id.lv_loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.lv_loading, "field 'mLoading'");
    // lin_collect is bound for its click only and has no activity field, so the unbinder's
    // reference is the only one this class keeps. collect takes no arguments, so the clicked view
    // is not passed on.
    view = finder.findRequiredView(source, R.id.lin_collect, "method 'collect'");
    unbinder.linCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    // The returned unbinder is the caller's handle for releasing these bindings later.
    return unbinder;
	}

	/**
	 * An overridable hook: a subclass binder can return its own InnerUnbinder subclass whose
	 * unbind(T) clears extra fields.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	/**
	 * Holds the target plus the five views that were given listeners. Fields the activity itself
	 * references are cleared through the target.
	 */
	protected static class InnerUnbinder<T extends ApartmentDetailHZActivity> implements Unbinder {
		/**
		 * Non-null until the first unbind; a null value marks the bindings as already cleared.
		 */
		private T target;

		/**
		 * Package-private so that bind, in the enclosing class, can fill them in directly.
		 */
		View advPagerView;
		View btnBackView;
		View btnShareView;
		View relMapView;
		View linCollectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
		public final void unbind() {
      // Rejects a second unbind, which would otherwise pass a null target into unbind(T).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
			// The overridable step runs before target is cleared, so it receives the live
			// activity.
			unbind(target);
      // After this the unbinder no longer refers to the activity.
      target = null;
		}

		/**
		 * Each listener is removed from its stored view before the matching field is nulled. The
		 * stored views themselves are not cleared, so this unbinder still refers to them
		 * afterwards.
		 */
		protected void unbind(T target) {
      target.contentView = null;
      target.pagerEmpty = null;
      // The next step passes null to detach the pager callback, so later page changes no longer
      // reach onPageSeleced.
      target.pagerEmptyEditable = null;
      ((ViewPager) advPagerView).setOnPageChangeListener(null);
      target.advPager = null;
      target.show720 = null;
      target.finger = null;
      target.pagerParent = null;
      target.imgPagerIndicator = null;
      target.relaViewpager = null;
      // Clearing the listener stops a click on the still-attached view from calling onViewClicked
      // after unbinding.
      btnBackView.setOnClickListener(null);
      target.mBtnBack = null;
      target.mTvTitle = null;
      btnShareView.setOnClickListener(null);
      target.mBtnShare = null;
      target.mCustomActionBar = null;
      target.mScrollView = null;
      target.mImgCollect = null;
      target.mTvCollect = null;
      target.mApartmentInfo = null;
      target.mRoomListview = null;
      target.mAncillaryFacility = null;
      target.mGirdviewPeripheral = null;
      target.mLayoutLable = null;
      target.mTextDesc = null;
      target.mPeripheralMatching = null;
      target.peripheralMatching = null;
      target.linPeripheralMatching = null;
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
      target.mLoading = null;
      // The collect view has no activity field, so only its listener is cleared.
      linCollectView.setOnClickListener(null);
		}
	}
}
