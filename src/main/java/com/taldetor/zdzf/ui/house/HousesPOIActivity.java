/*
 * Lists nearby points of one kind around a fixed centre, each with its rounded distance and
 * address, using the map SDK's PoiSearch. The centre is read once from the intent in onCreate.
 * Each radio button's label doubles as the search keyword: a check change calls search, and the
 * asynchronous answer reaches showPois through PoiListener. The keyword field is shared by search
 * and showPois so the empty text names the last kind asked for. The search object lives from
 * onCreate to onDestroy.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The surroundings of a place (a house's community, a holiday house): bus, subway, schools,
 * hospitals, banks, leisure, shopping, food and fitness within {@link #RADIUS} metres, one kind at
 * a time, nearest first.
 */
public class HousesPOIActivity extends BaseActivity {

    public static final String INTENT_PARAM_LAT = "INTENT_PARAM_LAT";
    public static final String INTENT_PARAM_LNG = "INTENT_PARAM_LNG";
    public static final String INTENT_PARAM_KEYWORD = "INTENT_PARAM_KEYWORD";
    public static final String INTENT_PARAM_IS_NEW_HOUSE = "INTENT_PARAM_IS_NEW_HOUSE";

    static final int RADIUS = 2000;

    /** Opens the surroundings of the point, on the kind named by the keyword (e.g. "公交"). */
    public static Intent getCall2PoiActivity(Context context, Double lat, Double lng, String keyword, boolean isNewHouse) {
        Intent intent = new Intent(context, HousesPOIActivity.class);
        // A missing coordinate becomes 0 instead of failing on unboxing a null Double, so the
        // search is then centred at latitude and longitude 0.
        intent.putExtra(INTENT_PARAM_LAT, lat == null ? 0d : lat);
        intent.putExtra(INTENT_PARAM_LNG, lng == null ? 0d : lng);
        intent.putExtra(INTENT_PARAM_KEYWORD, keyword);
        intent.putExtra(INTENT_PARAM_IS_NEW_HOUSE, isNewHouse);
        return intent;
    }

    RadioGroup radioPoiType;
    HorizontalScrollView layoutScroll;
    RadioButton btnPoiBus;
    RadioButton btnPoiSubway;
    RadioButton btnPoiSchool;
    RadioButton btnPoiHospital;
    RadioButton btnPoiBank;
    RadioButton btnPoiRecreation;
    RadioButton btnPoiShopping;
    RadioButton btnPoiRepast;
    RadioButton btnPoiFitness;
    ListView mListview;
    TextView mTvEmptyDesc;
    RelativeLayout mRelaEmptyList;

    LatLng center;
    PoiSearch mPoiSearch;
    String keyword;
    /**
     * Backs the ArrayAdapter directly; showPois edits it in place and then notifies the adapter.
     */
    final List<String> rows = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houses_poi);
        ButterKnife.bind(this);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(
                getIntent().getBooleanExtra(INTENT_PARAM_IS_NEW_HOUSE, false) ? "楼盘周边" : "周边配套");
        center = new LatLng(getIntent().getDoubleExtra(INTENT_PARAM_LAT, 0), getIntent().getDoubleExtra(INTENT_PARAM_LNG, 0));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        mListview.setAdapter(adapter);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new PoiListener(this));
        // checkedId is -1 when the group is cleared, giving a null button, which the guard skips.
        radioPoiType.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton button = (RadioButton) group.findViewById(checkedId);
            if (button != null && button.isChecked()) {
                search(button.getText().toString());
            }
        });
        String first = getIntent().getStringExtra(INTENT_PARAM_KEYWORD);
        // If the keyword equals a button label, checking that button fires the listener, which
        // does the search, so search is not called twice. Otherwise search runs directly with the
        // keyword, or with the bus label when none was given, and no button shows as checked.
        RadioButton preset = buttonOf(first);
        if (preset != null) {
            preset.setChecked(true);
        } else {
            search(first == null ? btnPoiBus.getText().toString() : first);
        }
    }

    /**
     * Exact label match; a null keyword matches nothing because equals(null) is false.
     */
    private RadioButton buttonOf(String keyword) {
        RadioButton[] all = {btnPoiBus, btnPoiSubway, btnPoiSchool, btnPoiHospital, btnPoiBank, btnPoiRecreation,
                btnPoiShopping, btnPoiRepast, btnPoiFitness};
        for (RadioButton b : all) {
            if (b.getText().toString().equals(keyword)) {
                return b;
            }
        }
        return null;
    }

    void search(String keyword) {
        this.keyword = keyword;
        // Only the first page, up to 20 results within RADIUS metres, is requested; later pages
        // are never asked for.
        mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword(keyword).location(center).radius(RADIUS)
                .pageNum(0).pageCapacity(20));
    }

    void showPois(PoiResult result) {
        rows.clear();
        List<PoiInfo> pois = result == null ? null : result.getAllPoi();
        if (pois != null) {
            for (PoiInfo poi : pois) {
                // Distance in metres rounded to a whole number, e.g. 1234.6 becomes "1235米", with
                // the address on a second line.
                rows.add(poi.getName() + "  " + Math.round(DistanceUtil.getDistance(center, poi.getLocation())) + "米\n" + poi.getAddress());
            }
        }
        adapter.notifyDataSetChanged();
        boolean empty = rows.isEmpty();
        mRelaEmptyList.setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
        // RADIUS / 1000 is integer division: 2000 gives 2, and a radius of 1500 would show 1. The
        // text is set even with results because its layout is hidden then.
        mTvEmptyDesc.setText("周边" + RADIUS / 1000 + "公里内暂无" + keyword);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so no further results arrive for a destroyed screen.
        mPoiSearch.destroy();
        super.onDestroy();
    }

    /**
     * Passes every nearby-search result, including a null or empty one, straight to showPois.
     */
    static class PoiListener implements OnGetPoiSearchResultListener {
        private final HousesPOIActivity activity;

        PoiListener(HousesPOIActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGetPoiResult(PoiResult result) {
            activity.showPois(result);
        }
    }
}
