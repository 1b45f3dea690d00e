/*
 * Handles the first location fix for LocationInformationActivity: draws the user's marker and
 * position, centres there, schedules a zoom by distance to the place, and stops locating. It
 * writes the activity's fields directly, so it must only run while that activity's map is alive.
 * zoomToDistance picks the zoom from the activity's parallel threshold and level arrays.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import android.graphics.Bitmap;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.LocationUtil;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Made by locateIfGranted each time permission is granted, holding the activity and the place.
 */
@NBSInstrumented
class LocationInformationFixListener implements LocationUtil.LocationListener {
    final LocationInformationActivity activity;
    /**
     * The place's coordinates, fixed at creation; the distance is measured to them.
     */
    final double latitude;
    final double longitude;

    LocationInformationFixListener(LocationInformationActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onLocation(BDLocation bdLocation) {
        // The device fix also becomes the building position below, so buildLatitude and
        // buildLongitude end up as the current location.
        this.activity.locatLatitude = bdLocation.getLatitude();
        this.activity.locatLongitude = bdLocation.getLongitude();
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(this.activity.getResources(), R.drawable.img_my_location);
        // The same fit-to-40-x-60 scaling as the place marker.
        bitmap = this.activity.zoomBitmap(bitmap);
        this.activity.mCurrentMarker = BitmapDescriptorFactory.fromBitmap(bitmap);
        // Custom marker with no direction arrow; the mode is the activity's, NORMAL by default.
        this.activity.mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(this.activity.mCurrentMode, false, this.activity.mCurrentMarker, 0, 0));
        LatLng target = new LatLng(this.activity.locatLatitude, this.activity.locatLongitude);
        this.activity.buildLongitude = target.longitude;
        this.activity.buildLatitude = target.latitude;
        // Accuracy and direction are fixed values, not taken from the fix.
        MyLocationData locData = new MyLocationData.Builder().accuracy(45.0f).direction(100.0f).latitude(target.latitude).longitude(target.longitude).build();
        this.activity.mBaiduMap.setMyLocationData(locData);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(target).zoom(17.0f);
        // Animated, so the view glides to the user's position.
        this.activity.mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // The zoom is chosen 500 ms later, after the animated move to zoom 17 has had time to
        // start, so the distance-based zoom takes over.
        this.activity.mMapView.postDelayed(LocationInformationZoomTask.create(this, bdLocation, this.latitude, this.longitude), 500);
        // Stops locating after the first fix, so this callback runs only once per request.
        this.activity.locationUtil.destroy();
    }

    // 按当前位置与目标位置的距离选择地图缩放级别
    static void zoomToDistance(LocationInformationFixListener listener, BDLocation bdLocation, double latitude,
            double longitude) {
        LatLng latLng1 = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        // Distance in metres between the fix and the place.
        double distance = DistanceUtil.getDistance(latLng1, new LatLng(latitude, longitude));
        int k = -1;
        // The last index whose threshold the distance reaches wins. With thresholds {0, 500, 2000}
        // and a distance of 800 m, k becomes 1. The result follows the thresholds only when they
        // are in ascending order.
        for (int i = 0; i < listener.activity.levelDistanceArray.length; i++) {
            // With the first threshold 0, every distance of 0 or more sets k to at least 0.
            if (distance >= listener.activity.levelDistanceArray[i]) {
                k = i;
            }
        }
        // If the distance is below every threshold, the zoom stays at 17.
        if (k != -1) {
            // Only the zoom is set, and at once, without animation.
            listener.activity.mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(listener.activity.levelsArray[k]).build()));
        }
    }

    /**
     * A failed fix leaves the map unchanged.
     */
    @Override
    public void onFailed() {
    }
}
