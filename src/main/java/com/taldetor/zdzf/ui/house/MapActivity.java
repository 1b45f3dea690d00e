/*
 * Marks the communities inside the visible map area that have houses for sale or rent, each
 * labelled with its name and count. Every finished move or zoom goes through StatusListener to
 * loadBuilds, which turns the view into a longitude/latitude box and asks the repository;
 * BuildListSubscriber passes the answer to showBuilds, which rebuilds the markers and the builds
 * list that marker taps index into. case_type is the shared state: the radio group changes it and
 * reloads, and answers fetched for the other kind are dropped. The MapView follows the activity's
 * resume, pause and destroy calls.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.model.BuildModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.HouseModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Find houses on the map (home menu entries 18 and 19, and the lists' map button): the communities
 * in view with houses for sale (case_type "1") or for rent ("2") are marked with their name and
 * count; a tap on a mark lists the community's houses in a {@link MapPopwindow}.
 */
public class MapActivity extends BaseActivity {

    /** The map's half span, in degrees, when the view has no size yet to take its bounds from. */
    private static final double HALF_SPAN = 0.05;

    RadioGroup radioGroup;
    Toolbar toolbar_actionbar;
    TextView textFindHouses;

    MapView mMapView;
    BaiduMap mBaiduMap;
    String case_type;
    String cityId;
    final List<BuildModel> builds = new ArrayList<>();
    MapPopwindow mPopwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        // Any value other than "2", including a missing extra, means sale ("1").
        case_type = "2".equals(getIntent().getStringExtra("case_type")) ? "2" : "1";
        cityId = getIntent().getStringExtra("cityId");
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        // An explicit cityId extra wins; the current city only fills an empty one. It stays null
        // if neither exists and is only passed on to the popup.
        if (TextUtils.isEmpty(cityId) && city != null) {
            cityId = city.getCityID();
        }
        toolbar_actionbar.setNavigationOnClickListener(v -> finish());
        // Checked before the listener is attached, so this initial check does not trigger a load;
        // onResetLocation does the first load.
        radioGroup.check("1".equals(case_type) ? R.id.rb_sale : R.id.rb_lease);
        radioGroup.setOnCheckedChangeListener(this::onTypeChecked);
        mBaiduMap.setOnMapStatusChangeListener(new StatusListener(this));
        mBaiduMap.setOnMarkerClickListener(this::onMarkerClick);
        onResetLocation();
    }

    /**
     * Any id other than rb_lease counts as sale; reloads the current view at once instead of
     * waiting for the map to move.
     */
    void onTypeChecked(RadioGroup group, int checkedId) {
        case_type = checkedId == R.id.rb_lease ? "2" : "1";
        loadBuilds(mBaiduMap.getMapStatus());
    }

    /** Back to the user's real position when in this city, else to the city's centre. */
    void onResetLocation() {
        CityModel real = CommonRepository.getInstance().getRealLocate();
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        // The real position is used only when both positions exist and their city ids match; a
        // user located in another city gets the current city's centre.
        CityModel center = real != null && city != null && city.getCityID() != null && city.getCityID().equals(real.getCityID()) ? real : city;
        // Without usable coordinates the map stays where it is and only that view is loaded.
        if (center == null || TextUtils.isEmpty(center.getLat()) || TextUtils.isEmpty(center.getLng())) {
            loadBuilds(mBaiduMap.getMapStatus());
            return;
        }
        LatLng target = new LatLng(Double.parseDouble(center.getLat()), Double.parseDouble(center.getLng()));
        // The status listener loads the communities of the new view.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(target, 14));
    }

    /** The list of the houses of this kind, in the whole city. */
    void onFindHouse() {
        // Passes only the kind, not the map area or cityId.
        Intent intent = new Intent(this, HouseListActivity.class);
        intent.putExtra("case_type", case_type);
        startActivity(intent);
    }

    void loadBuilds(MapStatus status) {
        // status.bound can be null before the view has a size, which the HALF_SPAN fallback below
        // covers.
        LatLngBounds bound = status == null ? null : status.bound;
        LatLng center = status == null || status.target == null ? null : status.target;
        double south, north, west, east;
        if (bound != null) {
            south = bound.southwest.latitude;
            west = bound.southwest.longitude;
            north = bound.northeast.latitude;
            east = bound.northeast.longitude;
        } else if (center != null) {
            // Square box around the centre: a centre of (30.00, 120.00) gives south 29.95, north
            // 30.05, west 119.95, east 120.05.
            south = center.latitude - HALF_SPAN;
            north = center.latitude + HALF_SPAN;
            west = center.longitude - HALF_SPAN;
            east = center.longitude + HALF_SPAN;
        } else {
            // With neither bounds nor centre nothing is requested and the markers already shown
            // stay.
            return;
        }
        // Each call subscribes a new BuildListSubscriber holding the case_type at call time;
        // earlier requests are not cancelled here, only ended with the activity's lifecycle.
        HouseListRepository.getInstance()
                .getBuildList(String.valueOf(west), String.valueOf(east), String.valueOf(south), String.valueOf(north),
                        case_type, "1", "200", "1")
                .compose(this.<HouseModel>bindToLifecycle())
                .subscribe(new BuildListSubscriber(this, case_type));
    }

    /** Marks each community with its name and its count of houses of the chosen kind. */
    void showBuilds(List<BuildModel> list) {
        // Cleared together so each marker's stored index keeps pointing at the same entry in
        // builds.
        builds.clear();
        mBaiduMap.clear();
        int houses = 0;
        if (list != null) {
            for (BuildModel build : list) {
                // Communities without coordinates get no marker and count toward neither builds
                // nor houses.
                if (TextUtils.isEmpty(build.getPositionX()) || TextUtils.isEmpty(build.getPositionY())) {
                    continue;
                }
                // The count follows case_type at display time, which BuildListSubscriber keeps
                // equal to the kind requested.
                int count = "1".equals(case_type) ? build.getSaleCount() : build.getLeaseCount();
                houses += count;
                TextView label = new TextView(this);
                label.setText(build.getBuildName() + " " + count + "套");
                label.setTextColor(Color.WHITE);
                label.setBackgroundColor(0xFFFF8019);
                label.setPadding(12, 6, 12, 6);
                Bundle extra = new Bundle();
                // builds.size() before the add is the position this community takes in builds, the
                // value onMarkerClick reads back.
                extra.putInt("index", builds.size());
                builds.add(build);
                // PositionY is used as latitude and PositionX as longitude.
                mBaiduMap.addOverlay(new MarkerOptions()
                        .position(new LatLng(Double.parseDouble(build.getPositionY()), Double.parseDouble(build.getPositionX())))
                        .icon(BitmapDescriptorFactory.fromView(label))
                        .title(build.getBuildName())
                        .extraInfo(extra));
            }
        }
        // E.g. three communities with counts 5, 0 and 7 give "共3个小区，12套房源"; a zero-count community
        // is still marked and counted.
        textFindHouses.setText(builds.isEmpty() ? "当前区域暂无房源" : "共" + builds.size() + "个小区，" + houses + "套房源");
    }

    /**
     * Markers without extra info return false so the map handles the tap itself; returning true
     * consumes it.
     */
    boolean onMarkerClick(Marker marker) {
        if (marker.getExtraInfo() == null) {
            return false;
        }
        BuildModel build = builds.get(marker.getExtraInfo().getInt("index"));
        int width = ScreenHelper.getScreenWidth(this);
        int height = ScreenHelper.getScreenHeight(this);
        // Full screen width, with half and four-fifths of the screen height as the popup's other
        // two sizes; the kind and cityId go with the tapped community.
        mPopwindow = new MapPopwindow(this, width, height / 2, height * 4 / 5, case_type, cityId, build, false);
        mPopwindow.showAtLocation(mMapView, Gravity.BOTTOM, 0, 0);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the map is destroyed so the window is not left attached to a finishing
        // activity.
        if (mPopwindow != null && mPopwindow.isShowing()) {
            mPopwindow.dismiss();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

    /** Reloads the communities when the user has moved or zoomed the map. */
    static class StatusListener implements BaiduMap.OnMapStatusChangeListener {
        private final MapActivity activity;

        StatusListener(MapActivity activity) {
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
            // Only the finish event reloads, so a drag issues one request when it stops rather
            // than one per frame.
            activity.loadBuilds(status);
        }
    }

    /** Keeps only the answer for the kind still chosen. */
    static class BuildListSubscriber extends DefaultSubscriber<HouseModel> {
        private final MapActivity activity;
        private final String caseType;

        BuildListSubscriber(MapActivity activity, String caseType) {
            this.activity = activity;
            this.caseType = caseType;
        }

        @Override
        public void onNext(HouseModel result) {
            super.onNext(result);
            // If the user switches from sale to rent while a sale request is in flight, its reply
            // carries "1" while case_type is "2" and is dropped.
            if (caseType.equals(activity.case_type)) {
                activity.showBuilds(result == null ? null : result.getBuildList());
            }
        }
    }
}
