/*
 * Shows one chat place: onCreate reads the place from the intent, marks it and centres the map
 * there at zoom 17, then asks for location permission. When it is granted,
 * LocationInformationFixListener takes the first fix, draws the user's position, moves
 * buildLatitude and buildLongitude to it and later picks the zoom from levelDistanceArray and
 * levelsArray. latitude and longitude keep the place for navigation, while the build fields follow
 * the user for move().
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.JumpMapUtil;
import com.taldetor.zdzf.util.LocationUtil;
import com.taldetor.zdzf.util.PromptUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * A place sent in a chat (a location card tapped): its name and address, the place marked on the
 * map, the user's own position once located (with the zoom chosen by the distance between the two),
 * a button back to the user's position and one to navigate there with a map app.
 */
public class LocationInformationActivity extends BaseActivity {

    /**
     * Extra keys shared by call2LocationInformationActivity and onCreate.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_SUB_TITLE = "subTitle";
    private static final String EXTRA_LONGITUDE = "longitude";
    private static final String EXTRA_LATITUDE = "latitude";

    MapView mMapView;
    TextView mTvBuildName;
    TextView mTvAddress;

    BaiduMap mBaiduMap;
    BitmapDescriptor mCurrentMarker;
    MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
    LocationUtil locationUtil = new LocationUtil();
    /**
     * Written by the fix listener with the user's position.
     */
    double locatLatitude;
    double locatLongitude;
    /**
     * Start as the place, then become the user's position once located; move() centres on them.
     */
    double buildLatitude;
    double buildLongitude;
    /** From these distances (m) on, the zoom levels of levelsArray. */
    final int[] levelDistanceArray = {0, 500, 1000, 2000, 5000, 10000, 25000, 50000, 100000};
    /**
     * Parallel to levelDistanceArray, index for index: a distance of 3000 m last reaches 2000
     * (index 3), so the zoom is 14.
     */
    final float[] levelsArray = {17f, 16f, 15f, 14f, 13f, 12f, 11f, 10f, 9f};

    private double latitude;
    private double longitude;

    /**
     * Note the order: longitude comes before latitude.
     */
    public static Intent call2LocationInformationActivity(Context context, String title, String subTitle, double longitude, double latitude) {
        return new Intent(context, LocationInformationActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUB_TITLE, subTitle)
                .putExtra(EXTRA_LONGITUDE, longitude)
                .putExtra(EXTRA_LATITUDE, latitude);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_information);
        ButterKnife.bind(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());

        Intent intent = getIntent();
        // Missing extras read as 0.
        latitude = intent.getDoubleExtra(EXTRA_LATITUDE, 0);
        longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 0);
        buildLatitude = latitude;
        buildLongitude = longitude;
        mTvBuildName.setText(intent.getStringExtra(EXTRA_TITLE));
        mTvAddress.setText(intent.getStringExtra(EXTRA_SUB_TITLE));

        mBaiduMap = mMapView.getMap();
        // Turns on the layer that the fix listener's location data is drawn on.
        mBaiduMap.setMyLocationEnabled(true);
        LatLng place = new LatLng(latitude, longitude);
        mBaiduMap.addOverlay(new MarkerOptions().position(place)
                .icon(BitmapDescriptorFactory.fromBitmap(zoomBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_build_location)))));
        // Centred on the place until the fix listener moves the map.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(place).zoom(17.0f).build()));
        setMapBitmap(latitude, longitude);
    }

    /** Asks for the location permission; with it, the user is located (LocationInformationFixListener). */
    private void setMapBitmap(double latitude, double longitude) {
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(LocationInformationPermissionAction.create(this, latitude, longitude));
    }

    static void locateIfGranted(LocationInformationActivity activity, double latitude, double longitude, Boolean granted) {
        // granted is unboxed, so it must not be null; when true, the listener gets these place
        // coordinates to measure the distance to.
        if (granted) {
            activity.locationUtil.initLocation(new LocationInformationFixListener(activity, latitude, longitude));
        } else {
            PromptUtil.showToast("请开启定位权限");
        }
    }

    /** The marker's picture at most 40 x 60 px. */
    Bitmap zoomBitmap(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Scales to fit a 40 x 60 box keeping proportions, enlarging small images too: 80 x 90
        // gives min(0.5, 0.67) = 0.5, so 40 x 45; 20 x 20 becomes 40 x 40.
        float scale = Math.min(40f / width, 60f / height);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // true smooths the scaled pixels.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /** Back to the user's position (the place's until the user is located). */
    void move() {
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(new LatLng(buildLatitude, buildLongitude)).zoom(17.0f).build()));
    }

    /** Navigates to the place with a map app. */
    void navigation() {
        // Uses the place's own coordinates, never the user's.
        JumpMapUtil.jumpMap(this, latitude, longitude);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs its host's lifecycle passed on.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Locating ends before the map view is torn down, as the fix listener draws on the map.
        locationUtil.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
