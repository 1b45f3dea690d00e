/*
 * Finds places near the user's cached position. Typing and the search button both go through
 * search, which asks PoiSearch for up to PAGE_CAPACITY places within SEARCH_RADIUS of that
 * position. The answers arrive later in PoiResultListener and replace mPoiList through showResult.
 * Tapping a row returns that place to the caller with RESULT_OK and finishes.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.newhouse.adapter.AroundPoiAdapter;
import com.taldetor.zdzf.util.LocationUtil;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places by name around the user's position (LocationOriginActivity's search box): the
 * list follows the text as it is typed; the place tapped goes back as its name, address, city and
 * position (the RESULT_ extras).
 */
public class SearchPoiActivity extends BaseActivity {

    public static final String RESULT_NAME = "result_poi_name";
    public static final String RESULT_ADDRESS = "result_poi_address";
    public static final String RESULT_CITY = "result_poi_city";
    public static final String RESULT_LATITUDE = "result_poi_latitude";
    public static final String RESULT_LONGITUDE = "result_poi_longitude";
    /** How far around the user's position the search reaches, in metres. */
    static final int SEARCH_RADIUS = 50000;
    /**
     * Only page 0 is ever requested, so at most this many places are listed.
     */
    static final int PAGE_CAPACITY = 20;

    Toolbar toolbarActionbar;
    TextView txtSearchType;
    TextView mTvLine;
    EditText etSearchContext;
    Button btnSearch;
    ListView listSearch;

    PoiSearch mPoiSearch;
    AroundPoiAdapter mAdapter;
    /**
     * Shared with the adapter: showResult edits this list in place and row clicks read from it by
     * position, so the two stay in step.
     */
    final List<PoiInfo> mPoiList = new ArrayList<>();
    /**
     * Read only once, in onCreate; if it is null then, every search stops at the location prompt
     * until the activity is created again.
     */
    BDLocation mMyLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_poi);
        ButterKnife.bind(this);
        toolbarActionbar.setNavigationOnClickListener(v -> finish());
        mMyLocation = LocationUtil.getCachedCoordinate();
        if (mMyLocation != null && !TextUtils.isEmpty(mMyLocation.getCity())) {
            txtSearchType.setText(mMyLocation.getCity());
        }
        mAdapter = new AroundPoiAdapter(this, mPoiList);
        listSearch.setAdapter(mAdapter);
        listSearch.setOnItemClickListener((parent, view, position, id) -> choose(mPoiList.get(position)));
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new PoiResultListener(this));
        mTvLine.setVisibility(View.GONE);
    }

    /**
     * Unlike onClick, empty text is not an error here: search clears the list instead.
     */
    void onTextChanged() {
        search(etSearchContext.getText().toString().trim());
    }

    /**
     * An empty keyword from the button shows a toast and stops, without clearing the list.
     */
    void onClick() {
        String keyword = etSearchContext.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            PromptUtil.showToast("请输入地点名称");
            return;
        }
        search(keyword);
    }

    void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showResult(null);
            return;
        }
        // Without a cached position there is no centre for the nearby search.
        if (mMyLocation == null) {
            PromptUtil.showToast("正在定位，请稍候");
            return;
        }
        // The search is asynchronous: the result comes to PoiResultListener, not back to this
        // method.
        mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword(keyword)
                .location(new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude()))
                .radius(SEARCH_RADIUS).pageNum(0).pageCapacity(PAGE_CAPACITY));
    }

    void showResult(List<PoiInfo> pois) {
        mPoiList.clear();
        // A null result and an empty result both leave mPoiList empty, which hides mTvLine.
        if (pois != null && !pois.isEmpty()) {
            mPoiList.addAll(pois);
        }
        mTvLine.setVisibility(mPoiList.isEmpty() ? View.GONE : View.VISIBLE);
        mAdapter.setNewList(mPoiList, -1);
    }

    void choose(PoiInfo poiInfo) {
        setResult(RESULT_OK, new Intent()
                .putExtra(RESULT_NAME, poiInfo.name)
                .putExtra(RESULT_ADDRESS, poiInfo.address)
                .putExtra(RESULT_CITY, poiInfo.city)
                .putExtra(RESULT_LATITUDE, poiInfo.location.latitude)
                .putExtra(RESULT_LONGITUDE, poiInfo.location.longitude));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The search object is released before super.onDestroy runs.
        mPoiSearch.destroy();
        super.onDestroy();
    }

    /**
     * A static class, so it reaches the activity only through the field it is given.
     */
    static class PoiResultListener implements OnGetPoiSearchResultListener {
        private final SearchPoiActivity activity;

        PoiResultListener(SearchPoiActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGetPoiResult(PoiResult result) {
            // A late answer for text that has since been cleared is dropped.
            if (!TextUtils.isEmpty(activity.etSearchContext.getText().toString().trim())) {
                // getAllPoi may return no list; showResult treats null the same as empty.
                activity.showResult(result.getAllPoi());
            }
        }
    }
}
