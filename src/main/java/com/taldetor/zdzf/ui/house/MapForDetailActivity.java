/*
 * Centres a map at zoom 16 on the coordinates from the intent, puts one fixed-icon marker there,
 * and forwards resume, pause and destroy to the MapView.
 */
package com.taldetor.zdzf.ui.house;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;

/**
 * A full-screen, movable map of one place (a house's community), opened from the detail's map
 * preview with the extras "latitude" and "longitude".
 */
public class MapForDetailActivity extends BaseActivity {

    MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_for_detail);
        mMapView = (MapView) findViewById(R.id.bmapView);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("位置");
        // Missing extras default to 0, so the map then centres on latitude and longitude 0.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        LatLng point = new LatLng(latitude, longitude);
        BaiduMap map = mMapView.getMap();
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 16));
        map.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.agent_nearby_location_default)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused and destroyed before the superclass call, the reverse of resume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
