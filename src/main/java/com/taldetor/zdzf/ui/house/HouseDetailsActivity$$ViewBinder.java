/*
 * Wires a house-details screen to its layout. One pass looks up every required view by resource
 * id, stores each one in a field on the activity, and attaches debounced click listeners that call
 * the activity's OnClick(View) or evaluate() method. Each view that gets a listener is also
 * recorded in an InnerUnbinder, which bind returns. Calling unbind on that object later detaches
 * those listeners and nulls every field bind set, and it may succeed only once. bind must finish
 * before the activity reads any of these fields, and unbind must run only on an unbinder that bind
 * returned.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * Binds fields of any HouseDetailsActivity subtype T. The type bound is what lets bind write
 * target.mX and call target.OnClick or target.evaluate directly, so renaming, removing or retyping
 * one of those members on the activity stops this class from compiling.
 */
public class HouseDetailsActivity$$ViewBinder<T extends HouseDetailsActivity> implements ViewBinder<T> {

  /**
   * Looks up views through finder in source and writes them into target. Every lookup uses
   * findRequiredView, so a missing id throws IllegalStateException carrying the quoted description
   * of which field or method needed it. Binding is one straight sequence, so fields and listeners
   * set before a failing lookup stay set and no unbinder is returned. Fields are assigned in the
   * same order that unbind clears them, so a new view should be added at matching spots in both
   * methods.
   */
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder is created first so each click-bound view can be recorded in it as soon as its
    // listener is attached; createUnbinder is protected so a subclass can supply its own
    // InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One reused local carries each looked-up view from the find call to the cast and listener
    // calls that follow it.
    View view;
    // The description names both the field and the method, so a missing btn_back reports that
    // mBtnBack and OnClick both depend on it.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'OnClick'");
    // castView checks the view against the field's declared type; a layout that uses another
    // widget class under this id fails here with an IllegalStateException rather than later at a
    // use site.
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    // unbind reads the click-bound views from the unbinder, not from target's fields, so each
    // listener view is stored here right after the lookup.
    unbinder.btnBackView = view;
    // DebouncingOnClickListener uses a flag shared by all debounced listeners: after one click is
    // handled it ignores further clicks until a post on the main thread re-enables it, so two fast
    // taps on any of these views reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed through, so the activity's single OnClick receives each of
        // the fourteen views routed to it here and must tell them apart by the view it gets.
        target.OnClick(p0);
      }
    });
    // A field without a listener takes only the lookup and the cast; nothing is recorded in the
    // unbinder and unbind only nulls the field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // Collect, share and more repeat the back button's find, cast, record, listen sequence, and
    // all three call the same OnClick.
    view = finder.findRequiredView(source, R.id.btn_collect, "field 'mBtnCollect' and method 'OnClick'");
    target.mBtnCollect = finder.castView(view, R.id.btn_collect, "field 'mBtnCollect'");
    unbinder.btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'OnClick'");
    target.mBtnShare = finder.castView(view, R.id.btn_share, "field 'mBtnShare'");
    unbinder.btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'OnClick'");
    target.mBtnMore = finder.castView(view, R.id.btn_more, "field 'mBtnMore'");
    unbinder.btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customActionBar, "field 'mCustomActionBar'");
    target.mCustomActionBar = finder.castView(view, R.id.customActionBar, "field 'mCustomActionBar'");
    // The three expert containers are bound as separate fields; this binder sets no visibility on
    // any of them.
    view = finder.findRequiredView(source, R.id.ll_expert_one_person, "field 'mLlExpertOnePerson'");
    target.mLlExpertOnePerson = finder.castView(view, R.id.ll_expert_one_person, "field 'mLlExpertOnePerson'");
    view = finder.findRequiredView(source, R.id.ll_expert_two_persons, "field 'mLlExpertTwoPersons'");
    target.mLlExpertTwoPersons = finder.castView(view, R.id.ll_expert_two_persons, "field 'mLlExpertTwoPersons'");
    view = finder.findRequiredView(source, R.id.ll_expert_three_persons, "field 'mLlExpertThreePersons'");
    target.mLlExpertThreePersons = finder.castView(view, R.id.ll_expert_three_persons, "field 'mLlExpertThreePersons'");
    // The VR image is both a field and a click target, so it gets the full sequence and its own
    // slot in the unbinder.
    view = finder.findRequiredView(source, R.id.img_vr_anim, "field 'mImgVrAnim' and method 'OnClick'");
    target.mImgVrAnim = finder.castView(view, R.id.img_vr_anim, "field 'mImgVrAnim'");
    unbinder.imgVrAnimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_video_tag, "field 'mImgVideoTag'");
    target.mImgVideoTag = finder.castView(view, R.id.img_video_tag, "field 'mImgVideoTag'");
    // android.R.id.content is the platform id of the window's content root; the field is a plain
    // View, so the found view is assigned without a castView step.
    view = finder.findRequiredView(source, android.R.id.content, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.scrollview_house_detail, "field 'mScrollviewHouseDetail'");
    target.mScrollviewHouseDetail = finder.castView(view, R.id.scrollview_house_detail, "field 'mScrollviewHouseDetail'");
    view = finder.findRequiredView(source, R.id.view_extend_video, "field 'mViewExtendVideo'");
    target.mViewExtendVideo = finder.castView(view, R.id.view_extend_video, "field 'mViewExtendVideo'");
    view = finder.findRequiredView(source, R.id.pager_empty, "field 'mPagerEmpty'");
    target.mPagerEmpty = finder.castView(view, R.id.pager_empty, "field 'mPagerEmpty'");
    // pager_empty_editable gets a click listener while pager_empty just above does not, so only
    // the editable variant reacts to taps through this binder.
    view = finder.findRequiredView(source, R.id.pager_empty_editable, "field 'mPagerEmptyEditable' and method 'OnClick'");
    target.mPagerEmptyEditable = finder.castView(view, R.id.pager_empty_editable, "field 'mPagerEmptyEditable'");
    unbinder.pagerEmptyEditableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.adv_pager, "field 'mAdvPager'");
    target.mAdvPager = finder.castView(view, R.id.adv_pager, "field 'mAdvPager'");
    view = finder.findRequiredView(source, R.id.pagerParent, "field 'mPagerParent'");
    target.mPagerParent = finder.castView(view, R.id.pagerParent, "field 'mPagerParent'");
    view = finder.findRequiredView(source, R.id.img_pager_indicator, "field 'mImgPagerIndicator'");
    target.mImgPagerIndicator = finder.castView(view, R.id.img_pager_indicator, "field 'mImgPagerIndicator'");
    view = finder.findRequiredView(source, R.id.rela_viewpager, "field 'mRelaViewpager'");
    target.mRelaViewpager = finder.castView(view, R.id.rela_viewpager, "field 'mRelaViewpager'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'mTvDescribe'");
    target.mTvDescribe = finder.castView(view, R.id.tv_describe, "field 'mTvDescribe'");
    // rela_evaluate is the only view routed to evaluate() instead of OnClick; the listener ignores
    // p0 because evaluate takes no argument.
    view = finder.findRequiredView(source, R.id.rela_evaluate, "field 'mRelaEvaluate' and method 'evaluate'");
    target.mRelaEvaluate = finder.castView(view, R.id.rela_evaluate, "field 'mRelaEvaluate'");
    unbinder.relaEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.evaluate();
      }
    });
    // A text view can carry a click listener too; tv_house_number goes to OnClick like the buttons
    // do.
    view = finder.findRequiredView(source, R.id.tv_house_number, "field 'mTvHouseNumber' and method 'OnClick'");
    target.mTvHouseNumber = finder.castView(view, R.id.tv_house_number, "field 'mTvHouseNumber'");
    unbinder.tvHouseNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_number_desc, "field 'mTvHouseNumberDesc'");
    target.mTvHouseNumberDesc = finder.castView(view, R.id.tv_house_number_desc, "field 'mTvHouseNumberDesc'");
    view = finder.findRequiredView(source, R.id.house_tag, "field 'mHouseTag'");
    target.mHouseTag = finder.castView(view, R.id.house_tag, "field 'mHouseTag'");
    view = finder.findRequiredView(source, R.id.img_true_flag, "field 'mImgTrueFlag'");
    target.mImgTrueFlag = finder.castView(view, R.id.img_true_flag, "field 'mImgTrueFlag'");
    // Resource ids are case-sensitive, so the layout must spell lin_true_Rule with exactly this
    // mix of cases for the lookup to succeed.
    view = finder.findRequiredView(source, R.id.lin_true_Rule, "field 'mLinTrueRule' and method 'OnClick'");
    target.mLinTrueRule = finder.castView(view, R.id.lin_true_Rule, "field 'mLinTrueRule'");
    unbinder.linTrueRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_house_room, "field 'mTvHouseRoom'");
    target.mTvHouseRoom = finder.castView(view, R.id.tv_house_room, "field 'mTvHouseRoom'");
    view = finder.findRequiredView(source, R.id.linear_house_type, "field 'mLinearHouseType'");
    target.mLinearHouseType = finder.castView(view, R.id.linear_house_type, "field 'mLinearHouseType'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.mTvArea = finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    // The stub fields are bound as required like every other view here, so each of these ids must
    // be findable in source when bind runs, and each must match its field's type.
    view = finder.findRequiredView(source, R.id.stub_sale_desc1, "field 'mStubSaleDesc1'");
    target.mStubSaleDesc1 = finder.castView(view, R.id.stub_sale_desc1, "field 'mStubSaleDesc1'");
    view = finder.findRequiredView(source, R.id.stub_lease_desc1, "field 'mStubLeaseDesc1'");
    target.mStubLeaseDesc1 = finder.castView(view, R.id.stub_lease_desc1, "field 'mStubLeaseDesc1'");
    view = finder.findRequiredView(source, R.id.stub_hezu_desc1, "field 'mStubHezuDesc1'");
    target.mStubHezuDesc1 = finder.castView(view, R.id.stub_hezu_desc1, "field 'mStubHezuDesc1'");
    view = finder.findRequiredView(source, R.id.tv_house_desc, "field 'mTvHouseDesc'");
    target.mTvHouseDesc = finder.castView(view, R.id.tv_house_desc, "field 'mTvHouseDesc'");
    view = finder.findRequiredView(source, R.id.linear_house_desc, "field 'mLinearHouseDesc'");
    target.mLinearHouseDesc = finder.castView(view, R.id.linear_house_desc, "field 'mLinearHouseDesc'");
    view = finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
    target.mTvBuildName = finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
    view = finder.findRequiredView(source, R.id.tv_useage, "field 'mTvUseage'");
    target.mTvUseage = finder.castView(view, R.id.tv_useage, "field 'mTvUseage'");
    view = finder.findRequiredView(source, R.id.tv_build_type, "field 'mTvBuildType'");
    target.mTvBuildType = finder.castView(view, R.id.tv_build_type, "field 'mTvBuildType'");
    view = finder.findRequiredView(source, R.id.tv_house_property, "field 'mTvHouseProperty'");
    target.mTvHouseProperty = finder.castView(view, R.id.tv_house_property, "field 'mTvHouseProperty'");
    view = finder.findRequiredView(source, R.id.tv_property_fee, "field 'mTvPropertyFee'");
    target.mTvPropertyFee = finder.castView(view, R.id.tv_property_fee, "field 'mTvPropertyFee'");
    view = finder.findRequiredView(source, R.id.tv_greening_rate, "field 'mTvGreeningRate'");
    target.mTvGreeningRate = finder.castView(view, R.id.tv_greening_rate, "field 'mTvGreeningRate'");
    view = finder.findRequiredView(source, R.id.tv_plot_ratio, "field 'mTvPlotRatio'");
    target.mTvPlotRatio = finder.castView(view, R.id.tv_plot_ratio, "field 'mTvPlotRatio'");
    view = finder.findRequiredView(source, R.id.tv_completed_time, "field 'mTvCompletedTime'");
    target.mTvCompletedTime = finder.castView(view, R.id.tv_completed_time, "field 'mTvCompletedTime'");
    view = finder.findRequiredView(source, R.id.linear_completed_time, "field 'mLinearCompletedTime'");
    target.mLinearCompletedTime = finder.castView(view, R.id.linear_completed_time, "field 'mLinearCompletedTime'");
    view = finder.findRequiredView(source, R.id.tv_developers, "field 'mTvDevelopers'");
    target.mTvDevelopers = finder.castView(view, R.id.tv_developers, "field 'mTvDevelopers'");
    view = finder.findRequiredView(source, R.id.linear_developers, "field 'mLinearDevelopers'");
    target.mLinearDevelopers = finder.castView(view, R.id.linear_developers, "field 'mLinearDevelopers'");
    view = finder.findRequiredView(source, R.id.tv_property_company, "field 'mTvPropertyCompany'");
    target.mTvPropertyCompany = finder.castView(view, R.id.tv_property_company, "field 'mTvPropertyCompany'");
    view = finder.findRequiredView(source, R.id.linear_property_company, "field 'mLinearPropertyCompany'");
    target.mLinearPropertyCompany = finder.castView(view, R.id.linear_property_company, "field 'mLinearPropertyCompany'");
    view = finder.findRequiredView(source, R.id.linear_community_expert, "field 'mLinearCommunityExpert'");
    target.mLinearCommunityExpert = finder.castView(view, R.id.linear_community_expert, "field 'mLinearCommunityExpert'");
    view = finder.findRequiredView(source, R.id.tv_traffic, "field 'mTvTraffic'");
    target.mTvTraffic = finder.castView(view, R.id.tv_traffic, "field 'mTvTraffic'");
    view = finder.findRequiredView(source, R.id.tv_matching, "field 'mTvMatching'");
    target.mTvMatching = finder.castView(view, R.id.tv_matching, "field 'mTvMatching'");
    // mPeripheral_matching and peripheral_matching are different ids bound to mMPeripheralMatching
    // and mPeripheralMatching; lookup is by exact id, so swapping them in the layout would swap
    // the two fields without an error if their types match.
    view = finder.findRequiredView(source, R.id.mPeripheral_matching, "field 'mMPeripheralMatching'");
    target.mMPeripheralMatching = finder.castView(view, R.id.mPeripheral_matching, "field 'mMPeripheralMatching'");
    view = finder.findRequiredView(source, R.id.peripheral_matching, "field 'mPeripheralMatching'");
    target.mPeripheralMatching = finder.castView(view, R.id.peripheral_matching, "field 'mPeripheralMatching'");
    view = finder.findRequiredView(source, R.id.lin_peripheral_matching, "field 'mLinPeripheralMatching'");
    target.mLinPeripheralMatching = finder.castView(view, R.id.lin_peripheral_matching, "field 'mLinPeripheralMatching'");
    // The map view is bound like any other field; this binder makes no lifecycle calls on it.
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mBmapView'");
    target.mBmapView = finder.castView(view, R.id.bmapView, "field 'mBmapView'");
    // The nine POI buttons are bound as fields only; this binder attaches no listener to them or
    // to mRadioPoiType, so unbind only nulls their fields.
    view = finder.findRequiredView(source, R.id.btn_poi_bus, "field 'mBtnPoiBus'");
    target.mBtnPoiBus = finder.castView(view, R.id.btn_poi_bus, "field 'mBtnPoiBus'");
    view = finder.findRequiredView(source, R.id.btn_poi_subway, "field 'mBtnPoiSubway'");
    target.mBtnPoiSubway = finder.castView(view, R.id.btn_poi_subway, "field 'mBtnPoiSubway'");
    view = finder.findRequiredView(source, R.id.btn_poi_school, "field 'mBtnPoiSchool'");
    target.mBtnPoiSchool = finder.castView(view, R.id.btn_poi_school, "field 'mBtnPoiSchool'");
    view = finder.findRequiredView(source, R.id.btn_poi_hospital, "field 'mBtnPoiHospital'");
    target.mBtnPoiHospital = finder.castView(view, R.id.btn_poi_hospital, "field 'mBtnPoiHospital'");
    view = finder.findRequiredView(source, R.id.btn_poi_bank, "field 'mBtnPoiBank'");
    target.mBtnPoiBank = finder.castView(view, R.id.btn_poi_bank, "field 'mBtnPoiBank'");
    view = finder.findRequiredView(source, R.id.btn_poi_recreation, "field 'mBtnPoiRecreation'");
    target.mBtnPoiRecreation = finder.castView(view, R.id.btn_poi_recreation, "field 'mBtnPoiRecreation'");
    view = finder.findRequiredView(source, R.id.btn_poi_shopping, "field 'mBtnPoiShopping'");
    target.mBtnPoiShopping = finder.castView(view, R.id.btn_poi_shopping, "field 'mBtnPoiShopping'");
    view = finder.findRequiredView(source, R.id.btn_poi_repast, "field 'mBtnPoiRepast'");
    target.mBtnPoiRepast = finder.castView(view, R.id.btn_poi_repast, "field 'mBtnPoiRepast'");
    view = finder.findRequiredView(source, R.id.btn_poi_fitness, "field 'mBtnPoiFitness'");
    target.mBtnPoiFitness = finder.castView(view, R.id.btn_poi_fitness, "field 'mBtnPoiFitness'");
    view = finder.findRequiredView(source, R.id.radio_poi_type, "field 'mRadioPoiType'");
    target.mRadioPoiType = finder.castView(view, R.id.radio_poi_type, "field 'mRadioPoiType'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'mLayoutScroll'");
    target.mLayoutScroll = finder.castView(view, R.id.layout_scroll, "field 'mLayoutScroll'");
    view = finder.findRequiredView(source, R.id.listview_famous_agent, "field 'mListviewFamousAgent'");
    target.mListviewFamousAgent = finder.castView(view, R.id.listview_famous_agent, "field 'mListviewFamousAgent'");
    view = finder.findRequiredView(source, R.id.layout_famous_agent, "field 'mLayoutFamousAgent'");
    target.mLayoutFamousAgent = finder.castView(view, R.id.layout_famous_agent, "field 'mLayoutFamousAgent'");
    // The three agent stubs are separate required views; each must be present even if only one is
    // used at a time.
    view = finder.findRequiredView(source, R.id.stub_erp_agent, "field 'mStubErpAgent'");
    target.mStubErpAgent = finder.castView(view, R.id.stub_erp_agent, "field 'mStubErpAgent'");
    view = finder.findRequiredView(source, R.id.stub_soso_agent, "field 'mStubSosoAgent'");
    target.mStubSosoAgent = finder.castView(view, R.id.stub_soso_agent, "field 'mStubSosoAgent'");
    view = finder.findRequiredView(source, R.id.stub_yezu_agent, "field 'mStubYezuAgent'");
    target.mStubYezuAgent = finder.castView(view, R.id.stub_yezu_agent, "field 'mStubYezuAgent'");
    view = finder.findRequiredView(source, R.id.stub_house_look, "field 'mStubHouseLook'");
    target.mStubHouseLook = finder.castView(view, R.id.stub_house_look, "field 'mStubHouseLook'");
    view = finder.findRequiredView(source, R.id.stub_house_evaluation, "field 'mStubHouseEvaluation'");
    target.mStubHouseEvaluation = finder.castView(view, R.id.stub_house_evaluation, "field 'mStubHouseEvaluation'");
    view = finder.findRequiredView(source, R.id.stub_pay, "field 'mStubPay'");
    target.mStubPay = finder.castView(view, R.id.stub_pay, "field 'mStubPay'");
    view = finder.findRequiredView(source, R.id.stub_service_evaluation, "field 'mStubServiceEvaluation'");
    target.mStubServiceEvaluation = finder.castView(view, R.id.stub_service_evaluation, "field 'mStubServiceEvaluation'");
    view = finder.findRequiredView(source, R.id.rel_bottom, "field 'mRelBottom'");
    target.mRelBottom = finder.castView(view, R.id.rel_bottom, "field 'mRelBottom'");
    view = finder.findRequiredView(source, R.id.tv_price_type, "field 'mTvPriceType'");
    target.mTvPriceType = finder.castView(view, R.id.tv_price_type, "field 'mTvPriceType'");
    view = finder.findRequiredView(source, R.id.linear_check_number, "field 'mLinearCheckNumber'");
    target.mLinearCheckNumber = finder.castView(view, R.id.linear_check_number, "field 'mLinearCheckNumber'");
    view = finder.findRequiredView(source, R.id.linear_tarffic, "field 'mLinearTarffic'");
    target.mLinearTarffic = finder.castView(view, R.id.linear_tarffic, "field 'mLinearTarffic'");
    view = finder.findRequiredView(source, R.id.linear_matching, "field 'mLinearMatching'");
    target.mLinearMatching = finder.castView(view, R.id.linear_matching, "field 'mLinearMatching'");
    // linear_matching_map is clickable through OnClick while linear_matching above it is bound as
    // a field only.
    view = finder.findRequiredView(source, R.id.linear_matching_map, "field 'mLinearMatchingMap' and method 'OnClick'");
    target.mLinearMatchingMap = finder.castView(view, R.id.linear_matching_map, "field 'mLinearMatchingMap'");
    unbinder.linearMatchingMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.girdview_mating, "field 'mGirdviewMating'");
    target.mGirdviewMating = finder.castView(view, R.id.girdview_mating, "field 'mGirdviewMating'");
    view = finder.findRequiredView(source, R.id.linear_lease_hezu_mating, "field 'mLinearLeaseHezuMating'");
    target.mLinearLeaseHezuMating = finder.castView(view, R.id.linear_lease_hezu_mating, "field 'mLinearLeaseHezuMating'");
    view = finder.findRequiredView(source, R.id.tv_community_desc, "field 'mTvCommunityDesc'");
    target.mTvCommunityDesc = finder.castView(view, R.id.tv_community_desc, "field 'mTvCommunityDesc'");
    view = finder.findRequiredView(source, R.id.linear_community_desc, "field 'mLinearCommunityDesc'");
    target.mLinearCommunityDesc = finder.castView(view, R.id.linear_community_desc, "field 'mLinearCommunityDesc'");
    view = finder.findRequiredView(source, R.id.lin_evaluate, "field 'mLinEvaluate'");
    target.mLinEvaluate = finder.castView(view, R.id.lin_evaluate, "field 'mLinEvaluate'");
    view = finder.findRequiredView(source, R.id.lin_house_price, "field 'mLinHousePrice'");
    target.mLinHousePrice = finder.castView(view, R.id.lin_house_price, "field 'mLinHousePrice'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth'");
    target.mTvMonth = finder.castView(view, R.id.tv_month, "field 'mTvMonth'");
    view = finder.findRequiredView(source, R.id.tv_month_percent, "field 'mTvMonthPercent'");
    target.mTvMonthPercent = finder.castView(view, R.id.tv_month_percent, "field 'mTvMonthPercent'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'mTvYear'");
    target.mTvYear = finder.castView(view, R.id.tv_year, "field 'mTvYear'");
    view = finder.findRequiredView(source, R.id.tv_year_percent, "field 'mTvYearPercent'");
    target.mTvYearPercent = finder.castView(view, R.id.tv_year_percent, "field 'mTvYearPercent'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // The id chartview and the field mChartView differ in case; the description quotes the field
    // name, so a failure here names mChartView.
    view = finder.findRequiredView(source, R.id.chartview, "field 'mChartView'");
    target.mChartView = finder.castView(view, R.id.chartview, "field 'mChartView'");
    view = finder.findRequiredView(source, R.id.tv_build_name_cicle, "field 'mTvBuildNameCicle'");
    target.mTvBuildNameCicle = finder.castView(view, R.id.tv_build_name_cicle, "field 'mTvBuildNameCicle'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'mTvRegion'");
    target.mTvRegion = finder.castView(view, R.id.tv_region, "field 'mTvRegion'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.linear_community_info, "field 'mLinearCommunityInfo'");
    target.mLinearCommunityInfo = finder.castView(view, R.id.linear_community_info, "field 'mLinearCommunityInfo'");
    view = finder.findRequiredView(source, R.id.icon_expand, "field 'mIconExpand'");
    target.mIconExpand = finder.castView(view, R.id.icon_expand, "field 'mIconExpand'");
    view = finder.findRequiredView(source, R.id.linear_expand, "field 'mLinearExpand'");
    target.mLinearExpand = finder.castView(view, R.id.linear_expand, "field 'mLinearExpand'");
    // linear_huabei is one of the containers that takes a click listener; it is routed to OnClick
    // like the buttons.
    view = finder.findRequiredView(source, R.id.linear_huabei, "field 'mLinearHuabei' and method 'OnClick'");
    target.mLinearHuabei = finder.castView(view, R.id.linear_huabei, "field 'mLinearHuabei'");
    unbinder.linearHuabeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_community_house, "field 'mLayoutCommunityHouse'");
    target.mLayoutCommunityHouse = finder.castView(view, R.id.layout_community_house, "field 'mLayoutCommunityHouse'");
    view = finder.findRequiredView(source, R.id.community_house_recycler_view, "field 'mCommunityHouseRecyclerView'");
    target.mCommunityHouseRecyclerView = finder.castView(view, R.id.community_house_recycler_view, "field 'mCommunityHouseRecyclerView'");
    // The field name and the id differ here, so a missing or mistyped linear_nearby_newhouse is
    // reported as mLayoutNearbyNewHouse.
    view = finder.findRequiredView(source, R.id.linear_nearby_newhouse, "field 'mLayoutNearbyNewHouse'");
    target.mLayoutNearbyNewHouse = finder.castView(view, R.id.linear_nearby_newhouse, "field 'mLayoutNearbyNewHouse'");
    // Both look-all links, for new houses and for nearby houses, go to the same OnClick and are
    // told apart only by the view passed in.
    view = finder.findRequiredView(source, R.id.tv_look_new_all, "field 'mTvLookNewAll' and method 'OnClick'");
    target.mTvLookNewAll = finder.castView(view, R.id.tv_look_new_all, "field 'mTvLookNewAll'");
    unbinder.tvLookNewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gvfsv_nearby_newhouse, "field 'mGvNearbyNewHouseList'");
    target.mGvNearbyNewHouseList = finder.castView(view, R.id.gvfsv_nearby_newhouse, "field 'mGvNearbyNewHouseList'");
    view = finder.findRequiredView(source, R.id.layout_nearby_house, "field 'mLayoutNearbyHouse'");
    target.mLayoutNearbyHouse = finder.castView(view, R.id.layout_nearby_house, "field 'mLayoutNearbyHouse'");
    view = finder.findRequiredView(source, R.id.tv_look_all, "field 'mTvLookAll' and method 'OnClick'");
    target.mTvLookAll = finder.castView(view, R.id.tv_look_all, "field 'mTvLookAll'");
    unbinder.tvLookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gvfsv_nearby_house, "field 'mGvNearbyHouseList'");
    target.mGvNearbyHouseList = finder.castView(view, R.id.gvfsv_nearby_house, "field 'mGvNearbyHouseList'");
    // The loading view's field name, mLoadView, does not follow its id; the description still
    // names the field for error reporting.
    view = finder.findRequiredView(source, R.id.lv_house_detail_loading, "field 'mLoadView'");
    target.mLoadView = finder.castView(view, R.id.lv_house_detail_loading, "field 'mLoadView'");
    view = finder.findRequiredView(source, R.id.hsc_photo_type, "field 'mHscPhotoType'");
    target.mHscPhotoType = finder.castView(view, R.id.hsc_photo_type, "field 'mHscPhotoType'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
    // btn_720 is bound only for its click: there is no target field, so the description names just
    // the method and btn720View in the unbinder is the only reference this binder keeps.
    view = finder.findRequiredView(source, R.id.btn_720, "method 'OnClick'");
    unbinder.btn720View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_look_more follows the same click-only pattern as btn_720, with tvLookMoreView as its only
    // stored reference.
    view = finder.findRequiredView(source, R.id.tv_look_more, "method 'OnClick'");
    unbinder.tvLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The returned unbinder holds target and fifteen listener views until unbind is called, so the
    // caller must keep it to release the bindings.
    return unbinder;
  }

  /**
   * Each call builds a fresh unbinder, so binding the same activity twice yields two independent
   * unbinders, each of which clears the same target fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Being static, this nested class holds no implicit reference to the enclosing binder; it
   * reaches the activity only through target, which unbind drops.
   */
  protected static class InnerUnbinder<T extends HouseDetailsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is the marker that the bindings were
     * already cleared.
     */
    private T target;

    /**
     * Fifteen view fields, one per click listener attached in bind; they are package-private so
     * bind can fill them directly.
     */
    View btnBackView;

    View btnCollectView;

    View btnShareView;

    View btnMoreView;

    View imgVrAnimView;

    View pagerEmptyEditableView;

    View relaEvaluateView;

    View tvHouseNumberView;

    View linTrueRuleView;

    View linearMatchingMapView;

    View linearHuabeiView;

    View tvLookNewAllView;

    View tvLookAllView;

    /**
     * btn720View and tvLookMoreView have no matching target field, so these two slots are the only
     * way unbind can reach their listeners.
     */
    View btn720View;

    View tvLookMoreView;

    /**
     * Protected, so instances come from createUnbinder or a subclass; target must be non-null here
     * or the first unbind call throws.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so a subclass cannot skip the already-cleared check or the nulling of target;
     * subclasses extend unbind(T) instead.
     */
    @Override public final void unbind() {
      // The check comes before any clearing, so a second call throws IllegalStateException without
      // touching the views or the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Passing target explicitly lets an override clear further fields of its own T before or
      // after this class clears its fields.
      unbind(target);
      // target is nulled only after unbind(target) returns; if clearing throws, target stays set
      // and a later unbind() call runs the clearing again.
      this.target = null;
    }

    /**
     * Clears in the same order bind assigned: for each click-bound view, first its listener
     * through the stored view, then the target field. Every stored view is expected to be
     * non-null, which holds for an unbinder returned by a bind call that completed.
     */
    protected void unbind(T target) {
      // Setting the listener to null drops the DebouncingOnClickListener, and with it that
      // listener's captured reference to the activity, from the view.
      btnBackView.setOnClickListener(null);
      // Nulling the field releases the activity's reference to the view; it does not detach the
      // view from its parent.
      target.mBtnBack = null;
      target.mTvTitle = null;
      btnCollectView.setOnClickListener(null);
      target.mBtnCollect = null;
      btnShareView.setOnClickListener(null);
      target.mBtnShare = null;
      btnMoreView.setOnClickListener(null);
      target.mBtnMore = null;
      target.mCustomActionBar = null;
      target.mLlExpertOnePerson = null;
      target.mLlExpertTwoPersons = null;
      target.mLlExpertThreePersons = null;
      imgVrAnimView.setOnClickListener(null);
      target.mImgVrAnim = null;
      target.mImgVideoTag = null;
      // contentView is cleared like the rest even though it points at the platform's content root
      // rather than a view from the app layout.
      target.contentView = null;
      target.mScrollviewHouseDetail = null;
      target.mViewExtendVideo = null;
      target.mPagerEmpty = null;
      pagerEmptyEditableView.setOnClickListener(null);
      target.mPagerEmptyEditable = null;
      target.mAdvPager = null;
      target.mPagerParent = null;
      target.mImgPagerIndicator = null;
      target.mRelaViewpager = null;
      target.mTvDescribe = null;
      // rela_evaluate's listener, which calls evaluate(), is cleared the same way as the OnClick
      // listeners.
      relaEvaluateView.setOnClickListener(null);
      target.mRelaEvaluate = null;
      tvHouseNumberView.setOnClickListener(null);
      target.mTvHouseNumber = null;
      target.mTvHouseNumberDesc = null;
      target.mHouseTag = null;
      target.mImgTrueFlag = null;
      linTrueRuleView.setOnClickListener(null);
      target.mLinTrueRule = null;
      target.mTvTotalPrice = null;
      target.mTvHouseRoom = null;
      target.mLinearHouseType = null;
      target.mTvArea = null;
      target.mStubSaleDesc1 = null;
      target.mStubLeaseDesc1 = null;
      target.mStubHezuDesc1 = null;
      target.mTvHouseDesc = null;
      target.mLinearHouseDesc = null;
      target.mTvBuildName = null;
      target.mTvUseage = null;
      target.mTvBuildType = null;
      target.mTvHouseProperty = null;
      target.mTvPropertyFee = null;
      target.mTvGreeningRate = null;
      target.mTvPlotRatio = null;
      target.mTvCompletedTime = null;
      target.mLinearCompletedTime = null;
      target.mTvDevelopers = null;
      target.mLinearDevelopers = null;
      target.mTvPropertyCompany = null;
      target.mLinearPropertyCompany = null;
      target.mLinearCommunityExpert = null;
      target.mTvTraffic = null;
      target.mTvMatching = null;
      target.mMPeripheralMatching = null;
      target.mPeripheralMatching = null;
      target.mLinPeripheralMatching = null;
      // The map view's field is nulled with no other call on the view.
      target.mBmapView = null;
      // The POI buttons had no listener attached in bind, so only their fields are cleared.
      target.mBtnPoiBus = null;
      target.mBtnPoiSubway = null;
      target.mBtnPoiSchool = null;
      target.mBtnPoiHospital = null;
      target.mBtnPoiBank = null;
      target.mBtnPoiRecreation = null;
      target.mBtnPoiShopping = null;
      target.mBtnPoiRepast = null;
      target.mBtnPoiFitness = null;
      target.mRadioPoiType = null;
      target.mLayoutScroll = null;
      target.mListviewFamousAgent = null;
      target.mLayoutFamousAgent = null;
      target.mStubErpAgent = null;
      target.mStubSosoAgent = null;
      target.mStubYezuAgent = null;
      target.mStubHouseLook = null;
      target.mStubHouseEvaluation = null;
      target.mStubPay = null;
      target.mStubServiceEvaluation = null;
      target.mRelBottom = null;
      target.mTvPriceType = null;
      target.mLinearCheckNumber = null;
      target.mLinearTarffic = null;
      target.mLinearMatching = null;
      // Only linear_matching_map among the matching containers had a listener, so only it needs
      // setOnClickListener(null).
      linearMatchingMapView.setOnClickListener(null);
      target.mLinearMatchingMap = null;
      target.mGirdviewMating = null;
      target.mLinearLeaseHezuMating = null;
      target.mTvCommunityDesc = null;
      target.mLinearCommunityDesc = null;
      target.mLinEvaluate = null;
      target.mLinHousePrice = null;
      target.mTvMonth = null;
      target.mTvMonthPercent = null;
      target.mTvYear = null;
      target.mTvYearPercent = null;
      target.mTvPrice = null;
      target.mChartView = null;
      target.mTvBuildNameCicle = null;
      target.mTvRegion = null;
      target.mTvCity = null;
      target.mLinearCommunityInfo = null;
      target.mIconExpand = null;
      target.mLinearExpand = null;
      // The huabei container's listener is cleared through the stored linearHuabeiView before its
      // field is nulled.
      linearHuabeiView.setOnClickListener(null);
      target.mLinearHuabei = null;
      target.mLayoutCommunityHouse = null;
      target.mCommunityHouseRecyclerView = null;
      target.mLayoutNearbyNewHouse = null;
      tvLookNewAllView.setOnClickListener(null);
      target.mTvLookNewAll = null;
      target.mGvNearbyNewHouseList = null;
      target.mLayoutNearbyHouse = null;
      tvLookAllView.setOnClickListener(null);
      target.mTvLookAll = null;
      target.mGvNearbyHouseList = null;
      target.mLoadView = null;
      target.mHscPhotoType = null;
      target.mRadioGroup = null;
      // These two views had no target field, so clearing their listeners is all unbind does for
      // them; afterwards no listener set by bind remains on any view.
      btn720View.setOnClickListener(null);
      tvLookMoreView.setOnClickListener(null);
    }
  }
}
