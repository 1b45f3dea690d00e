/*
 * Binds the views of a NewHouseDetailActivity layout to the activity's fields and connects click
 * and page-change handlers to the activity's methods. bind looks up each view through the Finder
 * and casts it to its field's type. For each view that gets a handler, bind also stores the raw
 * view in an InnerUnbinder. bind returns that unbinder, which is the state shared between binding
 * and clearing: its unbind uses the stored views to detach the listeners, then nulls every bound
 * field on the target. bind must run first, and unbind can succeed only once per binding.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

// ButterKnife finds this binder by the name "<target class>$$ViewBinder".
public class NewHouseDetailActivity$$ViewBinder<T extends NewHouseDetailActivity> implements ViewBinder<T> {
    /**
     * target is final because the anonymous listeners below capture it. The single local view is
     * reused for every lookup. Each lookup's description string is what ButterKnife puts into its
     * exception message when the view is missing or has the wrong type.
     */
    @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view with a handler can be recorded
    // in it as soon as it is found.
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not in the hierarchy when bind runs; binding then stops
    // at that point, later fields stay unset and no unbinder is returned.
    view = finder.findRequiredView(source, R.id.rel_content, "field 'relContent'");
    // castView checks the found view against the type of the field being assigned, and throws
    // IllegalStateException naming this field if they don't match.
    target.relContent = finder.castView(view, R.id.rel_content, "field 'relContent'");
    view = finder.findRequiredView(source, R.id.scrollview_newhouse, "field 'scrollviewNewhouse'");
    target.scrollviewNewhouse = finder.castView(view, R.id.scrollview_newhouse, "field 'scrollviewNewhouse'");
    // android.R.id.content is the platform's root content container, so contentView receives that
    // container itself; it is stored as a plain View with no cast.
    view = finder.findRequiredView(source, android.R.id.content, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.text_pager_indicator, "field 'textPagerIndicator'");
    target.textPagerIndicator = finder.castView(view, R.id.text_pager_indicator, "field 'textPagerIndicator'");
    // The description names both the field and onPageSelected because this one view gets a field
    // assignment and also a listener.
    view = finder.findRequiredView(source, R.id.newhouse_viewPager, "field 'newhouseViewPager' and method 'onPageSelected'");
    target.newhouseViewPager = finder.castView(view, R.id.newhouse_viewPager, "field 'newhouseViewPager'");
    // The pager is kept here so unbind can remove its listener through this reference, after
    // target.newhouseViewPager has already been nulled.
    innerUnbinder.newhouseViewPagerView = view;
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // The NBS enter and exit calls bracket the forward so the trace covers
        // target.onPageSelected. position is the zero-based index of the newly selected page, so
        // swiping from the first page to the second passes 1.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);  
        target.onPageSelected(position);
        NBSEventTraceEngine.onPageSelectedExit();  
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    // The bottom-bar layouts are bound here, and their vs_ counterparts are bound further down.
    // All of them are looked up on every bind, so each one must be in the layout at bind time.
    view = finder.findRequiredView(source, R.id.linear_bottom_nofreecar, "field 'mLinearBottomNofreecar'");
    target.mLinearBottomNofreecar = finder.castView(view, R.id.linear_bottom_nofreecar, "field 'mLinearBottomNofreecar'");
    view = finder.findRequiredView(source, R.id.linear_bottom_nofreecar_nocounselor, "field 'mLinearBottomNofreecarNocounselor'");
    target.mLinearBottomNofreecarNocounselor = finder.castView(view, R.id.linear_bottom_nofreecar_nocounselor, "field 'mLinearBottomNofreecarNocounselor'");
    view = finder.findRequiredView(source, R.id.linear_bottom_bottom_nocounselor, "field 'mLinearBottomBottomNocounselor'");
    target.mLinearBottomBottomNocounselor = finder.castView(view, R.id.linear_bottom_bottom_nocounselor, "field 'mLinearBottomBottomNocounselor'");
    view = finder.findRequiredView(source, R.id.linear_bottom_bottom_hasfreecar, "field 'mLinearBottomBottomHasfreecar'");
    target.mLinearBottomBottomHasfreecar = finder.castView(view, R.id.linear_bottom_bottom_hasfreecar, "field 'mLinearBottomBottomHasfreecar'");
    view = finder.findRequiredView(source, R.id.linear_bottom_bottom_soso_counselor, "field 'mLinearBottomBottomSosoCounselor'");
    target.mLinearBottomBottomSosoCounselor = finder.castView(view, R.id.linear_bottom_bottom_soso_counselor, "field 'mLinearBottomBottomSosoCounselor'");
    view = finder.findRequiredView(source, R.id.lv_house_detail_loading, "field 'mLoadView'");
    target.mLoadView = finder.castView(view, R.id.lv_house_detail_loading, "field 'mLoadView'");
    // Back, share and collect all call the same target.onViewClicked, so the view passed in is the
    // only thing that tells which of the three buttons was pressed.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    innerUnbinder.mBtnBackView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the reset it posts after the first click, so a fast double tap runs doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, passed on unchanged.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = finder.castView(view, R.id.btn_share, "field 'mBtnShare'");
    innerUnbinder.mBtnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_collect, "field 'mBtnCollect' and method 'onViewClicked'");
    target.mBtnCollect = finder.castView(view, R.id.btn_collect, "field 'mBtnCollect'");
    innerUnbinder.mBtnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customActionBar, "field 'mCustomActionBar'");
    target.mCustomActionBar = finder.castView(view, R.id.customActionBar, "field 'mCustomActionBar'");
    view = finder.findRequiredView(source, R.id.rela_content, "field 'mRelaContent'");
    target.mRelaContent = finder.castView(view, R.id.rela_content, "field 'mRelaContent'");
    view = finder.findRequiredView(source, R.id.build_name, "field 'buildName'");
    target.buildName = finder.castView(view, R.id.build_name, "field 'buildName'");
    view = finder.findRequiredView(source, R.id.imag_state, "field 'imagState'");
    target.imagState = finder.castView(view, R.id.imag_state, "field 'imagState'");
    view = finder.findRequiredView(source, R.id.house_item_price, "field 'houseItemPrice'");
    target.houseItemPrice = finder.castView(view, R.id.house_item_price, "field 'houseItemPrice'");
    view = finder.findRequiredView(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'");
    target.mTvHouseTotalPrice = finder.castView(view, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_house_min_type, "field 'mTvHouseMinType'");
    target.mTvHouseMinType = finder.castView(view, R.id.tv_house_min_type, "field 'mTvHouseMinType'");
    view = finder.findRequiredView(source, R.id.house_type_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.house_type_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'");
    target.mLayoutHouseTags = finder.castView(view, R.id.layout_house_tags, "field 'mLayoutHouseTags'");
    view = finder.findRequiredView(source, R.id.tv_house_acreage, "field 'mTvHouseAcreage'");
    target.mTvHouseAcreage = finder.castView(view, R.id.tv_house_acreage, "field 'mTvHouseAcreage'");
    view = finder.findRequiredView(source, R.id.tv_house_age, "field 'mTvHouseAge'");
    target.mTvHouseAge = finder.castView(view, R.id.tv_house_age, "field 'mTvHouseAge'");
    view = finder.findRequiredView(source, R.id.tv_house_fitment, "field 'mTvHouseFitment'");
    target.mTvHouseFitment = finder.castView(view, R.id.tv_house_fitment, "field 'mTvHouseFitment'");
    // The address title, the location icon and the rel_map container all call target.toLocation
    // with the clicked view, so three different views lead to the same handler.
    view = finder.findRequiredView(source, R.id.build_addr_title, "field 'buildAddr' and method 'toLocation'");
    target.buildAddr = finder.castView(view, R.id.build_addr_title, "field 'buildAddr'");
    innerUnbinder.buildAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imag_location, "field 'imagLocation' and method 'toLocation'");
    target.imagLocation = finder.castView(view, R.id.imag_location, "field 'imagLocation'");
    innerUnbinder.imagLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.open_time, "field 'openTime'");
    target.openTime = finder.castView(view, R.id.open_time, "field 'openTime'");
    view = finder.findRequiredView(source, R.id.tv_houserooms, "field 'mTvHouseRooms'");
    target.mTvHouseRooms = finder.castView(view, R.id.tv_houserooms, "field 'mTvHouseRooms'");
    // toDiscountActivity takes no argument, so the clicked view p0 is dropped; toNewHouseList,
    // toHouseRoomActivity, toHouseList and toTypePicsActivity below are called the same way.
    view = finder.findRequiredView(source, R.id.lin_apply, "field 'linApply' and method 'toDiscountActivity'");
    target.linApply = finder.castView(view, R.id.lin_apply, "field 'linApply'");
    innerUnbinder.linApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDiscountActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_discount, "field 'mLinearDiscount'");
    target.mLinearDiscount = finder.castView(view, R.id.linear_discount, "field 'mLinearDiscount'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'");
    target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
    view = finder.findRequiredView(source, R.id.tv_discount_title, "field 'tvDiscountTitle'");
    target.tvDiscountTitle = finder.castView(view, R.id.tv_discount_title, "field 'tvDiscountTitle'");
    view = finder.findRequiredView(source, R.id.lin_house_type_total, "field 'linHouseTypeTotal'");
    target.linHouseTypeTotal = finder.castView(view, R.id.lin_house_type_total, "field 'linHouseTypeTotal'");
    view = finder.findRequiredView(source, R.id.house_type_number, "field 'houseTypeNumber'");
    target.houseTypeNumber = finder.castView(view, R.id.house_type_number, "field 'houseTypeNumber'");
    view = finder.findRequiredView(source, R.id.rel_typepics, "field 'relTypepics'");
    target.relTypepics = finder.castView(view, R.id.rel_typepics, "field 'relTypepics'");
    // Ids and field names do not always match: recycler_view fills girdviewPics here, and
    // text_build_addr fills textSellAddr below. When renaming a layout id, update these calls by
    // the id, not by the field name.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'girdviewPics'");
    target.girdviewPics = finder.castView(view, R.id.recycler_view, "field 'girdviewPics'");
    view = finder.findRequiredView(source, R.id.text_opentime, "field 'textOpentime'");
    target.textOpentime = finder.castView(view, R.id.text_opentime, "field 'textOpentime'");
    view = finder.findRequiredView(source, R.id.text_committime, "field 'textCommittime'");
    target.textCommittime = finder.castView(view, R.id.text_committime, "field 'textCommittime'");
    view = finder.findRequiredView(source, R.id.text_fitment, "field 'textFitment'");
    target.textFitment = finder.castView(view, R.id.text_fitment, "field 'textFitment'");
    view = finder.findRequiredView(source, R.id.text_build_area, "field 'textBuildArea'");
    target.textBuildArea = finder.castView(view, R.id.text_build_area, "field 'textBuildArea'");
    view = finder.findRequiredView(source, R.id.text_cover_area, "field 'textCoverArea'");
    target.textCoverArea = finder.castView(view, R.id.text_cover_area, "field 'textCoverArea'");
    view = finder.findRequiredView(source, R.id.text_stopcar, "field 'textStopcar'");
    target.textStopcar = finder.castView(view, R.id.text_stopcar, "field 'textStopcar'");
    view = finder.findRequiredView(source, R.id.text_developer, "field 'textDeveloper'");
    target.textDeveloper = finder.castView(view, R.id.text_developer, "field 'textDeveloper'");
    view = finder.findRequiredView(source, R.id.text_build_type, "field 'textBuildType'");
    target.textBuildType = finder.castView(view, R.id.text_build_type, "field 'textBuildType'");
    view = finder.findRequiredView(source, R.id.text_property, "field 'textProperty'");
    target.textProperty = finder.castView(view, R.id.text_property, "field 'textProperty'");
    view = finder.findRequiredView(source, R.id.text_plot_ratio, "field 'textPlotRatio'");
    target.textPlotRatio = finder.castView(view, R.id.text_plot_ratio, "field 'textPlotRatio'");
    view = finder.findRequiredView(source, R.id.text_greeningrate, "field 'textGreeningrate'");
    target.textGreeningrate = finder.castView(view, R.id.text_greeningrate, "field 'textGreeningrate'");
    view = finder.findRequiredView(source, R.id.text_propertyright, "field 'textPropertyright'");
    target.textPropertyright = finder.castView(view, R.id.text_propertyright, "field 'textPropertyright'");
    view = finder.findRequiredView(source, R.id.text_permission, "field 'textPermission'");
    target.textPermission = finder.castView(view, R.id.text_permission, "field 'textPermission'");
    view = finder.findRequiredView(source, R.id.text_build_addr, "field 'textSellAddr'");
    target.textSellAddr = finder.castView(view, R.id.text_build_addr, "field 'textSellAddr'");
    view = finder.findRequiredView(source, R.id.rel_mproperty, "field 'mRelMproperty'");
    target.mRelMproperty = finder.castView(view, R.id.rel_mproperty, "field 'mRelMproperty'");
    view = finder.findRequiredView(source, R.id.rel_mdeveloper, "field 'mRelMdeveloper'");
    target.mRelMdeveloper = finder.castView(view, R.id.rel_mdeveloper, "field 'mRelMdeveloper'");
    view = finder.findRequiredView(source, R.id.rel_mbuild_addr, "field 'mRelMbuildAddr'");
    target.mRelMbuildAddr = finder.castView(view, R.id.rel_mbuild_addr, "field 'mRelMbuildAddr'");
    view = finder.findRequiredView(source, R.id.rel_mpermission, "field 'mRelMpermission'");
    target.mRelMpermission = finder.castView(view, R.id.rel_mpermission, "field 'mRelMpermission'");
    view = finder.findRequiredView(source, R.id.rel_map, "field 'relMap' and method 'toLocation'");
    target.relMap = finder.castView(view, R.id.rel_map, "field 'relMap'");
    innerUnbinder.relMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocation(p0);
      }
    });
    // The POI type buttons are bound only as fields and get no listener in this binder.
    view = finder.findRequiredView(source, R.id.radio_poi_type, "field 'radioPoiType'");
    target.radioPoiType = finder.castView(view, R.id.radio_poi_type, "field 'radioPoiType'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'");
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
    // tv_look_all calls toNewHouseList, while tv_look_new_all further down calls toHouseList; keep
    // these pairings when editing the layout or the handlers.
    view = finder.findRequiredView(source, R.id.tv_look_all, "field 'mTvLookAll' and method 'toNewHouseList'");
    target.mTvLookAll = finder.castView(view, R.id.tv_look_all, "field 'mTvLookAll'");
    innerUnbinder.mTvLookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNewHouseList();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_nearby_house, "field 'mLlNearbyHouse'");
    target.mLlNearbyHouse = finder.castView(view, R.id.layout_nearby_house, "field 'mLlNearbyHouse'");
    view = finder.findRequiredView(source, R.id.gvfsv_nearby_house, "field 'mGvNearbyHouseList'");
    target.mGvNearbyHouseList = finder.castView(view, R.id.gvfsv_nearby_house, "field 'mGvNearbyHouseList'");
    view = finder.findRequiredView(source, R.id.linear_nearby_newhouse, "field 'mLlNearbyNewHouse'");
    target.mLlNearbyNewHouse = finder.castView(view, R.id.linear_nearby_newhouse, "field 'mLlNearbyNewHouse'");
    view = finder.findRequiredView(source, R.id.gvfsv_nearby_newhouse, "field 'mGvNearbyNewHouseList'");
    target.mGvNearbyNewHouseList = finder.castView(view, R.id.gvfsv_nearby_newhouse, "field 'mGvNearbyNewHouseList'");
    view = finder.findRequiredView(source, R.id.mybottom, "field 'mybottom'");
    target.mybottom = finder.castView(view, R.id.mybottom, "field 'mybottom'");
    view = finder.findRequiredView(source, R.id.vs_newhouse_detail_bottom_nofreecar, "field 'mVsBottomNofreecar'");
    target.mVsBottomNofreecar = finder.castView(view, R.id.vs_newhouse_detail_bottom_nofreecar, "field 'mVsBottomNofreecar'");
    view = finder.findRequiredView(source, R.id.vs_newhouse_detail_bottom_nofreecar_nocounselor, "field 'mVsBottomNofreecarNocounselor'");
    target.mVsBottomNofreecarNocounselor = finder.castView(view, R.id.vs_newhouse_detail_bottom_nofreecar_nocounselor, "field 'mVsBottomNofreecarNocounselor'");
    view = finder.findRequiredView(source, R.id.vs_newhouse_detail_bottom_nocounselor, "field 'mVsBottomNocounselor'");
    target.mVsBottomNocounselor = finder.castView(view, R.id.vs_newhouse_detail_bottom_nocounselor, "field 'mVsBottomNocounselor'");
    view = finder.findRequiredView(source, R.id.vs_newhouse_detail_bottom_hasfreecar, "field 'mVsBottomHasfreecar'");
    target.mVsBottomHasfreecar = finder.castView(view, R.id.vs_newhouse_detail_bottom_hasfreecar, "field 'mVsBottomHasfreecar'");
    view = finder.findRequiredView(source, R.id.vs_newhouse_detail_bottom_soso_counselor, "field 'mVsBottomSoSoCounselor'");
    target.mVsBottomSoSoCounselor = finder.castView(view, R.id.vs_newhouse_detail_bottom_soso_counselor, "field 'mVsBottomSoSoCounselor'");
    view = finder.findRequiredView(source, R.id.listview_newhouse_seller_phone, "field 'mListViewSellerPhone'");
    target.mListViewSellerPhone = finder.castView(view, R.id.listview_newhouse_seller_phone, "field 'mListViewSellerPhone'");
    view = finder.findRequiredView(source, R.id.linear_call_seller, "field 'mLinearCallSeller'");
    target.mLinearCallSeller = finder.castView(view, R.id.linear_call_seller, "field 'mLinearCallSeller'");
    view = finder.findRequiredView(source, R.id.stub_erp_agent, "field 'mStubErpAgent'");
    target.mStubErpAgent = finder.castView(view, R.id.stub_erp_agent, "field 'mStubErpAgent'");
    view = finder.findRequiredView(source, R.id.img_vr_anim, "field 'mImgVrAnim'");
    target.mImgVrAnim = finder.castView(view, R.id.img_vr_anim, "field 'mImgVrAnim'");
    view = finder.findRequiredView(source, R.id.hsc_photo_type, "field 'mHscPhotoType'");
    target.mHscPhotoType = finder.castView(view, R.id.hsc_photo_type, "field 'mHscPhotoType'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    // The three views from here on are looked up only for their click handlers. They have no field
    // on target, so the copy kept in the unbinder is the only reference to them.
    view = finder.findRequiredView(source, R.id.rel_house_type_desc, "method 'toHouseRoomActivity'");
    innerUnbinder.relHouseTypeDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHouseRoomActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_new_all, "method 'toHouseList'");
    innerUnbinder.tvLookNewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHouseList();
      }
    });
    view = finder.findRequiredView(source, R.id.house_typepic_total, "method 'toTypePicsActivity'");
    innerUnbinder.houseTypePicTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTypePicsActivity();
      }
    });
    // The caller must keep this Unbinder; calling unbind on it is the only way the listeners and
    // fields set above are cleared.
    return innerUnbinder;
  }

  /**
   * This method is protected, so a binder for a subclass of the activity can return its own
   * InnerUnbinder subclass. T keeps target typed as that subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs, plus one View for each view that got a listener. The
   * listeners are therefore detached through these views, not through target fields, which are
   * nulled in the same pass.
   */
  protected static class InnerUnbinder<T extends NewHouseDetailActivity> implements Unbinder {
    /**
     * Not final, because unbind sets it to null to mark the binding as cleared.
     */
    private T target;

    /**
     * bind sets these package-private fields directly, right after each lookup. All of them are
     * non-null once bind returns, which unbind relies on when it calls setOnClickListener on them.
     */
    View newhouseViewPagerView;

    View mBtnBackView;

    View mBtnShareView;

    View mBtnCollectView;

    View buildAddrView;

    View imagLocationView;

    View relMapView;

    View linApplyView;

    View mTvLookAllView;

    View relHouseTypeDescView;

    View tvLookNewAllView;

    View houseTypePicTotalView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind reaches this check and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload does the clearing and receives target as a parameter, so a subclass
      // can override it, clear its own fields and call super.
      unbind(target);
      // Nulling target only after the clearing succeeds is what arms the check above; if
      // unbind(target) throws, target stays set and unbind can be called again.
      target = null;
    }

    /**
     * Clears the fields in the order bind set them. For each view with a handler, the listener is
     * removed through the saved view first, and then the field is nulled.
     */
    protected void unbind(T target) {
      target.relContent = null;
      target.scrollviewNewhouse = null;
      target.contentView = null;
      target.textPagerIndicator = null;
      ((ViewPager) newhouseViewPagerView).setOnPageChangeListener(null);
      target.newhouseViewPager = null;
      target.mLinearBottomNofreecar = null;
      target.mLinearBottomNofreecarNocounselor = null;
      target.mLinearBottomBottomNocounselor = null;
      target.mLinearBottomBottomHasfreecar = null;
      target.mLinearBottomBottomSosoCounselor = null;
      target.mLoadView = null;
      // Each DebouncingOnClickListener captures target, so removing it drops that reference. The
      // view is reached through mBtnBackView because target.mBtnBack is nulled on the next step.
      mBtnBackView.setOnClickListener(null);
      target.mBtnBack = null;
      target.mTvTitle = null;
      mBtnShareView.setOnClickListener(null);
      target.mBtnShare = null;
      mBtnCollectView.setOnClickListener(null);
      target.mBtnCollect = null;
      target.mCustomActionBar = null;
      target.mRelaContent = null;
      target.buildName = null;
      target.imagState = null;
      target.houseItemPrice = null;
      target.mTvHouseTotalPrice = null;
      target.mTvHouseMinType = null;
      target.mRecyclerView = null;
      target.mLayoutHouseTags = null;
      target.mTvHouseAcreage = null;
      target.mTvHouseAge = null;
      target.mTvHouseFitment = null;
      buildAddrView.setOnClickListener(null);
      target.buildAddr = null;
      imagLocationView.setOnClickListener(null);
      target.imagLocation = null;
      target.openTime = null;
      target.mTvHouseRooms = null;
      linApplyView.setOnClickListener(null);
      target.linApply = null;
      target.mLinearDiscount = null;
      target.tvDiscount = null;
      target.tvDiscountTitle = null;
      target.linHouseTypeTotal = null;
      target.houseTypeNumber = null;
      target.relTypepics = null;
      target.girdviewPics = null;
      target.textOpentime = null;
      target.textCommittime = null;
      target.textFitment = null;
      target.textBuildArea = null;
      target.textCoverArea = null;
      target.textStopcar = null;
      target.textDeveloper = null;
      target.textBuildType = null;
      target.textProperty = null;
      target.textPlotRatio = null;
      target.textGreeningrate = null;
      target.textPropertyright = null;
      target.textPermission = null;
      target.textSellAddr = null;
      target.mRelMproperty = null;
      target.mRelMdeveloper = null;
      target.mRelMbuildAddr = null;
      target.mRelMpermission = null;
      relMapView.setOnClickListener(null);
      target.relMap = null;
      target.radioPoiType = null;
      target.layoutScroll = null;
      target.btnPoiBus = null;
      target.btnPoiSubway = null;
      target.btnPoiSchool = null;
      target.btnPoiHospital = null;
      target.btnPoiBank = null;
      target.btnPoiRecreation = null;
      target.btnPoiShopping = null;
      target.btnPoiRepast = null;
      target.btnPoiFitness = null;
      mTvLookAllView.setOnClickListener(null);
      target.mTvLookAll = null;
      target.mLlNearbyHouse = null;
      target.mGvNearbyHouseList = null;
      target.mLlNearbyNewHouse = null;
      target.mGvNearbyNewHouseList = null;
      target.mybottom = null;
      target.mVsBottomNofreecar = null;
      target.mVsBottomNofreecarNocounselor = null;
      target.mVsBottomNocounselor = null;
      target.mVsBottomHasfreecar = null;
      target.mVsBottomSoSoCounselor = null;
      target.mListViewSellerPhone = null;
      target.mLinearCallSeller = null;
      target.mStubErpAgent = null;
      target.mImgVrAnim = null;
      target.mHscPhotoType = null;
      target.mRadioGroup = null;
      target.mMapView = null;
      // These three views have no target field, so removing their listeners is the only cleanup
      // they need.
      relHouseTypeDescView.setOnClickListener(null);
      tvLookNewAllView.setOnClickListener(null);
      houseTypePicTotalView.setOnClickListener(null);
    }
  }
}
