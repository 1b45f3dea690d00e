/*
 * Turns the user's filter, sort, search and paging choices into one map of string parameters that
 * every house list request sends, with isNearby passed alongside it for nearby searches. Filter
 * popups are created on the first check of their box and then reused, so their items are fixed by
 * the case type and city data seen at that moment. Paging uses two subscribers, one for page 1 and
 * LoadMoreSubscriber for further pages, and only the latter advances page. An Rx interval tied to
 * the activity's lifecycle turns the advertisement banner and pauses while it is touched.
 */
package com.taldetor.zdzf.ui.house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.model.SelectMoreBean;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.account.AgentDetailActivity;
import com.taldetor.zdzf.ui.entrust.RecentConsultActivity;
import com.taldetor.zdzf.ui.entrust.widget.CircleImageView;
import com.taldetor.zdzf.ui.house.adapter.HouseListAdapter;
import com.taldetor.zdzf.ui.house.adapter.MyPagerAdapter;
import com.taldetor.zdzf.ui.widget.AdvertisementDialog;
import com.taldetor.zdzf.ui.widget.FilterMorePopupWindow;
import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;
import com.taldetor.zdzf.ui.widget.RegionFristBean;
import com.taldetor.zdzf.ui.widget.RegionSecondBean;
import com.taldetor.zdzf.ui.widget.RegionThirdBean;
import com.taldetor.zdzf.ui.widget.SelectPriceOrHouseTypePopupWindow;
import com.taldetor.zdzf.ui.widget.SelectRegionPopupWindow;
import com.taldetor.zdzf.ui.widget.SortPopupWindow;
import com.taldetor.zdzf.ui.widget.adapter.SelectMorePopWindowAdapter;
import com.taldetor.zdzf.ui.widget.refresh.PullActions;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.DynamicPriceUtil;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.ScreenHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The list of second-hand houses for sale (case_type "1"), for rent ("2"), shared rent ("3") or of
 * new houses ("6"),
 * filtered by region, price, room count and more, sorted and paged; opened by the home menu's
 * action {@link #ACTION} and by the home page's "see more" link. Every filter lives in {@link #map}
 * and each change reloads page 1 through {@link HouseListLoadSubscriber}.
 */
public class HouseListActivity extends BaseActivity {

    /** The intent action the home menu entries of ids 1, 2 and 3 open this screen by. */
    public static final String ACTION = "com.taldetor.zdzf.HOUSE_LIST";

    /**
     * Request code of the search screen; onActivityResult acts only on results carrying it.
     */
    private static final int REQUEST_SEARCH = 1;

    /**
     * View fields read from onCreate on, after setContentView and ButterKnife.bind have run.
     */
    View statusBar;
    TextView mTvImNum;
    LinearLayout mLinearTitle;
    CheckBox check_more;
    CheckBox check_quyu;
    CheckBox check_house_type;
    CheckBox check_price;
    ListView listView;
    RefreshLayout refreshLayout;
    ImageView search_clear;
    TextView search_text;
    RelativeLayout rela_enpty_list;
    LinearLayout mLinearStartEntrust;
    FrameLayout frame_list;
    ImageView sort;
    ImageButton mIbtnMap;
    CardView mCvMap;
    FrameLayout mToolbarContainer;
    RelativeLayout rlSortMapView;

    /**
     * Looked up by id in onCreate; addBanner and addAds still check it for null before use.
     */
    ViewPager mBannerPager;
    /**
     * The running auto-turn subscription, kept so that a new banner can cancel the old timer
     * before starting its own.
     */
    private Subscription mBannerLoop;
    /**
     * Written by the banner's touch events and read on each tick; true while a finger is down or
     * moving, so the page is not turned under it.
     */
    private boolean mBannerTouched;

    HouseListAdapter adapter;
    HouseListRepository houseListRepository;
    /**
     * The page value loadData sends; refreshData resets it to 1, and LoadMoreSubscriber raises it
     * by one after each page that brings rows.
     */
    int page;
    /**
     * Comes from the intent, "1" when missing or empty; it chooses the price lists, the
     * more-filter groups, the price label, the map button and the release dialog's choices.
     */
    String case_type;
    /**
     * The current located city's id, or null when none is known; initData puts it into map either
     * way.
     */
    String cityId;
    /**
     * A chosen building; when set it goes into map in place of the building name keyword.
     */
    String buildId;
    String buildName;
    View mListViewHeaderView;

    /**
     * Request parameters for the house list, keyed by the constants below, with values as sent.
     * Filters stay in it across pages and are removed rather than set to empty when cleared.
     */
    private final HashMap<String, String> map = new HashMap<>();
    /**
     * Keys of map as handed to getHouseList; each filter reads and writes only its own keys.
     */
    static final String CASE_TYPE = "caseType";
    static final String CITY_ID = "cityId";
    static final String USER_ID = "youyouUserId";
    static final String PAGE = "pageNum";
    static final String REGION_ID = "regionId";
    static final String SECTION_ID = "sectionId";
    static final String ROOM_NUM = "room";
    static final String AREA = "area";
    static final String PRICE = "price";
    static final String USEAGE_ID = "houseUseage";
    static final String HOUSE_FITMENT = "houseFitment";
    static final String TAGS_IDS = "tagId";
    static final String KEYWORD = "buildName";
    static final String BUILD_ID = "buildId";
    static final String SORT = "sort";
    static final String RE_SOURCE = "reSource";
    static final String LNG = "lng";
    static final String LAT = "lat";
    static final String RADIUS = "radius";

    /**
     * Labels and request values pair by index: priceArray[i] is shown and priceArray_update[i] is
     * sent. Position 0 of each pair is the clearing choice in choosePrice, chooseHouseType and
     * onSortChosen.
     */
    private String[] priceArray;
    private String[] priceArray_update;
    private String[] houseTypeArray;
    private String[] houseTypeArray_update;
    private String[] sortArray;
    private String[] sortArray_update;
    /**
     * Unit appended to custom price labels; initData sets it from case_type.
     */
    private String unit = "元";
    /**
     * True only after a nearby radius choice; passed with map to getHouseList and reset by
     * clearRegion.
     */
    private boolean isNearby = false;

    /**
     * Groups of the more-filter popup in display order, built once by initSelectMoreData for the
     * case type.
     */
    private List<List<SelectMoreBean>> selectMoreDatas;
    private FilterMorePopupWindow filterMorePopupWindow;
    private SelectPriceOrHouseTypePopupWindow mPopupWindow_price;
    private SelectPriceOrHouseTypePopupWindow mPopupWindow_house_type;
    private SelectRegionPopupWindow mPopupWindow_region;
    private SortPopupWindow sortPopupWindow;
    /**
     * The release dialog last shown; startChosenRelease dismisses it, so showReleaseDialog must
     * have run first.
     */
    private MoreMenuSelectDialog mSystemRecommendDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_list);
        ButterKnife.bind(this);
        mBannerPager = (ViewPager) findViewById(R.id.house_list_banner);
        // The status bar spacer takes the system status bar height.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        case_type = getIntent().getStringExtra("case_type");
        if (TextUtils.isEmpty(case_type)) {
            case_type = "1";
        }
        buildId = getIntent().getStringExtra("buildId");
        buildName = getIntent().getStringExtra("buildName");
        // With no current location cityId stays null, and the adapter, map and map screen all
        // receive that null.
        CityModel cityModel = CommonRepository.getInstance().getCurrentLocate();
        if (cityModel != null) {
            cityId = cityModel.getCityID();
        }
        // The map looks for houses for sale or for rent only.
        mCvMap.setVisibility("1".equals(case_type) || "2".equals(case_type) ? View.VISIBLE : View.GONE);
        // initData relies on case_type, buildId, buildName and cityId being set above.
        initData();
    }

    private void initData() {
        houseListRepository = HouseListRepository.getInstance();
        page = 1;
        map.put(CASE_TYPE, case_type);
        map.put(CITY_ID, cityId);
        // map starts with case type, city and page 1; the user id is added only when user info
        // exists.
        map.put(PAGE, String.valueOf(page));
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            map.put(USER_ID, PersonalRepository.getInstance().getUserInfos().getUserId());
        }
        // A building id wins over a building name as the filter, while the name is still shown in
        // the search box either way.
        if (!TextUtils.isEmpty(buildId)) {
            map.put(BUILD_ID, buildId);
        } else if (!TextUtils.isEmpty(buildName)) {
            map.put(KEYWORD, buildName);
        }
        if (!TextUtils.isEmpty(buildName)) {
            search_text.setText(buildName);
            search_clear.setVisibility(View.VISIBLE);
        } else {
            search_clear.setVisibility(View.GONE);
        }
        adapter = new HouseListAdapter(this, case_type, cityId);
        listView.setAdapter(adapter);
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        // Without a city or its level grade, the level "2" selects the price dictionary.
        String cityLevel = city == null || city.getCityLevelGrade() == null ? "2" : city.getCityLevelGrade();
        DynamicPriceUtil priceUtil = new DynamicPriceUtil(this, cityLevel);
        // Each case type sets the unit, the price box label and the price arrays. Sale, lease and
        // new houses take their prices from the city level's dictionary; any other type takes
        // fixed resource arrays.
        if ("1".equals(case_type)) {
            unit = "万元";
            check_price.setText("价格");
            setPriceArrays(priceUtil.getSalePriceDictionary());
            houseTypeArray = getResources().getStringArray(R.array.house_type_Array);
        } else if ("2".equals(case_type)) {
            unit = "元";
            check_price.setText("租金");
            setPriceArrays(priceUtil.getLeasePriceDictionary());
            houseTypeArray = getResources().getStringArray(R.array.house_type_Array);
        } else if ("6".equals(case_type)) {
            // New houses: filtered by the lowest total price, in 万元.
            unit = "万元";
            check_price.setText("价格");
            setPriceArrays(priceUtil.getNewHouseTotalPriceDictionary());
            houseTypeArray = getResources().getStringArray(R.array.house_type_Array);
        } else {
            unit = "元";
            check_price.setText("租金");
            priceArray = getResources().getStringArray(R.array.joint_rent_price_Array);
            priceArray_update = getResources().getStringArray(R.array.joint_rent_price_Array_update);
            houseTypeArray = getResources().getStringArray(R.array.joint_rent_house_type_Array);
        }
        // chooseHouseType pairs houseTypeArray and houseTypeArray_update by index, and the update
        // array is the same for every case type.
        houseTypeArray_update = getResources().getStringArray(R.array.house_type_Array_update);
        sortArray = getResources().getStringArray(R.array.sort_array);
        sortArray_update = getResources().getStringArray(R.array.sort_array_update);
        // Pulling down reloads page 1, and pulling up loads the next page.
        refreshLayout.setPullListener(new PullActions(this::refreshData, this::loadData));
        initSelectMoreData();
        if (city != null) {
            // The banner comes from the current city's advertisements; with no city addBanner is
            // never called and the pager keeps its layout visibility.
            addBanner(city.getAdvertisementDataBean());
        }
        // The first load happens here, showing the progress bar.
        autoRefresh();
    }

    /** Splits the city level's "label:min:max" dictionary into the labels and the request values. */
    private void setPriceArrays(String[] dictionary) {
        priceArray = new String[dictionary.length];
        priceArray_update = new String[dictionary.length];
        for (int i = 0; i < dictionary.length; i++) {
            // Only the first colon splits. For example "A:0:50" gives the label "A" and the
            // request value "0:50", while an entry without a colon is its own label with an empty
            // value.
            int colon = dictionary[i].indexOf(':');
            priceArray[i] = colon < 0 ? dictionary[i] : dictionary[i].substring(0, colon);
            priceArray_update[i] = colon < 0 ? "" : dictionary[i].substring(colon + 1);
        }
    }

    private void initSelectMoreData() {
        // Every call starts a fresh group list, so filter groups are never added twice.
        selectMoreDatas = new ArrayList<>();
        List<SelectMoreBean> source = new ArrayList<>();
        // Each entry names the map key and value it stands for; this first source entry carries
        // neither.
        source.add(new SelectMoreBean(1, "不限", "来源", null, null, true));
        source.add(new SelectMoreBean(1, "业主房源", "来源", RE_SOURCE, "0", true));
        source.add(new SelectMoreBean(1, "经纪人", "来源", RE_SOURCE, "1", true));
        List<SelectMoreBean> area = new ArrayList<>();
        area.add(new SelectMoreBean(2, "50以下", "面积(平米)", AREA, "0:50", true));
        area.add(new SelectMoreBean(2, "50-70", "面积(平米)", AREA, "50:70", true));
        area.add(new SelectMoreBean(2, "70-90", "面积(平米)", AREA, "70:90", true));
        area.add(new SelectMoreBean(2, "90-110", "面积(平米)", AREA, "90:110", true));
        area.add(new SelectMoreBean(2, "110以上", "面积(平米)", AREA, "110:99999", true));
        List<SelectMoreBean> useage = new ArrayList<>();
        useage.add(new SelectMoreBean(3, "住宅", "类型", USEAGE_ID, "1", true));
        useage.add(new SelectMoreBean(3, "别墅", "类型", USEAGE_ID, "2", true));
        useage.add(new SelectMoreBean(3, "商铺", "类型", USEAGE_ID, "3", true));
        useage.add(new SelectMoreBean(3, "写字楼", "类型", USEAGE_ID, "4", true));
        useage.add(new SelectMoreBean(3, "其他", "类型", USEAGE_ID, "8", true));
        List<SelectMoreBean> fitment = new ArrayList<>();
        fitment.add(new SelectMoreBean(6, "毛坯房", "装修", HOUSE_FITMENT, "1", true));
        fitment.add(new SelectMoreBean(6, "普通装修", "装修", HOUSE_FITMENT, "2", true));
        fitment.add(new SelectMoreBean(6, "精装修", "装修", HOUSE_FITMENT, "3", true));
        fitment.add(new SelectMoreBean(6, "豪华装修", "装修", HOUSE_FITMENT, "6", true));
        List<SelectMoreBean> tags = new ArrayList<>();
        tags.add(new SelectMoreBean(4, "两证齐全", "特色", TAGS_IDS, "1", false));
        tags.add(new SelectMoreBean(4, "满两年", "特色", TAGS_IDS, "2", false));
        tags.add(new SelectMoreBean(4, "免税", "特色", TAGS_IDS, "3", false));
        tags.add(new SelectMoreBean(4, "急售", "特色", TAGS_IDS, "4", false));
        tags.add(new SelectMoreBean(4, "低于市价", "特色", TAGS_IDS, "6", false));
        tags.add(new SelectMoreBean(4, "带车位", "特色", TAGS_IDS, "64", false));
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        // Sales show the source group only when the city's owner-house flag is present and not
        // "0"; leases always show it, without tags; every other case type gets only area and
        // fitment.
        if ("1".equals(case_type)) {
            if (city == null || TextUtils.isEmpty(city.getOpenOwnerhouseFlag()) || "0".equals(city.getOpenOwnerhouseFlag())) {
                selectMoreDatas.add(area);
                selectMoreDatas.add(useage);
                selectMoreDatas.add(fitment);
                selectMoreDatas.add(tags);
            } else {
                selectMoreDatas.add(source);
                selectMoreDatas.add(area);
                selectMoreDatas.add(useage);
                selectMoreDatas.add(fitment);
                selectMoreDatas.add(tags);
            }
        } else if ("2".equals(case_type)) {
            selectMoreDatas.add(source);
            selectMoreDatas.add(area);
            selectMoreDatas.add(useage);
            selectMoreDatas.add(fitment);
        } else {
            selectMoreDatas.add(area);
            selectMoreDatas.add(fitment);
        }
    }

    /** Scrolls to the top, shows the progress bar and reloads page 1. */
    void autoRefresh() {
        // Jumps to the first row after the list headers before the reload, so page 1 is seen from
        // the top.
        listView.setSelectionAfterHeaderView();
        showProgressBar();
        refreshData();
    }

    void refreshData() {
        // Paging is reset before the request, so a pull down after several pages starts over.
        page = 1;
        map.put(PAGE, String.valueOf(page));
        // bindToLifecycle drops the request when the activity's lifecycle ends, and
        // HouseListLoadSubscriber takes the page 1 answer.
        houseListRepository.getHouseList(map, isNearby)
                .compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new HouseListLoadSubscriber(this));
    }

    void loadData() {
        // The current page is sent unchanged; the LoadMoreSubscriber below advances it only when
        // rows come back.
        map.put(PAGE, String.valueOf(page));
        houseListRepository.getHouseList(map, isNearby)
                .compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new LoadMoreSubscriber(this));
    }

    /**
     * The page's rows as a list the caller may add to: the houses of the result, and on the first
     * page the city's advertisement banner above the list.
     */
    List<HouseListBean> addAds(List<HouseListBean> houseListBeens, HouseListModel result) {
        // A copy, so the caller can add rows without touching the result's own list.
        List<HouseListBean> list = new ArrayList<>(houseListBeens);
        // The pager needs an adapter, which only addBanner sets, before page 1 shows it again.
        if (page == 1 && mBannerPager != null && mBannerPager.getAdapter() != null) {
            mBannerPager.setVisibility(View.VISIBLE);
        }
        return list;
    }

    /** Shows the banner images of the city's advertisements; a tap opens what the advertisement leads to. */
    void addBanner(List<IndexBean> list) {
        // Returns quietly when the layout has no banner pager.
        if (mBannerPager == null) {
            return;
        }
        // No advertisements hide the pager and start no timer.
        if (list == null || list.isEmpty()) {
            mBannerPager.setVisibility(View.GONE);
            return;
        }
        List<String> images = new ArrayList<>();
        // Only each ad's icon is shown. The whole list goes to the click listener, so the image at
        // index i leads to ad i.
        for (IndexBean bean : list) {
            images.add(bean.getIndexIcon());
        }
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(this, images, null, false, false, null);
        pagerAdapter.setOnImageItemClick(HouseListBannerClickListener.create(this, list));
        mBannerPager.setAdapter(pagerAdapter);
        mBannerPager.setVisibility(View.VISIBLE);
        // Restarts the timer for the new adapter.
        startBannerLoop();
    }

    /** As the ad's own dialog takes a tap on its picture: type "1" opens its action4Android (or the log-in), "2" its url. */
    static void openBannerAd(HouseListActivity activity, List list, View view, int i) {
        // A dialog for ad i is built only for its onViewClick handling; show() is not called here.
        new AdvertisementDialog(activity, (IndexBean) list.get(i)).onViewClick();
    }

    /** Turns the banner page every four seconds, but not while a finger is on it. */
    void startBannerLoop() {
        // Cancels the previous timer, so repeated addBanner calls do not stack timers that would
        // each turn the page.
        if (mBannerLoop != null) {
            mBannerLoop.unsubscribe();
        }
        // The touch listener keeps mBannerTouched current, and ticks are skipped while it is true.
        mBannerPager.setOnTouchListener(HouseListBannerTouchListener.create(this));
        // Interval ticks arrive on a background scheduler; observeOn moves each one to the main
        // thread before it touches the pager, and bindToLifecycle stops the timer with the
        // activity.
        mBannerLoop = Observable.interval(4, TimeUnit.SECONDS)
                .map(HouseListBannerTickMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(HouseListBannerTickAction.create(this));
    }

    static boolean noteBannerTouch(HouseListActivity activity, View view, MotionEvent event) {
        // Down and move set the flag and any other action, such as up or cancel, clears it, so
        // turning resumes once the finger lifts.
        int action = event.getAction();
        activity.mBannerTouched = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        // Returning false leaves the event to the pager, so swiping still works.
        return false;
    }

    static Object passBannerTick(HouseListActivity activity, Long tick) {
        return tick;
    }

    static void turnBannerPage(HouseListActivity activity, Long tick) {
        // A touch in progress or a missing adapter skips only this tick; the next tick checks
        // again.
        if (activity.mBannerTouched || activity.mBannerPager.getAdapter() == null) {
            return;
        }
        int count = activity.mBannerPager.getAdapter().getCount();
        // A single page is never turned. With count 3 the pages go 0, 1, 2 and back to 0 through
        // the modulo.
        if (count > 1) {
            activity.mBannerPager.setCurrentItem((activity.mBannerPager.getCurrentItem() + 1) % count);
        }
    }

    final void removeHeaderView(View headerView) {
        // Any header in the list satisfies the count check, not only the one passed in.
        if (listView.getHeaderViewsCount() >= 1) {
            listView.removeHeaderView(headerView);
        }
    }

    /** A tap on an expert's slot opens the agent's page, after the login check. */
    final void itemClick(View view, String buildOwnerArchiveId) {
        // A null archive id leaves the view with whatever listener it already had.
        if (buildOwnerArchiveId != null) {
            view.setOnClickListener(HouseListExpertItemClickListener.create(this, buildOwnerArchiveId));
        }
    }

    static void openExpertPage(HouseListActivity activity, String buildOwnerArchiveId, View view) {
        // The agent page opens only when needLogin() returns false.
        if (!activity.needLogin()) {
            activity.startActivity(AgentDetailActivity.getStartIntent(buildOwnerArchiveId));
        }
    }

    /** Fills one expert slot from entry i of the list. */
    final void setExpInfo(int i, List<ExpertVillageModel.BuildBiddInfoVOListBean> list, CircleImageView imgHead,
                          TextView tvName, RatingBar rbvStar, TextView tvSale, TextView tvRent) {
        // list.get(i) throws when i is past the end, so callers pass only slots that have an
        // entry.
        showExpert(this, list.get(i), imgHead, tvName, rbvStar, tvSale, tvRent);
    }

    /** Shows an expert's name, sales and rents, stars and portrait in one slot (also the community, house and price-trend pages'). */
    public static void showExpert(Activity activity, ExpertVillageModel.BuildBiddInfoVOListBean bean, ImageView imgHead,
                                  TextView tvName, RatingBar rbvStar, TextView tvSale, TextView tvRent) {
        // A null name keeps the slot's previous text.
        if (bean.getBuildOwnerName() != null) {
            tvName.setText(bean.getBuildOwnerName());
        }
        // Sale and rent counts are always written, unlike name, stars and portrait.
        tvSale.setText("出售:" + bean.getSaleNum());
        tvRent.setText("出租:" + bean.getLeaseNum());
        // The star level is a string; "4.5" rates four and a half, and text that is not a number
        // makes Float.parseFloat throw NumberFormatException.
        if (bean.getStarLevel() != null) {
            rbvStar.setRating(Float.parseFloat(bean.getStarLevel()));
        }
        // Unlike the single slot on the house details screen, no circle transform is applied here,
        // and the default head shows only when loading fails.
        if (bean.getBuildOwnerPicUrl() != null) {
            Glide.with(activity).load(new CustomImageSizeModelFutureStudio(bean.getBuildOwnerPicUrl()))
                    .error(R.drawable.default_agent_head).into(imgHead);
        }
    }

    /** The release dialog: look for a house through the expert, or publish one's own house. */
    final void showReleaseDialog(HouseListModel.CommunityExpert communityExpert) {
        // Sales get the buying and selling choices, every other case type the renting ones; the
        // look-for-a-house entry is position 0 in both lists.
        if ("1".equals(case_type)) {
            mSystemRecommendDialog = new MoreMenuSelectDialog(this, Arrays.asList("我要买房", "我是房东，我要卖房"));
        } else {
            mSystemRecommendDialog = new MoreMenuSelectDialog(this, Arrays.asList("我要租房", "我是房东，我要出租"));
        }
        // The listener gets this activity and the expert, which may be null.
        mSystemRecommendDialog.setOnItemSelectedListener(HouseListReleaseMenuSelectedListener.create(this, communityExpert));
        mSystemRecommendDialog.show();
    }

    static void startChosenRelease(HouseListActivity activity, HouseListModel.CommunityExpert communityExpert, int position) {
        // When checkCurrentIsRealLocate() returns false, the dialog stays open and nothing starts.
        if (!activity.checkCurrentIsRealLocate()) {
            return;
        }
        Intent intent = releaseIntent(activity, activity.case_type, communityExpert, position);
        // mSystemRecommendDialog must still be the dialog from showReleaseDialog, since it is the
        // one dismissed here.
        activity.mSystemRecommendDialog.dismiss();
        activity.startActivity(intent);
    }

    /**
     * The release dialog's choice (also the community, house and price-trend pages'): 0 looks for a house through the
     * expert, else one's own house is published; the expert, if any, goes along as the agent.
     */
    public static Intent releaseIntent(Activity activity, String caseType, HouseListModel.CommunityExpert communityExpert, int position) {
        Intent intent = new Intent();
        if (position == 0) {
            intent.setClass(activity, ReleaseEntrustActivity.class);
            intent.putExtra("case_type", caseType);
            intent.putExtra("vip_type", "1");
        } else {
            intent.setClass(activity, RegisterSaleOrLeaseActivity.class);
            // Every case type but "1" is sent as "2" here, so shared rent and new houses register
            // as leases.
            intent.putExtra("INTENT_PARAM_CASE_TYPE", "1".equals(caseType) ? "1" : "2");
        }
        // Without an expert no agent extra is added.
        if (communityExpert != null) {
            AgentModel agentModel = new AgentModel();
            agentModel.setUserName(communityExpert.getBuildOwnerName());
            agentModel.setId(communityExpert.getBuildOwnerArchiveId());
            agentModel.setBuy_money(communityExpert.getBuyMoney());
            agentModel.setRent_money(communityExpert.getRentMoney());
            agentModel.setPortrait(communityExpert.getBuildOwnerPicUrl());
            // Service regions arrive as one comma-separated string: "12,15" becomes the ids "12"
            // and "15", while an empty or null string leaves the ids unset.
            if (!TextUtils.isEmpty(communityExpert.getServiceRegs())) {
                agentModel.setRegIds(communityExpert.getServiceRegs().split(","));
            }
            intent.putExtra("agent", agentModel);
        }
        return intent;
    }

    /**
     * Unchecking a box closes only its own popup. Checking one closes the others, builds its popup
     * on first use and shows it below the title bar.
     */
    void onCheckedChanged(CheckBox view, boolean isChecked) {
        if (!isChecked) {
            if (view == check_quyu && mPopupWindow_region != null) {
                mPopupWindow_region.dismiss();
            } else if (view == check_price && mPopupWindow_price != null) {
                mPopupWindow_price.dismiss();
            } else if (view == check_house_type && mPopupWindow_house_type != null) {
                mPopupWindow_house_type.dismiss();
            } else if (view == check_more && filterMorePopupWindow != null) {
                filterMorePopupWindow.dismiss();
            }
            return;
        }
        dismissOtherFilters(view);
        switch (view.getId()) {
            case R.id.check_quyu:
                if (mPopupWindow_region == null) {
                    // The region popup is built from the city data at its first check, and later
                    // changes to that data are not picked up while it lives.
                    mPopupWindow_region = new SelectRegionPopupWindow(check_quyu, buildRegionBean(), null, this);
                    mPopupWindow_region.setSelectRegionData(new RegionListener(this));
                }
                mPopupWindow_region.showAsDropDown(mLinearTitle);
                break;
            case R.id.check_price:
                if (mPopupWindow_price == null) {
                    // priceArray and unit are read once, when the popup is created, so it keeps
                    // the labels of this case type.
                    mPopupWindow_price = new SelectPriceOrHouseTypePopupWindow(check_price, priceArray, this,
                            this::choosePrice);
                    mPopupWindow_price.showCustomPrice(unit);
                    mPopupWindow_price.setInputPriceListener(this::inputPrice);
                }
                mPopupWindow_price.showAsDropDown(mLinearTitle);
                break;
            case R.id.check_house_type:
                if (mPopupWindow_house_type == null) {
                    mPopupWindow_house_type = new SelectPriceOrHouseTypePopupWindow(check_house_type, houseTypeArray, this,
                            this::chooseHouseType);
                }
                mPopupWindow_house_type.showAsDropDown(mLinearTitle);
                break;
            case R.id.check_more:
                if (filterMorePopupWindow == null) {
                    // chooseMore receives the popup's choices as five key and value pairs.
                    filterMorePopupWindow = new FilterMorePopupWindow(this, check_more, selectMoreDatas, 1);
                    filterMorePopupWindow.setChooseMoreDataListener((SelectMorePopWindowAdapter.ChooseMoreData) this::chooseMore);
                }
                filterMorePopupWindow.showAsDropDown(mLinearTitle);
                break;
        }
    }

    private void dismissOtherFilters(CheckBox shown) {
        // Only popups that exist are dismissed; those never opened stay null and are skipped.
        if (shown != check_quyu && mPopupWindow_region != null) {
            mPopupWindow_region.dismiss();
        }
        if (shown != check_price && mPopupWindow_price != null) {
            mPopupWindow_price.dismiss();
        }
        if (shown != check_house_type && mPopupWindow_house_type != null) {
            mPopupWindow_house_type.dismiss();
        }
        if (shown != check_more && filterMorePopupWindow != null) {
            filterMorePopupWindow.dismiss();
        }
    }

    /** The city's regions, each with "不限" and its business sections, for the region popup. */
    private RegionFristBean buildRegionBean() {
        List<RegionSecondBean> regions = new ArrayList<>();
        // The top no-limit row carries an empty region id.
        regions.add(new RegionSecondBean("不限", REGION_ID, ""));
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        if (city != null && city.getRegList() != null) {
            for (CityModel.RegListBean reg : city.getRegList()) {
                List<RegionThirdBean> sections = new ArrayList<>();
                // Each region's first row is its own no-limit row, which filters by the region id
                // alone.
                sections.add(new RegionThirdBean("不限", REGION_ID, reg.getRegId()));
                if (reg.getSections() != null) {
                    for (CityModel.RegListBean.SectionsBean section : reg.getSections()) {
                        // A section row carries both keys and both values, so choosing it can set
                        // region and section together.
                        sections.add(new RegionThirdBean(section.getSectionName(), REGION_ID, SECTION_ID,
                                reg.getRegId(), section.getSectionId()));
                    }
                }
                regions.add(new RegionSecondBean(reg.getRegName(), REGION_ID, reg.getRegId(), true, sections));
            }
        }
        return new RegionFristBean("区域", regions);
    }

    void clearRegion() {
        // Every region-like key goes, including the nearby radius and coordinates, so a new region
        // choice never mixes with an old nearby search.
        map.remove(REGION_ID);
        map.remove(SECTION_ID);
        map.remove(RADIUS);
        map.remove(LAT);
        map.remove(LNG);
        isNearby = false;
    }

    void setRegionText(String text) {
        // null restores the default label and colours; any text marks the filter active in orange.
        if (text == null) {
            check_quyu.setText("区域");
            check_quyu.setTextColor(ContextCompat.getColorStateList(this, R.color.filter_btn_color));
        } else {
            check_quyu.setText(text);
            check_quyu.setTextColor(ContextCompat.getColor(this, R.color.title_orange));
        }
    }

    /** The region popup's choices: a region, a region and section, nearby, or no limit. */
    static class RegionListener implements SelectRegionPopupWindow.SelectRegionData {
        private final HouseListActivity activity;

        RegionListener(HouseListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSelectRegion(String regionName, String key1, String value1, String key2, String value2) {
            // Each callback clears the old region keys first, then sets its own, relabels the box
            // and reloads page 1.
            activity.clearRegion();
            activity.map.put(key1, value1);
            activity.map.put(key2, value2);
            activity.setRegionText(regionName);
            activity.autoRefresh();
        }

        @Override
        public void onSelectRegion(String regionName, String key1, String value1, boolean hasTwoLevels) {
            activity.clearRegion();
            // A RADIUS key means a nearby search: isNearby is set and the real location's
            // coordinates go with the radius. Without a real location the radius is sent with no
            // lat or lng.
            if (RADIUS.equals(key1)) {
                CityModel real = CommonRepository.getInstance().getRealLocate();
                activity.isNearby = true;
                activity.map.put(RADIUS, value1);
                if (real != null) {
                    activity.map.put(LAT, real.getLat());
                    activity.map.put(LNG, real.getLng());
                }
            } else {
                activity.map.put(key1, value1);
            }
            activity.setRegionText(regionName);
            activity.autoRefresh();
        }

        @Override
        public void onSelectRegion() {
            // The no-limit choice clears all region keys and restores the label.
            activity.clearRegion();
            activity.setRegionText(null);
            activity.autoRefresh();
        }
    }

    void choosePrice(int position) {
        // Position 0 clears the price filter. Any other position sends priceArray_update at that
        // index, so a dictionary entry "A:0:50" at position 1 sends "0:50" and shows "A".
        if (position == 0) {
            check_price.setText("1".equals(case_type) ? "价格" : "租金");
            check_price.setTextColor(ContextCompat.getColorStateList(this, R.color.filter_btn_color));
            map.remove(PRICE);
        } else {
            map.put(PRICE, priceArray_update[position]);
            check_price.setText(priceArray[position]);
            check_price.setTextColor(ContextCompat.getColor(this, R.color.title_orange));
        }
        autoRefresh();
    }

    void inputPrice(String pricemin, String pricemax) {
        // Both fields empty is refused with a toast, and the popup stays open.
        if ("".equals(pricemin) && "".equals(pricemax)) {
            PromptUtil.showToast("请输入价格");
            return;
        }
        // Only a minimum gives "min:1000000" and only a maximum gives "0:max"; for example 200
        // with no maximum sends "200:1000000". With both filled, Integer.valueOf throws
        // NumberFormatException on text that is not a whole number.
        if ("".equals(pricemax)) {
            check_price.setText(pricemin + unit + "以上");
            map.put(PRICE, pricemin + ":" + 1000000);
        } else if ("".equals(pricemin)) {
            check_price.setText(pricemax + unit + "以下");
            map.put(PRICE, 0 + ":" + pricemax);
        } else if (Integer.valueOf(pricemin) > Integer.valueOf(pricemax)) {
            PromptUtil.showToast("请输入正确价格");
            return;
        } else {
            // Reached with both bounds filled and the minimum not above the maximum; 100 and 300
            // send "100:300".
            check_price.setText(pricemin + "-" + pricemax + unit);
            map.put(PRICE, pricemin + ":" + pricemax);
        }
        // The popup closes only after a valid entry, because every error path returns before this
        // point.
        mPopupWindow_price.dismiss();
        check_price.setTextColor(ContextCompat.getColor(this, R.color.title_orange));
        autoRefresh();
    }

    void chooseHouseType(int position) {
        // Position 0 clears the room filter; other positions send houseTypeArray_update and show
        // houseTypeArray at the same index.
        if (position == 0) {
            check_house_type.setText("户型");
            check_house_type.setTextColor(ContextCompat.getColorStateList(this, R.color.filter_btn_color));
            map.remove(ROOM_NUM);
        } else {
            map.put(ROOM_NUM, houseTypeArray_update[position]);
            check_house_type.setText(houseTypeArray[position]);
            check_house_type.setTextColor(ContextCompat.getColor(this, R.color.title_orange));
        }
        autoRefresh();
    }

    void chooseMore(String k1, String v1, String k2, String v2, String k3, String v3, String k4, String v4, String k5, String v5) {
        // All five more-filter keys are cleared first, so a choice removed in the popup also
        // leaves the request.
        String[] keys = {RE_SOURCE, AREA, USEAGE_ID, HOUSE_FITMENT, TAGS_IDS};
        for (String key : keys) {
            map.remove(key);
        }
        String[][] chosen = {{k1, v1}, {k2, v2}, {k3, v3}, {k4, v4}, {k5, v5}};
        boolean any = false;
        for (String[] kv : chosen) {
            // Pairs with a null key are skipped; a pair with a key and a null value is still put.
            if (kv[0] != null) {
                map.put(kv[0], kv[1]);
                any = true;
            }
        }
        // The box turns orange when at least one pair was set.
        if (any) {
            check_more.setTextColor(ContextCompat.getColor(this, R.color.title_orange));
        } else {
            check_more.setTextColor(ContextCompat.getColorStateList(this, R.color.filter_btn_color));
        }
        autoRefresh();
    }

    void setSort() {
        // Built once with position 0 marked; later calls reuse it with the position onSortChosen
        // stored.
        if (sortPopupWindow == null) {
            sortPopupWindow = new SortPopupWindow(this, sortArray, 0, this::onSortChosen);
        }
        sortPopupWindow.showAtLocation(sort, Gravity.BOTTOM, 0, 0);
    }

    void onSortChosen(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 removes the sort key; others send sortArray_update at that index.
        if (position == 0) {
            map.remove(SORT);
        } else {
            map.put(SORT, sortArray_update[position]);
        }
        // The chosen position is stored before dismissing, so the next opening marks it.
        sortPopupWindow.setPos(position);
        sortPopupWindow.dismiss();
        autoRefresh();
    }

    void gotoMapActivity() {
        Intent intent = new Intent(this, MapActivity.class);
        // Only case type and city go to the map screen; region, price and the other filters are
        // not in the intent.
        intent.putExtra("case_type", case_type);
        intent.putExtra("cityId", cityId);
        startActivity(intent);
    }

    void gotoSearch() {
        Intent intent = new Intent(this, NativeSearchActivity.class);
        intent.putExtra("caseType", case_type);
        // Started for a result, so onActivityResult can read the chosen keyword or house id.
        startActivityForResult(intent, REQUEST_SEARCH);
    }

    void clearSearchText() {
        search_text.setText(null);
        search_clear.setVisibility(View.GONE);
        // Both search keys and buildId are cleared; buildName keeps its old value.
        map.remove(KEYWORD);
        map.remove(BUILD_ID);
        buildId = null;
        autoRefresh();
    }

    void releaseEntrust() {
        Intent intent = new Intent(this, ReleaseEntrustActivity.class);
        // Starts the entrust form for the current case type with no login check and no expert.
        intent.putExtra("case_type", case_type);
        startActivity(intent);
    }

    void closeImage() {
        finish();
    }

    void jumpIm() {
        // The consult list opens only when needLogin() returns false.
        if (!needLogin()) {
            startActivity(new Intent(this, RecentConsultActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search with data is used; a cancelled search leaves the filters as
        // they were.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            String keyword = data.getStringExtra(NativeSearchActivity.INTENT_PARAM_KEYWORD);
            String houseId = data.getStringExtra(NativeSearchActivity.INTENT_PARAM_HOUSE_ID);
            // Both search keys are cleared first, and a house id wins over a keyword. When both
            // are empty no search filter remains, yet the list still reloads.
            map.remove(KEYWORD);
            map.remove(BUILD_ID);
            if (!TextUtils.isEmpty(houseId)) {
                buildId = houseId;
                map.put(BUILD_ID, houseId);
            } else if (!TextUtils.isEmpty(keyword)) {
                buildId = null;
                map.put(KEYWORD, keyword);
            }
            // The box shows the keyword even when the house id was the one used.
            search_text.setText(keyword);
            search_clear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
            autoRefresh();
        }
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        // Handled as a full reload of page 1 with the current filters.
        autoRefresh();
    }

    /** Appends the next page; an empty page marks the end of the list. */
    static class LoadMoreSubscriber extends DefaultSubscriber<HouseListModel> {
        private final HouseListActivity activity;

        LoadMoreSubscriber(HouseListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // An error still ends the pull-up animation, and page is left as it was, so the next
            // pull asks for the same page again.
            activity.refreshLayout.refreshComplete();
        }

        @Override
        public void onNext(HouseListModel result) {
            super.onNext(result);
            List<HouseListBean> list = result == null ? null : result.getHouseList();
            // Rows arrive and page goes up by one before they are appended, for example from 2 to
            // 3, so the next loadData asks for the following page.
            if (list != null && list.size() > 0) {
                activity.page++;
                activity.adapter.addData(list);
                activity.refreshLayout.refreshComplete();
            } else {
                // A null result, a null list or no rows all end here, and page is left as it was.
                activity.refreshLayout.refreshComplete(true);
            }
        }
    }
}
