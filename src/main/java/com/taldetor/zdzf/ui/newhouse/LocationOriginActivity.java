/*
 * Lets the user pick a starting point on a Baidu map or through a place search, and returns it as
 * a BDLocation. The map starts at a cached position if there is one, then moves when a fresh fix
 * arrives. Each time the map stops, MapStatusListener starts a reverse geocode of the map centre,
 * and GeoCodeListener feeds the answer to showAround. showAround rebuilds mPoiList, which the
 * adapter shares. A tapped row or a SearchPoiActivity result goes through returnOrigin, which
 * packs it into a BDLocation, sets RESULT_OK and closes.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.newhouse.adapter.AroundPoiAdapter;
import com.taldetor.zdzf.util.LocationUtil;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the free car starts from (ReservationFragment, RouteTrackActivity): the map at the user's
 * position with the pin in its centre; wherever the map stops, the places around its centre are
 * listed (the centre's own address first). Tapping a place, or one found by the search
 * (SearchPoiActivity), gives it back as a BDLocation in {@link #RESULT_ORIGIN_LOC}.
 */
public class LocationOriginActivity extends BaseActivity {

    public static final String RESULT_ORIGIN_LOC = "result_origin_loc";
    private static final int REQUEST_SEARCH_POI = 1;
    /**
     * Every moveTo uses this zoom level, so moving back to the user also resets any zoom the user
     * made.
     */
    private static final float ZOOM = 17.0f;

    TextView toolbarTitle;
    Toolbar toolbarActionbar;
    FrameLayout toolbarContainer;
    TextView textPoiSearch;
    LinearLayout editSearch;
    MapView mMapView;
    ImageView imgCurrentLocation;
    ImageButton imgMovetoCurrent;
    ImageView ivMLPLoading;
    ListView lvAroundPoi;
    LinearLayout layoutLocation;

    BaiduMap mBaiduMap;
    GeoCoder mGeoCoder;
    AroundPoiAdapter mAdapter;
    /**
     * The adapter was given this same list instance, so showAround clears and refills it in place
     * instead of swapping in a new list.
     */
    final List<PoiInfo> mPoiList = new ArrayList<>();
    /**
     * The last known fix, taken from the cache or from locate(); it is null until one exists.
     */
    BDLocation mMyLocation;
    private final LocationUtil mLocationUtil = new LocationUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_origin);
        ButterKnife.bind(this);
        toolbarTitle.setText("选择出发地");
        toolbarActionbar.setNavigationOnClickListener(v -> finish());

        mAdapter = new AroundPoiAdapter(this, mPoiList);
        lvAroundPoi.setAdapter(mAdapter);
        lvAroundPoi.setOnItemClickListener((parent, view, position, id) -> {
            mAdapter.setNewList(position);
            // The tapped place is returned at once, and the screen closes in returnOrigin.
            returnOrigin(mPoiList.get(position));
        });

        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapStatusChangeListener(new MapStatusListener(this));
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new GeoCodeListener(this));

        // Moving to the cached point first shows the map near the user before the fresh fix
        // arrives.
        mMyLocation = LocationUtil.getCachedCoordinate();
        if (mMyLocation != null) {
            moveTo(new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude()));
        }
        locate();
    }

    /** Asks for the user's position; the map goes there when it comes. */
    void locate() {
        mLocationUtil.initLocation(new LocationUtil.LocationListener() {
            @Override
            public void onLocation(BDLocation bdLocation) {
                // The locator is destroyed on its first answer, so each locate() call yields at
                // most one fix.
                mLocationUtil.destroy();
                mMyLocation = bdLocation;
                moveTo(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
            }

            @Override
            public void onFailed() {
                mLocationUtil.destroy();
                // On failure the map stays wherever it is, at the cached point or at the map's
                // default view.
                PromptUtil.showToast("定位失败，请检查定位权限");
            }
        });
    }

    void moveTo(LatLng target) {
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).zoom(ZOOM).build()));
    }

    /** The map stopped: the places around its centre are looked up. */
    void searchAround(LatLng center) {
        // The loading image replaces the list until showAround swaps them back.
        ivMLPLoading.setVisibility(View.VISIBLE);
        lvAroundPoi.setVisibility(View.GONE);
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(center));
    }

    void showAround(ReverseGeoCodeResult result) {
        ivMLPLoading.setVisibility(View.GONE);
        lvAroundPoi.setVisibility(View.VISIBLE);
        List<PoiInfo> list = new ArrayList<>();
        PoiInfo center = new PoiInfo();
        center.location = result.getLocation();
        center.address = result.getAddress();
        // The centre row takes the geocoded address as its name. With no address, it is named from
        // mMyLocation only when the centre lies within 1e-5 degrees of that fix. Otherwise it has
        // no name and is left out of the list.
        if (!TextUtils.isEmpty(result.getAddress())) {
            center.name = result.getAddress();
        } else if (mMyLocation != null && result.getLocation() != null && isMyLocation(result.getLocation())) {
            // The location description is preferred as the name, and the address string is used
            // when the description is empty.
            center.name = !TextUtils.isEmpty(mMyLocation.getLocationDescribe()) ? mMyLocation.getLocationDescribe() : mMyLocation.getAddrStr();
            center.address = mMyLocation.getAddrStr();
            center.city = mMyLocation.getCity();
        }
        if (!TextUtils.isEmpty(center.name)) {
            list.add(center);
        }
        if (result.getPoiList() != null) {
            list.addAll(result.getPoiList());
        }
        mPoiList.clear();
        mPoiList.addAll(list);
        // For example, an address and three nearby places give four rows, with index 0 passed. If
        // nothing is found, the list is empty and -1 is passed instead of 0.
        mAdapter.setNewList(mPoiList, mPoiList.isEmpty() ? -1 : 0);
    }

    private boolean isMyLocation(LatLng latLng) {
        // 1e-5 degrees of latitude is about 1.1 metres, so only a centre almost exactly on the fix
        // counts as the user's own place.
        return Math.abs(latLng.latitude - mMyLocation.getLatitude()) < 1e-5
                && Math.abs(latLng.longitude - mMyLocation.getLongitude()) < 1e-5;
    }

    /** The search box opens the place search. */
    void onClick() {
        startActivityForResult(new Intent(this, SearchPoiActivity.class), REQUEST_SEARCH_POI);
    }

    /** The button beside the map takes it back to the user's position. */
    void onClick(View view) {
        // Only this button's id is handled; any other view passed here does nothing.
        if (view.getId() == R.id.img_moveto_current) {
            if (mMyLocation != null) {
                moveTo(new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude()));
            }
            // locate() runs even when there is no fix yet, so the button also retries after a
            // failed locate.
            locate();
        }
    }

    /** Gives the place back as the car's starting point. */
    void returnOrigin(PoiInfo poiInfo) {
        BDLocation origin = new BDLocation();
        // The point did not come from the locator, so its location type and its bd09ll coordinate
        // type are set by hand.
        origin.setLocType(BDLocation.TypeNetWorkLocation);
        origin.setCoorType("bd09ll");
        origin.setLatitude(poiInfo.location.latitude);
        origin.setLongitude(poiInfo.location.longitude);
        origin.setLocationDescribe(poiInfo.name);
        origin.setAddrStr(poiInfo.address);
        // Province, city and area come from the PoiInfo; parts it lacks stay null.
        origin.setAddress(poiInfo.province, poiInfo.city, null, poiInfo.area, null);
        setResult(RESULT_OK, new Intent().putExtra(RESULT_ORIGIN_LOC, origin));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or a null intent leaves the screen open for another choice.
        if (requestCode == REQUEST_SEARCH_POI && resultCode == RESULT_OK && data != null) {
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.name = data.getStringExtra(SearchPoiActivity.RESULT_NAME);
            poiInfo.address = data.getStringExtra(SearchPoiActivity.RESULT_ADDRESS);
            poiInfo.city = data.getStringExtra(SearchPoiActivity.RESULT_CITY);
            // A missing latitude or longitude extra reads as 0.
            poiInfo.location = new LatLng(data.getDoubleExtra(SearchPoiActivity.RESULT_LATITUDE, 0),
                    data.getDoubleExtra(SearchPoiActivity.RESULT_LONGITUDE, 0));
            returnOrigin(poiInfo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view's own lifecycle calls are forwarded in step with the activity's.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity's own pause runs.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The locator, the geocoder and the map view are released before the activity itself is
        // torn down.
        mLocationUtil.destroy();
        mGeoCoder.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }

    /** Looks up the places around the centre each time the map stops. */
    static class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {
        private final LocationOriginActivity activity;

        MapStatusListener(LocationOriginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status) {
        }

        @Override
        public void onMapStatusChange(MapStatus status) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // status.target is the centre of the stopped map, where the pin sits, so the list
            // always describes the pinned point.
            activity.searchAround(status.target);
        }
    }

    static class GeoCodeListener implements OnGetGeoCoderResultListener {
        private final LocationOriginActivity activity;

        GeoCodeListener(LocationOriginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Each answer rebuilds the whole list through showAround.
            activity.showAround(result);
        }
    }
}
