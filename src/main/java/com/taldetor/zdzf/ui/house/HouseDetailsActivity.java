/*
 * Shows one second-hand house loaded by id, then fills each section from the result. The static
 * jump methods put the case type, id, source and per-caller flags into the intent. onCreate reads
 * them, falls back to the current location's city, wires the listeners and the broadcast receiver,
 * and starts loadHouseDetails, which hands the answer to HouseDetailSubscriber.
 * setHouseDetailsInfo may replace caseType and cityId with the server's values before every later
 * section, follow-up request and tap handler reads them. The handler classes beside this one reach
 * back through package-private fields and static handle methods, and the receiver registered in
 * onCreate is unregistered in onDestroy.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.data.repository.HouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.EntrustResultModel;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.model.FamousAgentModel;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.model.PeripheralMatchingBean;
import com.taldetor.zdzf.model.ShareBrokerInfoModel;
import com.taldetor.zdzf.model.ShareItemBean;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.PanoramicWebActivity;
import com.taldetor.zdzf.ui.PhotoViewActivity;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.account.AgentDetailActivity;
import com.taldetor.zdzf.ui.account.widget.BindingDialog;
import com.taldetor.zdzf.ui.apartment.model.TrendTotal;
import com.taldetor.zdzf.ui.house.adapter.CommunityHouseAdapter;
import com.taldetor.zdzf.ui.house.adapter.FamousAgentAdapter;
import com.taldetor.zdzf.ui.house.adapter.MyPagerAdapter;
import com.taldetor.zdzf.ui.house.adapter.NearbyHouseAdapter;
import com.taldetor.zdzf.ui.house.adapter.VideoItem;
import com.taldetor.zdzf.ui.house.viewholder.BottomHezuViewHolder;
import com.taldetor.zdzf.ui.house.viewholder.BottomNormalViewHolder;
import com.taldetor.zdzf.ui.house.viewholder.HouseDetailHezuDesc1ViewHolder;
import com.taldetor.zdzf.ui.house.viewholder.HouseDetailLeaseDesc1ViewHolder;
import com.taldetor.zdzf.ui.house.viewholder.HouseDetailSaleDesc1ViewHolder;
import com.taldetor.zdzf.ui.house.widget.ExtendVideoView;
import com.taldetor.zdzf.ui.house.widget.LiaoGuestPopuwindow;
import com.taldetor.zdzf.ui.house.widget.LoadingView;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog3;
import com.taldetor.zdzf.ui.widget.ChoiceMessageTypeDialog;
import com.taldetor.zdzf.ui.widget.GridViewForScrollView;
import com.taldetor.zdzf.ui.widget.ListViewForScrollView;
import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;
import com.taldetor.zdzf.ui.widget.ShareDialog;
import com.taldetor.zdzf.util.BaiDuMapUtil;
import com.taldetor.zdzf.util.CallUtils;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A second-hand house's page (for sale, for rent or shared rent): photos, facts, the community, its
 * experts and agents, collect and uncollect, share, call or chat with the agent, report, the
 * surroundings and the community's price trend. Opened through the static jump methods below, which
 * put the house's case type, id and source in the intent.
 */
public class HouseDetailsActivity extends BaseActivity {

    /**
     * The jump methods at the end write these keys. onCreate, loadHouseDetails and the handlers
     * read them back with their own defaults when a key is absent.
     */
    public static final String INTENT_PARAM_CASE_TYPE = "INTENT_PARAM_CASE_TYPE";
    public static final String INTENT_PARAM_CASE_ID = "INTENT_PARAM_CASE_ID";
    public static final String INTENT_PARAM_RESOURCE = "INTENT_PARAM_RESOURCE";
    /**
     * Both SHOW_ flags are read with a default of true, so only callers that pass false hide these
     * sections.
     */
    public static final String INTENT_PARAM_SHOW_COMMUNITY_HOUSE = "INTENT_PARAM_SHOW_COMMUNITY_HOUSE";
    public static final String INTENT_PARAM_SHOW_COMMUNITY_EXPERT = "INTENT_PARAM_SHOW_COMMUNITY_EXPERT";
    /**
     * Also read with a default of true, and sent to the server as "1" or "0".
     */
    public static final String INTENT_PARAM_ADD_HISTORY = "INTENT_PARAM_ADD_HISTORY";
    /**
     * Passed to the details request and forwarded unchanged to the community sale-and-rent screen.
     */
    public static final String INTENT_PARAM_ARCHIVE_ID = "INTENT_PARAM_ARCHIVE_ID";
    public static final String INTENT_PARAM_CITY_ID = "INTENT_PARAM_CITY_ID";
    public static final String INTENT_PARAM_FROM_MAP = "INTENT_PARAM_FROM_MAP";
    public static final String INTENT_PARAM_FROM_IM = "INTENT_PARAM_FROM_IM";
    public static final String INTENT_PARAM_FROM_NEARBY = "INTENT_PARAM_FROM_NEARBY";
    public static final String INTENT_PARAM_ENTRUST_HOUSE = "INTENT_PARAM_ENTRUST_HOUSE";
    public static final String INTENT_PARAM_ENTRUST_AGENT = "INTENT_PARAM_ENTRUST_AGENT";
    public static final String INTENT_PARAM_IS_REPORT = "INTENT_PARAM_IS_REPORT";
    /**
     * When true, setHouseDetailsInfo sends the automatic greeting once the details arrive.
     */
    public static final String INTENT_PARAM_SEND_AUTO_MESSAGE = "INTENT_PARAM_SEND_AUTO_MESSAGE";
    /** The broadcast the IM part sends for each message it receives, carrying it as "im_message_uu". */
    public static final String LIAO_GUEST_ACTION = "com.taldetor.zdzf.MessageRefreshAction";

    // Views bound by HouseDetailsActivity$$ViewBinder.
    ImageView mBtnBack;
    TextView mTvTitle;
    ImageView mBtnCollect;
    ImageView mBtnShare;
    ImageView mBtnMore;
    RelativeLayout mCustomActionBar;
    LinearLayout mLlExpertOnePerson;
    LinearLayout mLlExpertTwoPersons;
    LinearLayout mLlExpertThreePersons;
    /**
     * The anchor for the load-error popup.
     */
    View contentView;
    ScrollView mScrollviewHouseDetail;
    LinearLayout mLayoutScroll;
    /**
     * Shown at every load start and hidden by setHouseDetailsInfo.
     */
    LoadingView mLoadView;
    RelativeLayout mRelaViewpager;
    RelativeLayout mPagerParent;
    ViewPager mAdvPager;
    TextView mImgPagerIndicator;
    ImageView mPagerEmpty;
    TextView mPagerEmptyEditable;
    ImageView mImgVideoTag;
    ImageView mImgVrAnim;
    HorizontalScrollView mHscPhotoType;
    RadioGroup mRadioGroup;
    ExtendVideoView mViewExtendVideo;
    TextView mTvBuildName;
    FlexboxLayout mHouseTag;
    ImageView mImgTrueFlag;
    LinearLayout mLinTrueRule;
    TextView mTvPrice;
    TextView mTvPriceType;
    TextView mTvTotalPrice;
    TextView mTvHouseRoom;
    TextView mTvArea;
    TextView mTvDescribe;
    TextView mTvHouseNumber;
    TextView mTvHouseNumberDesc;
    LinearLayout mLinearCheckNumber;
    LinearLayout mLinearHuabei;
    TextView mTvHouseProperty;
    LinearLayout mLinearHouseType;
    /**
     * The three description stubs are alternatives: setDescriptionStub inflates exactly one per
     * fill, through inflateOnce.
     */
    ViewStub mStubSaleDesc1;
    ViewStub mStubLeaseDesc1;
    ViewStub mStubHezuDesc1;
    /**
     * setBottomBar inflates either mStubSosoAgent for an agent bar or mStubYezuAgent for the owner
     * bar, never both in one fill.
     */
    ViewStub mStubSosoAgent;
    ViewStub mStubErpAgent;
    ViewStub mStubYezuAgent;
    ViewStub mStubHouseLook;
    ViewStub mStubPay;
    ViewStub mStubHouseEvaluation;
    ViewStub mStubServiceEvaluation;
    LinearLayout mLinearHouseDesc;
    TextView mTvHouseDesc;
    LinearLayout mLinearExpand;
    ImageView mIconExpand;
    LinearLayout mLinearMatching;
    TextView mTvMatching;
    LinearLayout mLinearLeaseHezuMating;
    GridViewForScrollView mGirdviewMating;
    LinearLayout mLinPeripheralMatching;
    TextView mPeripheralMatching;
    TextView mMPeripheralMatching;
    LinearLayout mLinearMatchingMap;
    MapView mBmapView;
    RadioGroup mRadioPoiType;
    RadioButton mBtnPoiBus;
    RadioButton mBtnPoiSubway;
    RadioButton mBtnPoiSchool;
    RadioButton mBtnPoiHospital;
    RadioButton mBtnPoiBank;
    RadioButton mBtnPoiRecreation;
    RadioButton mBtnPoiShopping;
    RadioButton mBtnPoiRepast;
    RadioButton mBtnPoiFitness;
    LinearLayout mLinearCommunityInfo;
    TextView mTvBuildNameCicle;
    TextView mTvCity;
    TextView mTvRegion;
    TextView mTvBuildType;
    TextView mTvUseage;
    LinearLayout mLinearCompletedTime;
    TextView mTvCompletedTime;
    LinearLayout mLinearDevelopers;
    TextView mTvDevelopers;
    LinearLayout mLinearPropertyCompany;
    TextView mTvPropertyCompany;
    TextView mTvPropertyFee;
    TextView mTvGreeningRate;
    TextView mTvPlotRatio;
    LinearLayout mLinearTarffic;
    TextView mTvTraffic;
    LinearLayout mLinearCommunityDesc;
    TextView mTvCommunityDesc;
    LinearLayout mLinHousePrice;
    View mChartView;
    TextView mTvMonth;
    TextView mTvMonthPercent;
    TextView mTvYear;
    TextView mTvYearPercent;
    LinearLayout mLinEvaluate;
    RelativeLayout mRelaEvaluate;
    LinearLayout mLinearCommunityExpert;
    LinearLayout mLayoutFamousAgent;
    ListViewForScrollView mListviewFamousAgent;
    LinearLayout mLayoutCommunityHouse;
    RecyclerView mCommunityHouseRecyclerView;
    TextView mTvLookAll;
    LinearLayout mLayoutNearbyHouse;
    GridViewForScrollView mGvNearbyHouseList;
    LinearLayout mLayoutNearbyNewHouse;
    GridViewForScrollView mGvNearbyNewHouseList;
    TextView mTvLookNewAll;
    RelativeLayout mRelBottom;

    // State read by the subscribers and listeners beside this class.
    HouseDetailsModel mHouseDetails;
    /**
     * caseType and cityId start from the intent, and setHouseDetailsInfo overwrites them with
     * non-empty server values. Everything that runs after the first fill uses the server's.
     */
    String caseType;
    String caseId;
    String reSource;
    /**
     * The precedence is intent value, then the current location's city, then the server's value
     * once details arrive.
     */
    String cityId;
    String fromExpert = "0";
    /**
     * Shared with the subscribers and static handlers, which place calls through
     * activity.callUtils.
     */
    final CallUtils callUtils = new CallUtils();
    BindingDialog bindingDialog;
    CommunityHouseAdapter communityHouseAdapter;
    ExpertVillageModel.BuildBiddInfoVOListBean mbBuildBiddInfoVOListBean;
    HouseListModel.CommunityExpert communityExpert;
    /**
     * entrustAgent, when present with an archive id, takes precedence over the house's own agent
     * in agentArchiveId.
     */
    EntrustDetailListBean.Detabean entrustHouse;
    EntrustListModel.ListBean.EntrustUsersBean entrustAgent;

    /**
     * Kept in fields so the selection callbacks can dismiss the dialog that called them.
     */
    private MoreMenuSelectDialog mReleaseDialog;
    private MoreMenuSelectDialog mMoreDialog;
    private CenterTipsDialog3 mNotExitDialog;
    private LiaoGuestPopuwindow mLiaoGuestPopuwindow;
    /**
     * The tap handler of the popup reads this field when tapped, so it always opens the chat of
     * the most recent message shown.
     */
    private IMMessage mLiaoGuestMessage;
    private LiaoGuestReceiver mLiaoGuestReceiver;
    /**
     * Survives reloads, because setDescription reapplies it. A retry therefore doesn't collapse a
     * description the user opened.
     */
    private boolean mDescExpanded;
    /**
     * The denominator of the "n/total" counter, set by setPhotos and read on every page change.
     */
    private int mPhotoCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_details);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // These are read before the load at the end of onCreate, which sends them to the server.
        caseType = intent.getStringExtra(INTENT_PARAM_CASE_TYPE);
        caseId = intent.getStringExtra(INTENT_PARAM_CASE_ID);
        reSource = intent.getStringExtra(INTENT_PARAM_RESOURCE);
        cityId = intent.getStringExtra(INTENT_PARAM_CITY_ID);
        // An empty or missing city extra falls back to the current location's city. With no
        // location either, cityId stays empty until the server supplies one.
        if (TextUtils.isEmpty(cityId) && CommonRepository.getInstance().getCurrentLocate() != null) {
            cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        }
        entrustHouse = (EntrustDetailListBean.Detabean) intent.getSerializableExtra(INTENT_PARAM_ENTRUST_HOUSE);
        entrustAgent = (EntrustListModel.ListBean.EntrustUsersBean) intent.getSerializableExtra(INTENT_PARAM_ENTRUST_AGENT);
        // Listeners are attached before the load, so taps that arrive before details exist reach
        // handlers that check mHouseDetails for null.
        mRadioPoiType.setOnCheckedChangeListener(this::onPoiTypeChecked);
        mAdvPager.addOnPageChangeListener(new PhotoPageListener(this));
        mLinearExpand.setOnClickListener(this::toggleDescription);
        mLiaoGuestReceiver = new LiaoGuestReceiver(this);
        // RECEIVER_NOT_EXPORTED exists only from API 33 on, so older versions use the two-argument
        // form.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // The app's own broadcast: not exported (required when targeting API 34).
            registerReceiver(mLiaoGuestReceiver, new IntentFilter(LIAO_GUEST_ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mLiaoGuestReceiver, new IntentFilter(LIAO_GUEST_ACTION));
        }
        // The load starts last, after the receiver and listeners are in place.
        loadHouseDetails();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. A receiver still registered when the activity
        // is destroyed leaks it.
        if (mLiaoGuestReceiver != null) {
            unregisterReceiver(mLiaoGuestReceiver);
        }
        super.onDestroy();
    }

    /**
     * Runs on create and again on every retry from the error popup. Each call shows the loader and
     * starts a fresh request whose answer goes through HouseDetailSubscriber.
     */
    void loadHouseDetails() {
        showLoadingView();
        // A missing extra counts as true, so history is recorded unless the caller opted out.
        String isAddHistory = getIntent().getBooleanExtra(INTENT_PARAM_ADD_HISTORY, true) ? "1" : "0";
        // cityId fills two argument positions of the request, and the intent's archive id, which
        // may be null, goes last.
        HouseRepository.getInstance()
                .getHouseDetailsInfo(caseId, caseType, cityId, reSource, isAddHistory, cityId,
                        getIntent().getStringExtra(INTENT_PARAM_ARCHIVE_ID))
                .compose(this.<HouseDetailsModel>bindToLifecycle())
                .subscribe(new HouseDetailSubscriber(this));
    }

    void showLoadingView() {
        mLoadView.setVisibility(View.VISIBLE);
    }

    void dismissLoadingView() {
        mLoadView.setVisibility(View.GONE);
    }

    void showHouseDetailLoadErrorPopupWindow() {
        // Anchored on contentView so the popup covers the page content.
        showSystemErrorPopupWindow(contentView);
    }

    void dismissHouseDetailLoadErrorPopupWindow() {
        dismissSystemErrorPopupWindow();
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        // The retry reloads the whole page rather than any single section.
        loadHouseDetails();
    }

    /** The house is gone (sold, let or taken off): say so, and leave when the user confirms. */
    void showNotExitDialog() {
        // A new dialog is built each time, and the listener gets both this activity and the dialog
        // so it can close them.
        mNotExitDialog = new CenterTipsDialog3(this);
        mNotExitDialog.setOnSelectListener(NotExitDialogListener.create(this, mNotExitDialog));
        mNotExitDialog.show();
        mNotExitDialog.setContents("该房源已下架");
    }

    static void handleNotExitDialogOk(HouseDetailsActivity activity, CenterTipsDialog3 dialog) {
        // The dialog is dismissed before finish, so it isn't left attached to a window that is
        // going away.
        dialog.dismiss();
        activity.finish();
    }

    /** Fills every section from {@link #mHouseDetails}. */
    void setHouseDetailsInfo() {
        // The loader hides even when there is nothing to fill.
        dismissLoadingView();
        HouseDetailsModel d = mHouseDetails;
        if (d == null) {
            return;
        }
        // Non-empty server values replace the intent's. setPrice, setDescriptionStub, setMatching,
        // setBottomBar and every later request read caseType and cityId, so this has to come
        // first.
        if (!TextUtils.isEmpty(d.getCaseType())) {
            caseType = d.getCaseType();
        }
        if (!TextUtils.isEmpty(d.getCityId())) {
            cityId = d.getCityId();
        }
        mTvTitle.setText(d.getBuildName());
        mTvBuildName.setText(d.getHouseSubject());
        setPhotos(d);
        setPrice(d);
        // Each number is written with its unit only when non-empty. For example, room "3", hall
        // "2" and bath "" give "3室2厅".
        mTvHouseRoom.setText(join(d.getHouseRoom(), "室", d.getHouseHall(), "厅", d.getHouseWei(), "卫"));
        mTvArea.setText(TextUtils.isEmpty(d.getHouseArea()) ? "" : d.getHouseArea() + "㎡");
        mImgTrueFlag.setVisibility(d.getTrueFlag() ? View.VISIBLE : View.GONE);
        mLinTrueRule.setVisibility(d.getTrueFlag() ? View.VISIBLE : View.GONE);
        setTags(d);
        mTvHouseNumber.setText(TextUtils.isEmpty(d.getHouseNo()) ? "" : "房源编号：" + d.getHouseNo());
        mTvHouseNumberDesc.setText(d.getUpdateTime());
        mLinearHuabei.setVisibility(d.isOpenHuabei() ? View.VISIBLE : View.GONE);
        mTvHouseProperty.setText(d.getHouseRightCn());
        setDescriptionStub(d);
        setDescription(d);
        setMatching(d);
        setCommunity(d);
        setFamousAgents(d);
        setNearbyHouses(d);
        setBottomBar(d);
        setCollectState(d.getIsCollected());
        new BaiDuMapUtil().getMapBitmap(d.getBuildPositionx(), d.getBuildPositiony(), this);
        // Trend and experts load only now because both need the community id from the details.
        // Each request runs on its own and hides its own section when there is no data.
        loadPriceTrend();
        loadExperts();
        // Only nearByAgentJumpToHouseDetail sets this flag among the jump methods.
        if (getIntent().getBooleanExtra(INTENT_PARAM_SEND_AUTO_MESSAGE, false)) {
            sendAutomaticMessage(d.getShareBrokerInfoModel());
        }
    }

    /**
     * For example, room "3", hall "" and bath "1" give "3室1卫". All three empty give "".
     */
    private static String join(String room, String r, String hall, String h, String wei, String w) {
        StringBuilder s = new StringBuilder();
        if (!TextUtils.isEmpty(room)) s.append(room).append(r);
        if (!TextUtils.isEmpty(hall)) s.append(hall).append(h);
        if (!TextUtils.isEmpty(wei)) s.append(wei).append(w);
        return s.toString();
    }

    /**
     * Splits on commas, drops blank pieces, trims the rest and turns backslashes into slashes. For
     * example, " a\b.jpg, ,c.jpg" gives [a/b.jpg, c.jpg]. Null or empty input gives an empty list.
     */
    private static List<String> splitUrls(String paths) {
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(paths)) {
            for (String p : paths.split(",")) {
                if (!TextUtils.isEmpty(p.trim())) {
                    urls.add(p.trim().replace("\\", "/"));
                }
            }
        }
        return urls;
    }

    private void setPhotos(HouseDetailsModel d) {
        // Photo-list URLs win. The comma-separated path string is used only when the list yields
        // no URL at all.
        List<String> photos = new ArrayList<>();
        if (d.getPhotoList() != null) {
            for (HouseDetailsModel.PhotoListBean photo : d.getPhotoList()) {
                if (!TextUtils.isEmpty(photo.getPicUrl())) {
                    photos.add(photo.getPicUrl());
                }
            }
        }
        if (photos.isEmpty()) {
            photos.addAll(splitUrls(d.getPicsUrlPath()));
        }
        // The VR badge needs both the flag "1" and a panorama URL, matching what the VR tap in
        // OnClick requires.
        boolean vr = "1".equals(d.getHasPanorama()) && !TextUtils.isEmpty(d.getPanoramaMap());
        mImgVrAnim.setVisibility(vr ? View.VISIBLE : View.GONE);
        // The video is handed over as a one-item list holding the video's path and its cover
        // image.
        mImgVideoTag.setVisibility(TextUtils.isEmpty(d.getVideoUrlPath()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(d.getVideoUrlPath())) {
            mViewExtendVideo.setVisibility(View.GONE);
        } else {
            List<VideoItem> videos = new ArrayList<>();
            VideoItem video = new VideoItem();
            video.path = d.getVideoUrlPath();
            video.imgpath = d.getVideoTopPicUrlPath();
            videos.add(video);
            mViewExtendVideo.setVisibility(View.VISIBLE);
            mViewExtendVideo.post(new SetVideoRunnable(this, videos));
        }
        // Stored before the empty check, so the counter field is 0 when there are no photos.
        mPhotoCount = photos.size();
        // With no photos, the placeholder and its tap target replace the pager and the counter.
        if (photos.isEmpty()) {
            mPagerEmpty.setVisibility(View.VISIBLE);
            mPagerEmptyEditable.setVisibility(View.VISIBLE);
            mAdvPager.setVisibility(View.GONE);
            mImgPagerIndicator.setVisibility(View.GONE);
            return;
        }
        mPagerEmpty.setVisibility(View.GONE);
        mPagerEmptyEditable.setVisibility(View.GONE);
        mAdvPager.setVisibility(View.VISIBLE);
        MyPagerAdapter adapter = new MyPagerAdapter(this, photos, null, false, false, null);
        // Only the view and the whole list reach ViewPagerClickListener. The item's pos is not
        // passed on.
        final List<String> clicked = photos;
        adapter.setOnImageItemClick((view, pos) -> ViewPagerClickListener.create(this, clicked).onClick(view));
        mAdvPager.setAdapter(adapter);
        mImgPagerIndicator.setVisibility(View.VISIBLE);
        // Starts at "1/n", and onPhotoSelected moves it to position + 1. For example, page index 2
        // of 5 reads "3/5".
        mImgPagerIndicator.setText("1/" + mPhotoCount);
    }

    void onPhotoSelected(int position) {
        mImgPagerIndicator.setText((position + 1) + "/" + mPhotoCount);
    }

    /** A tap on a photo opens the photo viewer on that photo. */
    static void handleViewPagerClick(HouseDetailsActivity activity, List list, View view) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putStringArrayListExtra("photoList", new ArrayList<String>(list));
        intent.putExtra("position", activity.mAdvPager.getCurrentItem());
        activity.startActivity(intent);
    }

    private void setPrice(HouseDetailsModel d) {
        // Case type "1" is shown as a sale price, with 万 when the server sends no unit, plus the
        // unit price below. Every other type is shown as rent, with 元/月 as the fallback unit and
        // the payment terms below.
        if ("1".equals(caseType)) {
            mTvPriceType.setText("售价");
            mTvPrice.setText(d.getHouseTotalPrice() + (TextUtils.isEmpty(d.getPriceUnitCn()) ? "万" : d.getPriceUnitCn()));
            mTvTotalPrice.setText(TextUtils.isEmpty(d.getHouseUnitPrice()) ? "" : "单价 " + d.getHouseUnitPrice() + "元/㎡");
        } else {
            mTvPriceType.setText("租金");
            mTvPrice.setText(d.getHouseTotalPrice() + (TextUtils.isEmpty(d.getPriceUnitCn()) ? "元/月" : d.getPriceUnitCn()));
            mTvTotalPrice.setText(d.getCaseAccountCn());
        }
    }

    private void setTags(HouseDetailsModel d) {
        // Cleared first, because each fill adds tag views and a reload would otherwise stack a
        // second set.
        mHouseTag.removeAllViews();
        if (TextUtils.isEmpty(d.getHouseTagDesc())) {
            mHouseTag.setVisibility(View.GONE);
            return;
        }
        mHouseTag.setVisibility(View.VISIBLE);
        // Splits on runs of ASCII commas, full-width commas and whitespace, so "近地铁，满五 精装" gives
        // three tags. A leading separator yields an empty first piece, which is skipped.
        for (String tag : d.getHouseTagDesc().split("[,，\\s]+")) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            TextView tv = new TextView(this);
            tv.setText(tag);
            tv.setTextSize(11);
            tv.setTextColor(getResources().getColor(R.color.house_tag1));
            tv.setBackgroundColor(getResources().getColor(R.color.house_tag1_bg));
            // Padding, margin and text size are raw numbers. Padding and margin are pixels and the
            // text size is sp, so the spacing doesn't scale with screen density.
            tv.setPadding(8, 2, 8, 2);
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = 12;
            mHouseTag.addView(tv, lp);
        }
    }

    /** The facts table: one view holder per case type, each in its own stub. */
    private void setDescriptionStub(HouseDetailsModel d) {
        // Reads "floor/floors层", for example "5/18层". An empty floor leaves the text empty even
        // when the total is known.
        String floor = TextUtils.isEmpty(d.getHouseFloor()) ? "" : d.getHouseFloor() + "/" + d.getHouseFloors() + "层";
        // Case type "1" takes the sale stub. "3", or a server flag from isHezu, takes the shared
        // stub. Every other case takes the lease stub.
        if ("1".equals(caseType)) {
            HouseDetailSaleDesc1ViewHolder h = new HouseDetailSaleDesc1ViewHolder(inflateOnce(mStubSaleDesc1));
            h.mTvDecoration.setText(d.getHouseFitmentCn());
            h.mTvFloor.setText(floor);
            h.mTvHouseYear.setText(TextUtils.isEmpty(d.getHouseYear()) ? "" : d.getHouseYear() + "年");
            h.mTvOrientation.setText(d.getHouseDirectCn());
            h.mTvUnitPrice.setText(TextUtils.isEmpty(d.getHouseUnitPrice()) ? "" : d.getHouseUnitPrice() + "元/㎡");
            h.mTvBuildName.setText(d.getBuildName());
            h.mTvHouseUsage.setText(d.getHouseUseageCn());
        } else if ("3".equals(caseType) || d.isHezu()) {
            HouseDetailHezuDesc1ViewHolder h = new HouseDetailHezuDesc1ViewHolder(inflateOnce(mStubHezuDesc1));
            h.mTvDecoration.setText(d.getHouseFitmentCn());
            h.mTvFloor.setText(floor);
            h.mTvOrientation.setText(d.getHouseDirectCn());
            h.mTvPayType.setText(d.getCaseAccountCn());
            h.mTvCashPledge.setText(d.getLeaseDeposit());
            h.mTvRoomType.setText(d.getHouseType());
            // Sex limit "1" shows 限男, "2" shows 限女, and anything else, null included, shows 不限.
            h.mTvSex.setText("1".equals(d.getSexLimit()) ? "限男" : "2".equals(d.getSexLimit()) ? "限女" : "不限");
        } else {
            HouseDetailLeaseDesc1ViewHolder h = new HouseDetailLeaseDesc1ViewHolder(inflateOnce(mStubLeaseDesc1));
            h.mTvDecoration.setText(d.getHouseFitmentCn());
            h.mTvFloor.setText(floor);
            h.mTvHouseYear.setText(TextUtils.isEmpty(d.getHouseYear()) ? "" : d.getHouseYear() + "年");
            h.mTvOrientation.setText(d.getHouseDirectCn());
            h.mTvPayType.setText(d.getCaseAccountCn());
            h.mTvCashPledge.setText(d.getLeaseDeposit());
            h.mTvBuildName.setText(d.getBuildName());
        }
    }

    /**
     * Keyed by stub, so each stub maps to the one view it produced.
     */
    private final HashMap<ViewStub, View> inflatedStubs = new HashMap<>();

    /**
     * A ViewStub can be inflated only once, because it replaces itself in its parent. The map
     * returns the view already produced, so a reload refills the same views instead of inflating
     * again.
     */
    private View inflateOnce(ViewStub stub) {
        View v = inflatedStubs.get(stub);
        if (v == null) {
            v = stub.inflate();
            inflatedStubs.put(stub, v);
        }
        return v;
    }

    private void setDescription(HouseDetailsModel d) {
        // The long description falls back to the features text when empty, and the section hides
        // only when both are empty.
        String desc = TextUtils.isEmpty(d.getHouseDesc()) ? d.getHouseCharact() : d.getHouseDesc();
        mLinearHouseDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        mTvHouseDesc.setText(desc);
        mTvDescribe.setText(d.getHouseCharact());
        // Reapplies the current state, so a reload keeps the user's choice; collapsed shows four
        // lines.
        mTvHouseDesc.setMaxLines(mDescExpanded ? Integer.MAX_VALUE : 4);
    }

    void toggleDescription(View v) {
        mDescExpanded = !mDescExpanded;
        mTvHouseDesc.setMaxLines(mDescExpanded ? Integer.MAX_VALUE : 4);
        // The arrow turns 180 degrees while the text is open.
        mIconExpand.setRotation(mDescExpanded ? 180 : 0);
    }

    /** The house's facilities (rent) and the community's surroundings. */
    private void setMatching(HouseDetailsModel d) {
        List<String> names = new ArrayList<>();
        if (d.getSetting() != null) {
            for (PeripheralMatchingBean bean : d.getSetting()) {
                names.add(bean.getName());
            }
        }
        // Facility names show only for cases other than "1" that have at least one name. The
        // grid's adapter is set even when its section is hidden.
        boolean lease = !"1".equals(caseType);
        mLinearLeaseHezuMating.setVisibility(lease && !names.isEmpty() ? View.VISIBLE : View.GONE);
        mGirdviewMating.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        mLinearMatching.setVisibility(TextUtils.isEmpty(d.getHouseSetCn()) ? View.GONE : View.VISIBLE);
        mTvMatching.setText(d.getHouseSetCn());
        // The surroundings row and the community's traffic row both show busLine.
        mLinPeripheralMatching.setVisibility(TextUtils.isEmpty(d.getBusLine()) ? View.GONE : View.VISIBLE);
        mPeripheralMatching.setText("周边配套");
        mMPeripheralMatching.setText(d.getBusLine());
    }

    private void setCommunity(HouseDetailsModel d) {
        mTvBuildNameCicle.setText(d.getBuildName());
        mTvCity.setText(d.getCheckCodeCityName());
        // For example, region "A" with section "B" gives "A B", and an empty region gives "B".
        mTvRegion.setText(join2(d.getRegionName(), d.getSectionName()));
        mTvBuildType.setText(d.getBuildType());
        mTvUseage.setText(d.getBuildUsage());
        setRow(mLinearCompletedTime, mTvCompletedTime, d.getSubmitDate());
        setRow(mLinearDevelopers, mTvDevelopers, d.getBuilder());
        setRow(mLinearPropertyCompany, mTvPropertyCompany, d.getPropertyComp());
        mTvPropertyFee.setText(d.getCostStandard());
        mTvGreeningRate.setText(d.getProjectGreen());
        mTvPlotRatio.setText(d.getProjectSpace());
        setRow(mLinearTarffic, mTvTraffic, d.getBusLine());
        setRow(mLinearCommunityDesc, mTvCommunityDesc, d.getBuildDescript());
        mLinearHouseType.setVisibility(TextUtils.isEmpty(d.getHouseUseageCn()) ? View.GONE : View.VISIBLE);
    }

    /**
     * One empty side returns the other, with null turned into "". Both present are joined with a
     * space.
     */
    private static String join2(String a, String b) {
        if (TextUtils.isEmpty(a)) return b == null ? "" : b;
        if (TextUtils.isEmpty(b)) return a;
        return a + " " + b;
    }

    /**
     * Hides the whole row, label included, when the value is empty.
     */
    private static void setRow(View row, TextView text, String value) {
        row.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        text.setText(value);
    }

    private void setFamousAgents(HouseDetailsModel d) {
        // Final so the call callback can look up the tapped agent by its position.
        final List<FamousAgentModel> agents = d.getGpBrokerList();
        if (agents == null || agents.isEmpty()) {
            mLayoutFamousAgent.setVisibility(View.GONE);
            return;
        }
        mLayoutFamousAgent.setVisibility(View.VISIBLE);
        FamousAgentAdapter adapter = new FamousAgentAdapter(this, agents);
        adapter.setOnCallPhoneListener(position -> {
            FamousAgentModel agent = agents.get(position);
            // The 400 number wins, and the mobile is used only when it is empty. No archive id is
            // passed for these calls.
            String phone = TextUtils.isEmpty(agent.getBroker400Phone()) ? agent.getBrokerMobilePhone() : agent.getBroker400Phone();
            callUtils.callNromal(this, phone, null, "2", cityId, "2", caseId, caseType, reSource);
        });
        mListviewFamousAgent.setAdapter(adapter);
    }

    private void setNearbyHouses(HouseDetailsModel d) {
        // Each grid is shown and given an adapter only when its own list has entries. Both
        // adapters receive the whole model with a different type string.
        boolean hasSale = d.getHouseList() != null && !d.getHouseList().isEmpty();
        mLayoutNearbyHouse.setVisibility(hasSale ? View.VISIBLE : View.GONE);
        if (hasSale) {
            mGvNearbyHouseList.setAdapter(new NearbyHouseAdapter(this, "1", d));
        }
        boolean hasNew = d.getNewHouseList() != null && !d.getNewHouseList().isEmpty();
        mLayoutNearbyNewHouse.setVisibility(hasNew ? View.VISIBLE : View.GONE);
        if (hasNew) {
            mGvNearbyNewHouseList.setAdapter(new NearbyHouseAdapter(this, "6", d));
        }
    }

    /** The bottom bar: the house's agent with chat and call, or the owner's call for owner houses. */
    private void setBottomBar(HouseDetailsModel d) {
        // Source "0" from either the server or the intent picks the owner bar. The early return
        // means the agent stub is never inflated for owner houses.
        if ("0".equals(d.getResource()) || "0".equals(reSource)) {
            BottomHezuViewHolder owner = new BottomHezuViewHolder(inflateOnce(mStubYezuAgent));
            // Falls back to 业主 when the owner sent no name, and to the default head when the photo
            // fails to load.
            owner.mTvName.setText(TextUtils.isEmpty(d.getOwnerName()) ? "业主" : d.getOwnerName());
            Glide.with(this).load(new CustomImageSizeModelFutureStudio(d.getOwnerPhotoUrl()))
                    .error(R.drawable.default_agent_head).into(owner.mImgAgentHead);
            owner.mLinearLayout.setOnClickListener(new YezuCallClickListener(this));
            return;
        }
        BottomNormalViewHolder holder = new BottomNormalViewHolder(inflateOnce(mStubSosoAgent));
        // Falls back to 经纪人 when the server gives no agent name.
        String agentName = TextUtils.isEmpty(d.getCurrUserName()) ? "经纪人" : d.getCurrUserName();
        holder.mTvAgentNumber.setText(agentName);
        holder.textView3.setText("电话咨询");
        ShareBrokerInfoModel shared = d.getShareBrokerInfoModel();
        // The chat target is the shared broker when one came with an IM id, and otherwise the
        // plain chat listener.
        if (shared != null && !TextUtils.isEmpty(shared.getImId())) {
            holder.mLinearIM.setOnClickListener(BottomBarClickListener.create(this, shared));
        } else {
            holder.mLinearIM.setOnClickListener(NewClickListener.create(this));
        }
        holder.mLinearFindHouse.setOnClickListener(BottomBarSecondClickListener.create(this));
        holder.mTvAgentNumber.setOnClickListener(AgentBottomInfoClickListener.create(this));
    }

    /** The agent this page talks to: the entrust's agent when opened from an entrust, else the house's. */
    String agentArchiveId() {
        // The order is the entrust agent's archive id, then the house's IM id, then the house's
        // archive id. The result is null before the details load unless an entrust agent was
        // passed.
        if (entrustAgent != null && !TextUtils.isEmpty(entrustAgent.getBrokerArchiveId())) {
            return entrustAgent.getBrokerArchiveId();
        }
        if (mHouseDetails == null) {
            return null;
        }
        return TextUtils.isEmpty(mHouseDetails.getImId()) ? mHouseDetails.getArchiveId() : mHouseDetails.getImId();
    }

    /** Chat with the shared broker of this house. */
    static void handleBottomBarClick(HouseDetailsActivity activity, ShareBrokerInfoModel model, View view) {
        if (!activity.needLogin()) {
            // Uses the shared broker's own city, not this page's cityId.
            activity.startchat(model.getImId(), model.getCityId(), "2", activity.caseId, activity.caseType, activity.reSource);
        }
    }

    /** Call the house's agent. */
    static void handleBottomBarSecondClick(HouseDetailsActivity activity, View view) {
        HouseDetailsModel d = activity.mHouseDetails;
        if (d == null) {
            return;
        }
        // The current user's mobile comes first, then the build owner's. When neither is present
        // there is a toast and no call.
        String phone = TextUtils.isEmpty(d.getCurrUserMobile()) ? d.getBuildOwnerMobile() : d.getCurrUserMobile();
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast("暂时无法获取联系方式");
            return;
        }
        activity.callUtils.callNromal(activity, phone, activity.agentArchiveId(), "2", activity.cityId, "2",
                activity.caseId, activity.caseType, activity.reSource);
    }

    /** Open the agent's page. */
    static void handleAgentBottomInfoClick(HouseDetailsActivity activity, View view) {
        String archiveId = activity.agentArchiveId();
        // The empty-id check runs before needLogin, so no login prompt appears when there is no
        // agent to open.
        if (!TextUtils.isEmpty(archiveId) && !activity.needLogin()) {
            activity.startActivity(AgentDetailActivity.getStartIntent(archiveId));
        }
    }

    /** Chat with the house's agent. */
    static void handleNewClick(HouseDetailsActivity activity, View view) {
        String archiveId = activity.agentArchiveId();
        // Same order of checks as the agent-page handler above: no id, no login prompt.
        if (!TextUtils.isEmpty(archiveId) && !activity.needLogin()) {
            activity.imChat(archiveId);
        }
    }

    void imChat(String archiveId) {
        // Sends the VIP case id once details are loaded and the intent's case id before then. The
        // popup's tap passes the message's session id here as the archive id.
        startchat(archiveId, cityId, "2", mHouseDetails == null ? caseId : mHouseDetails.getVipCaseId(), caseType, reSource);
    }

    /** Calls the owner of an owner house through the owner's hidden number. */
    void callYeZU() {
        // Sends the user's own mobile with the request, so user info has to be present.
        String mobile = PersonalRepository.getInstance().getUserInfos().getMobile();
        HouseRepository.getInstance().getYeZu400Phone(reSource, cityId, mobile)
                .compose(this.bindToLifecycle())
                .subscribe(new YeZuPhoneSubscriber(this));
    }

    /**
     * The reply's 400 number is called without an archive id. A null reply or an empty number only
     * shows a toast.
     */
    static class YeZuPhoneSubscriber extends DefaultSubscriber<com.taldetor.zdzf.model.YeZuMoblieModel> {
        private final HouseDetailsActivity activity;

        YeZuPhoneSubscriber(HouseDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(com.taldetor.zdzf.model.YeZuMoblieModel result) {
            super.onNext(result);
            String phone = result == null ? null : result.getCurrUser400Mobile();
            if (TextUtils.isEmpty(phone)) {
                PromptUtil.showToast("暂时无法获取联系方式");
                return;
            }
            activity.callUtils.callNromal(activity, phone, null, "4", activity.cityId, "1",
                    activity.caseId, activity.caseType, activity.reSource);
        }
    }

    void setCollectState(boolean collected) {
        // The selected state and the icon are always set together.
        mBtnCollect.setSelected(collected);
        mBtnCollect.setImageResource(collected ? R.drawable.icon_collect_selected : R.drawable.icon_collect_normal);
    }

    /** Collects the house, or takes it out of the collection when it is in already. */
    void toggleCollect() {
        // Needs a logged-in user and loaded details, because the archive id comes from the
        // details.
        if (needLogin() || mHouseDetails == null) {
            return;
        }
        // One request for both directions. The reply's isCollected says which way it went.
        PublishdoneRepository.getInstance()
                .collectOwnerHouse(cityId, PersonalRepository.getInstance().getUserInfos().getUserId(), caseId, caseType,
                        reSource, mHouseDetails.getArchiveId())
                .compose(this.<EntrustResultModel>bindToLifecycle())
                .subscribe(new CollectSubscriber(this));
    }

    static class CollectSubscriber extends DefaultSubscriber<EntrustResultModel> {
        private final HouseDetailsActivity activity;

        CollectSubscriber(HouseDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(EntrustResultModel result) {
            super.onNext(result);
            // Anything but "1", a null reply included, counts as not collected. The model is
            // updated as well, so later reads of mHouseDetails agree with the icon.
            boolean collected = result != null && "1".equals(result.getIsCollected());
            activity.mHouseDetails.setIsCollected(collected);
            activity.setCollectState(collected);
            PromptUtil.showToast(collected ? "收藏成功" : "已取消收藏");
        }
    }

    void share() {
        HouseDetailsModel d = mHouseDetails;
        if (d == null) {
            return;
        }
        String url = d.getShareInfoUrl();
        // Without a share URL there is nothing to share. Otherwise the title falls back to the
        // house subject and the body to the community name.
        if (TextUtils.isEmpty(url)) {
            PromptUtil.showToast("该房源暂不支持分享");
            return;
        }
        ShareDialog dialog = new ShareDialog(this);
        dialog.initShareContext(new ShareItemBean(
                TextUtils.isEmpty(d.getShareTitle()) ? d.getHouseSubject() : d.getShareTitle(),
                TextUtils.isEmpty(d.getShareBody()) ? d.getBuildName() : d.getShareBody(),
                d.getShareImageUrl(), url));
        dialog.show();
    }

    /** Called by ShareDialog when sharing went through. */
    public void shareSuccess() {
        // Only writes a log line with the case id.
        Log.i("HouseDetailsActivity", "shared house " + caseId);
    }

    /** The "more" menu: report the house, its community's price trend, or its community's houses. */
    void showMoreMenu() {
        // onMoreMenuSelected switches on this order: index 0 reports, 1 opens the trend, and every
        // other index opens the community's houses.
        mMoreDialog = new MoreMenuSelectDialog(this, Arrays.asList("举报房源", "小区房价走势", "小区在售在租房源"));
        mMoreDialog.setOnItemSelectedListener(this::onMoreMenuSelected);
        mMoreDialog.show();
    }

    void onMoreMenuSelected(int position) {
        // Dismissed first, so the menu closes even when the details haven't loaded.
        mMoreDialog.dismiss();
        HouseDetailsModel d = mHouseDetails;
        if (d == null) {
            return;
        }
        switch (position) {
            case 0:
                // Only reporting needs login. The trend and the community's houses open for
                // anyone.
                if (!needLogin()) {
                    startActivity(HouseReportActivity.getStartIntent(this, d.getArchiveId(), caseId, caseType, d.getWxId()));
                }
                break;
            case 1:
                startActivity(HousePriceTrendActivity.getStartIntent(this, cityId, d.getBuildId(), d.getBuildName()));
                break;
            default:
                startActivity(CommunityHouseForSaleAndRentActivity.getStartIntent(this, d.getBuildId(), d.getBuildName(),
                        getIntent().getStringExtra(INTENT_PARAM_ARCHIVE_ID)));
                break;
        }
    }

    /** Release dialog of the community's expert section: find a house through the expert, or publish one. */
    void showReleaseDialog() {
        // Labels follow caseType: buy and sell for "1", rent and let otherwise. onReleaseSelected
        // maps the choice by the same test.
        final boolean sale = "1".equals(caseType);
        mReleaseDialog = new MoreMenuSelectDialog(this, sale
                ? Arrays.asList("我要买房", "我是房东，我要卖房")
                : Arrays.asList("我要租房", "我是房东，我要出租"));
        mReleaseDialog.setOnItemSelectedListener(this::onReleaseSelected);
        mReleaseDialog.show();
    }

    void onReleaseSelected(int position) {
        mReleaseDialog.dismiss();
        // The location check runs after the dialog is gone, so a refusal leaves no menu open.
        if (!checkCurrentIsRealLocate()) {
            return;
        }
        Intent intent = new Intent();
        // Item 0 starts a buy or rent entrust with vip_type "1", and any other item registers the
        // user's own house. Both screens get "1" for sale houses and "2" otherwise, under their
        // own keys.
        if (position == 0) {
            intent.setClass(this, ReleaseEntrustActivity.class);
            intent.putExtra("case_type", "1".equals(caseType) ? "1" : "2");
            intent.putExtra("vip_type", "1");
        } else {
            intent.setClass(this, RegisterSaleOrLeaseActivity.class);
            intent.putExtra("INTENT_PARAM_CASE_TYPE", "1".equals(caseType) ? "1" : "2");
        }
        startActivity(intent);
    }

    /** Fills one expert slot. */
    void setExpInfo(ExpertVillageModel.BuildBiddInfoVOListBean bean, ImageView imgHead, TextView tvName,
                    RatingBar rbvStar, TextView tvSale, TextView tvRent) {
        // A null bean leaves the slot as it was. Filling is delegated to
        // HouseListActivity.showExpert.
        if (bean == null) {
            return;
        }
        HouseListActivity.showExpert(this, bean, imgHead, tvName, rbvStar, tvSale, tvRent);
    }

    private void loadExperts() {
        HouseDetailsModel d = mHouseDetails;
        // d is never null here, since setHouseDetailsInfo returns before calling this when there
        // are no details. The section hides when the caller turned it off (the entrust jumps pass
        // false) or when the house has no community id.
        if (!getIntent().getBooleanExtra(INTENT_PARAM_SHOW_COMMUNITY_EXPERT, true) || TextUtils.isEmpty(d.getBuildId())) {
            mLinearCommunityExpert.setVisibility(View.GONE);
            return;
        }
        HouseListRepository.getInstance().getExpertVillageList(cityId, d.getBuildId())
                .compose(this.<ExpertVillageModel>bindToLifecycle())
                .subscribe(new HouseDetailsExpertSubscriber(this));
    }

    /** Up to five other houses of the same community and case type. */
    void getCommunityHouseList() {
        // Hides the section when there are no loaded details, no community id, or the caller
        // turned the section off.
        if (mHouseDetails == null || TextUtils.isEmpty(mHouseDetails.getBuildId())
                || !getIntent().getBooleanExtra(INTENT_PARAM_SHOW_COMMUNITY_HOUSE, true)) {
            mLayoutCommunityHouse.setVisibility(View.GONE);
            return;
        }
        // Asks for the first page of the same community and case type, with this house excluded by
        // its case id.
        HashMap<String, String> params = new HashMap<>();
        params.put("caseType", caseType);
        params.put("cityId", cityId);
        params.put("buildId", mHouseDetails.getBuildId());
        params.put("pageNum", "1");
        params.put("excludeHouseId", caseId);
        HouseListRepository.getInstance().getHouseList(params, false)
                .compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new CommunityHouseSubscriber(this));
    }

    private void loadPriceTrend() {
        // Without a community id there is no trend to ask for, so the section hides at once.
        if (mHouseDetails == null || TextUtils.isEmpty(mHouseDetails.getBuildId())) {
            mLinHousePrice.setVisibility(View.GONE);
            return;
        }
        ApartmentRepository.getInstance().getTrendData(cityId, mHouseDetails.getBuildId())
                .compose(this.<TrendTotal>bindToLifecycle())
                .subscribe(new TrendSubscriber(this));
    }

    static class TrendSubscriber extends DefaultSubscriber<TrendTotal> {
        private final HouseDetailsActivity activity;

        TrendSubscriber(HouseDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            // A failed request hides the section rather than leaving it half filled.
            super.onError(e);
            activity.mLinHousePrice.setVisibility(View.GONE);
        }

        @Override
        public void onNext(TrendTotal trend) {
            super.onNext(trend);
            // No unit price hides the section. Missing percentages are shown as the bare label
            // through nullToEmpty.
            if (trend == null || TextUtils.isEmpty(trend.getUnitPrice())) {
                activity.mLinHousePrice.setVisibility(View.GONE);
                return;
            }
            activity.mLinHousePrice.setVisibility(View.VISIBLE);
            activity.mTvMonth.setText("均价 " + trend.getUnitPrice() + "元/㎡");
            activity.mTvMonthPercent.setText("环比上月 " + nullToEmpty(trend.getRatioByLastMonthForPrice()));
            // The year row shows the community's name, not a price.
            activity.mTvYear.setText(trend.getBuildName());
            activity.mTvYearPercent.setText("同比去年 " + nullToEmpty(trend.getRatioByLastYearForPrice()));
        }
    }

    /**
     * For example, null gives "" and "3%" stays "3%".
     */
    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** The price evaluation row opens the community's price trend. */
    void evaluate() {
        if (mHouseDetails != null) {
            // Opens the same trend screen as item 1 of the more menu.
            startActivity(HousePriceTrendActivity.getStartIntent(this, cityId, mHouseDetails.getBuildId(), mHouseDetails.getBuildName()));
        }
    }

    /**
     * Indexed by the checked button's position in the group, so the layout's button order must
     * follow this array.
     */
    private static final String[] POI_KEYWORDS = {"公交", "地铁", "学校", "医院", "银行", "休闲", "购物", "餐饮", "健身"};

    void onPoiTypeChecked(RadioGroup group, int checkedId) {
        // clearCheck below calls this listener again with -1, and that call returns here.
        if (checkedId == -1 || mHouseDetails == null) {
            return;
        }
        int index = group.indexOfChild(group.findViewById(checkedId));
        // An index outside the array falls back to the first keyword.
        openSurroundings(index >= 0 && index < POI_KEYWORDS.length ? POI_KEYWORDS[index] : POI_KEYWORDS[0]);
        // Unchecked so the same type can be tapped again.
        group.clearCheck();
    }

    void openSurroundings(String keyword) {
        HouseDetailsModel d = mHouseDetails;
        // Both coordinates have to be present. They are parsed with Double.valueOf, y first, then
        // x.
        if (d == null || TextUtils.isEmpty(d.getBuildPositionx()) || TextUtils.isEmpty(d.getBuildPositiony())) {
            PromptUtil.showToast("暂无该小区的位置");
            return;
        }
        startActivity(HousesPOIActivity.getCall2PoiActivity(this, Double.valueOf(d.getBuildPositiony()),
                Double.valueOf(d.getBuildPositionx()), keyword, false));
    }

    /** Sends the agent the house's automatic greeting, whose answer shows the liao-guest popup. */
    void sendAutomaticMessage(ShareBrokerInfoModel model) {
        // Without stored user info nothing is sent. The broker model goes only to the result
        // action.
        if (PersonalRepository.getInstance().getUserInfos() == null) {
            return;
        }
        HouseRepository.getInstance().sendAutomaticMessage(cityId, caseId, caseType, reSource, "1")
                .compose(this.bindToLifecycle())
                .subscribe(LiaoGuestResultAction.create(this, model), LiaoGuestErrorAction.create(this));
    }

    /**
     * The result is only logged here.
     */
    static void handleLiaoGuestResult(HouseDetailsActivity activity, ShareBrokerInfoModel model, Object o) {
        Log.i("HouseDetailsActivity", "automatic message sent for house " + activity.caseId);
    }

    static void handleLiaoGuestError(HouseDetailsActivity activity, Object o) {
        // The failure is only logged; the page stays as it is.
        Log.w("HouseDetailsActivity", "automatic message failed: " + o);
    }

    /** The agent's automatic answer: shown in a popup above the bottom bar; a tap opens the chat. */
    void showLiaoGuestPopuwindow(IMMessage im) {
        mLiaoGuestMessage = im;
        // The popup is built once and reused. Its tap handler reads mLiaoGuestMessage at tap time,
        // not the message it was built with.
        if (mLiaoGuestPopuwindow == null) {
            mLiaoGuestPopuwindow = new LiaoGuestPopuwindow(this);
            mLiaoGuestPopuwindow.getOnClickClose().subscribe(o -> mLiaoGuestPopuwindow.dismiss());
            mLiaoGuestPopuwindow.getOnClick().subscribe(o -> {
                mLiaoGuestPopuwindow.dismiss();
                imChat(mLiaoGuestMessage.getSessionId());
            });
        }
        mLiaoGuestPopuwindow.setContent(im.getContent());
        // Anchored to the bottom bar and raised by the bar's height, so the popup sits just above
        // the bar.
        mLiaoGuestPopuwindow.showAtLocation(mRelBottom, Gravity.BOTTOM, 0, mRelBottom.getHeight());
    }

    void OnClick(View view) {
        // Taps can come before the details load, so every branch that needs the house checks d
        // first.
        HouseDetailsModel d = mHouseDetails;
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_collect:
                toggleCollect();
                break;
            case R.id.btn_share:
                share();
                break;
            case R.id.btn_more:
                showMoreMenu();
                break;
            // The 720 button and the VR badge open the same panorama, and only when a panorama URL
            // exists.
            case R.id.btn_720:
            case R.id.img_vr_anim:
                if (d != null && !TextUtils.isEmpty(d.getPanoramaMap())) {
                    Intent intent = new Intent(this, PanoramicWebActivity.class);
                    intent.putExtra("url", d.getPanoramaMap());
                    intent.putExtra("imageUrl", d.getPanoramaThumbUrl());
                    intent.putExtra("title", d.getBuildName());
                    startActivity(intent);
                }
                break;
            case R.id.lin_true_Rule:
                if (d != null && !TextUtils.isEmpty(d.getRealHouseRule())) {
                    openWeb(d.getRealHouseRule(), "真房源规则");
                }
                break;
            case R.id.linear_huabei:
                if (d != null && !TextUtils.isEmpty(d.getHuabeiUrl())) {
                    openWeb(d.getHuabeiUrl(), "花呗分期");
                }
                break;
            case R.id.linear_matching_map:
                // The map row opens the surroundings on the first keyword.
                openSurroundings(POI_KEYWORDS[0]);
                break;
            case R.id.tv_house_number:
                if (d != null && !TextUtils.isEmpty(d.getCheckCodeFunUrl())) {
                    openWeb(d.getCheckCodeFunUrl(), "房源核验");
                }
                break;
            case R.id.pager_empty_editable:
                // The empty-photo placeholder only shows a toast.
                PromptUtil.showToast("该房源暂无图片");
                break;
            case R.id.tv_look_all:
                if (d != null) {
                    // Opens the community's two tabs, passing the intent's archive id through.
                    startActivity(CommunityHouseForSaleAndRentActivity.getStartIntent(this, d.getBuildId(), d.getBuildName(),
                            getIntent().getStringExtra(INTENT_PARAM_ARCHIVE_ID)));
                }
                break;
            case R.id.tv_look_more:
                if (d != null) {
                    // Opens CommunityHouseActivity for this page's case type and community.
                    Intent intent = new Intent(this, CommunityHouseActivity.class);
                    intent.putExtra("case_type", caseType);
                    intent.putExtra("build_id", d.getBuildId());
                    intent.putExtra("build_name", d.getBuildName());
                    startActivity(intent);
                }
                break;
            case R.id.tv_look_new_all:
                // Opens the POI map on the keyword 楼盘 at the community's position, and only when
                // both coordinates exist.
                if (d != null && !TextUtils.isEmpty(d.getBuildPositionx()) && !TextUtils.isEmpty(d.getBuildPositiony())) {
                    startActivity(HousesPOIActivity.getCall2PoiActivity(this, Double.valueOf(d.getBuildPositiony()),
                            Double.valueOf(d.getBuildPositionx()), "楼盘", false));
                }
                break;
        }
    }

    void openWeb(String url, String title) {
        Intent intent = new Intent(this, Web2Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /** Keeps the photo counter in step with the pager. */
    static class PhotoPageListener extends ViewPager.SimpleOnPageChangeListener {
        private final HouseDetailsActivity activity;

        PhotoPageListener(HouseDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
            // Forwards the page index so the counter reads position + 1.
            activity.onPhotoSelected(position);
        }
    }

    // ---- The ways other screens open this one ----

    private static Intent baseIntent(Context context, String caseType, String houseId, String reSource) {
        // Sets only the three keys every entry needs. Each jump method adds its own flags, and
        // unset keys take the defaults in onCreate and loadHouseDetails.
        Intent intent = new Intent(context, HouseDetailsActivity.class);
        intent.putExtra(INTENT_PARAM_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAM_CASE_ID, houseId);
        intent.putExtra(INTENT_PARAM_RESOURCE, reSource);
        return intent;
    }

    public static void houseListJumpToHouseDetail(Context context, String caseType, String houseId, String reSource,
                                                  boolean isShowCommunityHouse, boolean isShowCommunityExpert,
                                                  boolean isAddHistory) {
        // Passes null archive and city ids, so onCreate falls back to the current location's city,
        // and fromMap false.
        houseListJumpToHouseDetail(context, caseType, houseId, reSource, isShowCommunityHouse, isShowCommunityExpert,
                isAddHistory, null, null, false);
    }

    public static void houseListJumpToHouseDetail(Context context, String caseType, String houseId, String reSource,
                                                  boolean isShowCommunityHouse, boolean isShowCommunityExpert,
                                                  boolean isAddHistory, String archiveId, String cityId) {
        // Same as above, with fromMap false.
        houseListJumpToHouseDetail(context, caseType, houseId, reSource, isShowCommunityHouse, isShowCommunityExpert,
                isAddHistory, archiveId, cityId, false);
    }

    public static void houseListJumpToHouseDetail(Context context, String caseType, String houseId, String reSource,
                                                  boolean isShowCommunityHouse, boolean isShowCommunityExpert,
                                                  boolean isAddHistory, String archiveId, String cityId, boolean fromMap) {
        Intent intent = baseIntent(context, caseType, houseId, reSource);
        intent.putExtra(INTENT_PARAM_SHOW_COMMUNITY_HOUSE, isShowCommunityHouse);
        intent.putExtra(INTENT_PARAM_SHOW_COMMUNITY_EXPERT, isShowCommunityExpert);
        intent.putExtra(INTENT_PARAM_ADD_HISTORY, isAddHistory);
        intent.putExtra(INTENT_PARAM_ARCHIVE_ID, archiveId);
        intent.putExtra(INTENT_PARAM_CITY_ID, cityId);
        intent.putExtra(INTENT_PARAM_FROM_MAP, fromMap);
        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; an activity starts
        // this screen in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** From a house card in a chat. */
    public static void imJumpToHouseDetail(Context context, String caseType, String caseId, String reSource) {
        imJumpToHouseDetail(context, caseType, caseId, reSource, true);
    }

    public static void imJumpToHouseDetail(Context context, String caseType, String caseId, String reSource, boolean isAddHistory) {
        // Adds the IM flag and the history choice. The show flags are left unset and read as true.
        Intent intent = baseIntent(context, caseType, caseId, reSource);
        intent.putExtra(INTENT_PARAM_FROM_IM, true);
        intent.putExtra(INTENT_PARAM_ADD_HISTORY, isAddHistory);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** From a house an agent recommended for the user's buy or rent entrust. */
    public static void entrustNeedBuyOrNeedRentJumpToHouseDetail(Context context, String caseType, String houseId, String reSource,
                                                                 EntrustDetailListBean.Detabean house,
                                                                 EntrustListModel.ListBean.EntrustUsersBean agent,
                                                                 boolean isAddHistory, boolean isReport) {
        // Hides the expert section. The passed agent becomes this page's agent through
        // agentArchiveId.
        Intent intent = baseIntent(context, caseType, houseId, reSource);
        intent.putExtra(INTENT_PARAM_ENTRUST_HOUSE, house);
        intent.putExtra(INTENT_PARAM_ENTRUST_AGENT, agent);
        intent.putExtra(INTENT_PARAM_ADD_HISTORY, isAddHistory);
        intent.putExtra(INTENT_PARAM_IS_REPORT, isReport);
        intent.putExtra(INTENT_PARAM_SHOW_COMMUNITY_EXPERT, false);
        context.startActivity(intent);
    }

    /** From the user's own sale, lease or shared-lease entrust. */
    public static void entrustSaleLeaseHezuJumpToHouseDetail(Context context, String caseType, String caseId, String reSource, String cityId) {
        // Opening one's own entrust records no history and hides the experts. The given city id is
        // used for the request.
        Intent intent = baseIntent(context, caseType, caseId, reSource);
        intent.putExtra(INTENT_PARAM_CITY_ID, cityId);
        intent.putExtra(INTENT_PARAM_ADD_HISTORY, false);
        intent.putExtra(INTENT_PARAM_SHOW_COMMUNITY_EXPERT, false);
        context.startActivity(intent);
    }

    /** From the list of houses near an agent, which also greets the agent automatically. */
    public static void nearByAgentJumpToHouseDetail(Context context, String caseType, String houseId, String reSource) {
        // Sets the automatic-greeting flag, so the greeting goes out once the details arrive.
        Intent intent = baseIntent(context, caseType, houseId, reSource);
        intent.putExtra(INTENT_PARAM_FROM_NEARBY, true);
        intent.putExtra(INTENT_PARAM_SEND_AUTO_MESSAGE, true);
        context.startActivity(intent);
    }
}
