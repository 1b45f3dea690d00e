/*
 * Shows a paged list of new houses whose request parameters all live in one map: onCreate seeds
 * city, page size, user id and an optional name, and each filter dialog, sort choice, search
 * result or clear writes one key through putFilter, which reloads from page 1. loadData stamps
 * pageNum, cancels the previous request and sends a copy of the map, so later edits leave a sent
 * request alone; pages come back through NewHouseListPageSubscriber. The banner turns on a
 * 4-second Rx interval observed on the main thread and skips ticks while a finger is down.
 * initRegion, initPrice, addAds and paddingBanner fill filter choices, insert adverts and bind a
 * banner page from model data.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.model.PriceModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.house.MapActivity;
import com.taldetor.zdzf.ui.house.NativeSearchActivity;
import com.taldetor.zdzf.ui.newhouse.adapter.CollectNewHouseListAdapter;
import com.taldetor.zdzf.ui.widget.refresh.PullActions;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.ui.entrust.RecentConsultActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The new-house list (home menu 3, action {@link #ACTION}): filtered by region, room count, price
 * and deduction coupon, sorted, searched by name and paged; each result page comes through
 * {@link NewHouseListPageSubscriber}, the banner loop through {@link NewHouseBannerTouchListener},
 * {@link NewHouseBannerTickMapper} and {@link NewHouseBannerPageTurner}.
 */
public class NewHouseListActivity extends BaseActivity {

    /**
     * Intent action that opens this screen.
     */
    public static final String ACTION = "com.taldetor.zdzf.NEW_HOUSE_LIST";
    /**
     * Request code matched in onActivityResult to take the search screen's keyword.
     */
    private static final int REQUEST_SEARCH = 1;

    LinearLayout mLlCheckCoupon;
    TextView mTvImNum;
    LinearLayout mLinearTitle;
    CheckBox check_quyu;
    CheckBox check_house_type;
    CheckBox check_price;
    CheckBox checkCoupon;
    ListView listView;
    RefreshLayout refreshLayout;
    ImageView search_clear;
    TextView search_text;
    RelativeLayout rela_enpty_list;
    FrameLayout frame_list;
    FrameLayout mToolbarContainer;
    View statusBar;
    ImageView sort;

    CollectNewHouseListAdapter newHouseListAdapter;
    CityModel city;
    CityModel.RegListBean regionFristBean;
    /**
     * Region choices for the region dialog, filled by initRegion with a no-limit entry first.
     */
    List<CityModel.RegListBean> regions = new ArrayList<>();
    /**
     * Price choices for the price dialog; empty until initPrice fills them.
     */
    List<PriceModel> prices = new ArrayList<>();
    boolean isShowRebate;
    /**
     * Page number loadData sends; refreshData resets it to 1.
     */
    int page = 1;
    View mBannerView;
    ViewPager pager;
    private Subscription mBannerLoop;
    private Subscription mListRequest;
    /**
     * True from a down or move until any other touch action; turnBannerPage skips ticks while it
     * is set.
     */
    private boolean mBannerTouched;
    /**
     * Every request parameter; a missing key means that filter is off.
     */
    final HashMap<String, String> map = new HashMap<>();

    /**
     * The chosen index is the room value sent: "二居" at index 2 sends room "2", and index 0 removes
     * the key.
     */
    static final String[] ROOMS = {"不限", "一居", "二居", "三居", "四居", "五居及以上"};
    /**
     * The chosen index is sent as sort, and index 0 removes the key.
     */
    static final String[] SORTS = {"默认排序", "价格从低到高", "价格从高到低", "开盘时间"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_list);
        ButterKnife.bind(this);
        city = CommonRepository.getInstance().getCurrentLocate();
        // Prefers the stored current city and falls back to the located city id.
        map.put("cityId", city == null ? getLocateCityID() : city.getCityID());
        map.put("pageSize", "20");
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            // The user id goes with the requests only when a user is logged in.
            map.put("youyouUserId", PersonalRepository.getInstance().getUserInfos().getUserId());
        }
        newHouseListAdapter = new CollectNewHouseListAdapter(this);
        listView.setAdapter(newHouseListAdapter);
        // Pull down reloads page 1; pull up loads with whatever page is current.
        refreshLayout.setPullListener(new PullActions(this::refreshData, this::loadData));
        search_clear.setVisibility(View.GONE);
        // The keyword searched on the search screen narrows the list from the start.
        String keyword = getIntent().getStringExtra("buildName");
        if (!TextUtils.isEmpty(keyword)) {
            search_text.setText(keyword);
            search_clear.setVisibility(View.VISIBLE);
            map.put("buildName", keyword);
        }
        refreshData();
    }

    /** Reloads from page 1 with the current filters. */
    void refreshData() {
        page = 1;
        loadData();
    }

    void loadData() {
        map.put("pageNum", String.valueOf(page));
        showProgressBar();
        // A new request drops the answer of the one before it, so only the last request's page shows.
        if (mListRequest != null) {
            mListRequest.unsubscribe();
        }
        // The copy means filter changes made while a request is out do not alter it.
        mListRequest = NewHouseRepository.getInstance().getHouseList(new HashMap<>(map), false)
                .subscribe(new NewHouseListPageSubscriber(this));
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        // Retrying after an error starts again from page 1.
        refreshData();
    }

    /**
     * The first region is a fresh "不限" entry; a null city or region list leaves only it.
     */
    void initRegion(CityModel cityModel) {
        regions.clear();
        CityModel.RegListBean all = new CityModel.RegListBean();
        all.setRegName("不限");
        regions.add(all);
        if (cityModel != null && cityModel.getRegList() != null) {
            regions.addAll(cityModel.getRegList());
        }
        regionFristBean = all;
    }

    /**
     * With no city or price list the dialog has no items.
     */
    void initPrice(CityModel cityModel) {
        prices.clear();
        if (cityModel != null && cityModel.getBuyPrice() != null) {
            prices.addAll(cityModel.getBuyPrice());
        }
    }

    /** Puts the adverts the server places (adsSortList gives each one's place) into the page. */
    void addAds(List<NewHouseListModel.NewHouseListBean> list, NewHouseListModel model) {
        // Without either list nothing is inserted.
        if (model.getAdsList() == null || model.getAdsSortList() == null) {
            return;
        }
        // Adverts pair with places by index, stopping at the shorter list.
        for (int i = 0; i < model.getAdsList().size() && i < model.getAdsSortList().size(); i++) {
            // Places apply in order to the growing list and are clamped to its end: with 5 rows
            // and places [2, 9], the first advert goes to 2 (6 rows), the second to min(9, 6) = 6.
            int at = Math.min(model.getAdsSortList().get(i), list.size());
            list.add(at, model.getAdsList().get(i));
        }
    }

    void paddingBanner(int position, List<NewHouseListModel.BannerBean> bannerList, TextView titleTxt, View tagView, TextView tagTxt,
                       View priceView, TextView price, TextView priceUnit) {
        // The position wraps around the list, so with 3 banners position 7 shows banner 1; the
        // list must not be empty.
        NewHouseListModel.BannerBean bean = bannerList.get(position % bannerList.size());
        titleTxt.setText(bean.getBuildName());
        // The tag and price views are hidden when their text is empty.
        tagView.setVisibility(TextUtils.isEmpty(bean.getProjectSpec()) ? View.GONE : View.VISIBLE);
        tagTxt.setText(bean.getProjectSpec());
        priceView.setVisibility(TextUtils.isEmpty(bean.getPrice()) ? View.GONE : View.VISIBLE);
        price.setText(bean.getPrice());
        priceUnit.setText(bean.getPriceUnit());
    }

    /** Turns the banner every 4 s while it is not touched. */
    void startBannerLoop() {
        // A previous timer is stopped first so repeated starts keep one loop.
        if (mBannerLoop != null) {
            mBannerLoop.unsubscribe();
        }
        pager.setOnTouchListener(NewHouseBannerTouchListener.create(this));
        // Interval ticks arrive off the main thread, so observeOn moves them there before the
        // pager is touched.
        mBannerLoop = Observable.interval(4, TimeUnit.SECONDS)
                .map(NewHouseBannerTickMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewHouseBannerPageTurner.create(this));
    }

    /**
     * Returns false so the pager still handles the touch and can be swiped; up or cancel clears
     * the flag.
     */
    static boolean noteBannerTouch(NewHouseListActivity activity, View view, MotionEvent event) {
        int action = event.getAction();
        activity.mBannerTouched = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        return false;
    }

    /**
     * Passes each tick on unchanged.
     */
    static Object passBannerTick(NewHouseListActivity activity, Long tick) {
        return tick;
    }

    /**
     * Does nothing while touched, with no adapter, or with fewer than 2 pages; otherwise wraps, so
     * page 2 of 3 goes to 0.
     */
    static void turnBannerPage(NewHouseListActivity activity, Long tick) {
        if (activity.mBannerTouched || activity.pager == null || activity.pager.getAdapter() == null
                || activity.pager.getAdapter().getCount() < 2) {
            return;
        }
        activity.pager.setCurrentItem((activity.pager.getCurrentItem() + 1) % activity.pager.getAdapter().getCount());
    }

    /** The filter tabs: each opens its choice list, and a choice reloads page 1. */
    void onCheckedChanged(CheckBox checkBox, boolean isChecked) {
        // Only checking reacts; unchecking at once makes the tab act as a button, and that uncheck
        // call returns here.
        if (!isChecked) {
            return;
        }
        checkBox.setChecked(false);
        if (checkBox == check_quyu) {
            String[] names = new String[regions.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = regions.get(i).getRegName();
            }
            new AlertDialog.Builder(this).setItems(names, (d, which) -> {
                putFilter("regId", regions.get(which).getRegId());
                // The first entry resets the tab label to "区域".
                check_quyu.setText(which == 0 ? "区域" : names[which]);
            }).show();
        } else if (checkBox == check_house_type) {
            new AlertDialog.Builder(this).setItems(ROOMS, (d, which) -> {
                putFilter("room", which == 0 ? null : String.valueOf(which));
                check_house_type.setText(which == 0 ? "户型" : ROOMS[which]);
            }).show();
        } else if (checkBox == check_price) {
            String[] names = new String[prices.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = prices.get(i).getCn();
            }
            new AlertDialog.Builder(this).setItems(names, (d, which) -> {
                // A choice whose value is empty removes the price filter and resets the label.
                putFilter("price", prices.get(which).getVal());
                check_price.setText(TextUtils.isEmpty(prices.get(which).getVal()) ? "价格" : names[which]);
            }).show();
        } else if (checkBox == checkCoupon) {
            // Toggles on the map's state: absent becomes "1", "1" is removed, and the text colour
            // shows which.
            boolean on = !"1".equals(map.get("voucher"));
            putFilter("voucher", on ? "1" : null);
            checkCoupon.setTextColor(on ? 0xFF3D96FD : 0xFF333333);
        }
    }

    /**
     * Null or empty removes the key; either way the list reloads from page 1.
     */
    void putFilter(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
        refreshData();
    }

    void setSort() {
        new AlertDialog.Builder(this).setItems(SORTS, (d, which) -> putFilter("sort", which == 0 ? null : String.valueOf(which))).show();
    }

    void clearSearchText() {
        search_text.setText("");
        search_clear.setVisibility(View.GONE);
        // Clearing removes the name filter and reloads.
        putFilter("buildName", null);
    }

    void gotoSearch() {
        // Opens the search screen for case type 3 and waits for its keyword.
        startActivityForResult(new Intent(this, NativeSearchActivity.class).putExtra("caseType", "3"), REQUEST_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer with data counts; an empty keyword hides the clear button and removes
        // the filter.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            String keyword = data.getStringExtra(NativeSearchActivity.INTENT_PARAM_KEYWORD);
            search_text.setText(keyword);
            search_clear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
            putFilter("buildName", keyword);
        }
    }

    void jumpIm() {
        // Opens the consult list only when needLogin() returns false.
        if (!needLogin()) {
            startActivity(new Intent(this, RecentConsultActivity.class));
        }
    }

    void gotoMapActivity() {
        // The map opens on the same city as the list.
        startActivity(new Intent(this, MapActivity.class).putExtra("cityId", map.get("cityId")));
    }

    void closeImage() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the banner timer with the screen.
        if (mBannerLoop != null) {
            mBannerLoop.unsubscribe();
        }
        super.onDestroy();
    }
}
