/*
 * Shows the house passed in the intent as a single marker on a Baidu map, centred on it at zoom
 * level 16 and titled with the house name. The map view's own lifecycle calls are forwarded from
 * onResume, onPause and onDestroy.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.ui.BaseActivity;

/**
 * A new house on the map: a marker at its position (positionX the latitude, positionY the
 * longitude, as the list's houses carry them). Opened with the detail in {@link #EXTRA_DETAIL}.
 */
public class BuildLocationActivity extends BaseActivity {

    public static final String EXTRA_DETAIL = "extra_detail";

    MapView mapView;
    View mSctionSave;

    NewHouseDetailModel mNewHouseDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_location);
        ButterKnife.bind(this);
        // The save section is hidden on this screen.
        mSctionSave.setVisibility(View.GONE);
        mNewHouseDetail = (NewHouseDetailModel) getIntent().getSerializableExtra(EXTRA_DETAIL);
        // Without a detail, the screen keeps its default title and the map shows no marker.
        if (mNewHouseDetail == null) {
            return;
        }
        setTitle(mNewHouseDetail.getBuildName());
        // If either coordinate is missing, the map stays at its default position with no marker.
        // Both coordinates must parse as decimal numbers.
        if (TextUtils.isEmpty(mNewHouseDetail.getPositionX()) || TextUtils.isEmpty(mNewHouseDetail.getPositionY())) {
            return;
        }
        BaiduMap map = mapView.getMap();
        LatLng target = new LatLng(Double.parseDouble(mNewHouseDetail.getPositionX()), Double.parseDouble(mNewHouseDetail.getPositionY()));
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(target, 16));
        map.addOverlay(new MarkerOptions().position(target)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.img_build_location))
                .title(mNewHouseDetail.getBuildName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity's own pause and destroyed before the activity's
        // own destroy, the reverse of the order in onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
