/*
 * Defers a zoom step: it holds the fix listener, the device's BDLocation and the target
 * coordinates from creation and, when a handler later runs it, hands all four to the static
 * LocationInformationFixListener.zoomToDistance.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import com.baidu.location.BDLocation;

/**
 * Runnable that carries the listener, the device fix and the target coordinates into
 * zoomToDistance.
 */
final class LocationInformationZoomTask implements Runnable {
    private final LocationInformationFixListener listener;
    private final BDLocation location;
    private final double latitude;
    private final double longitude;

    private LocationInformationZoomTask(LocationInformationFixListener listener, BDLocation location, double latitude,
            double longitude) {
        this.listener = listener;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Each call returns a fresh task; the BDLocation is held by reference, so zoomToDistance sees
     * that object as it is when the task runs.
     */
    public static Runnable create(LocationInformationFixListener listener, BDLocation location, double latitude, double longitude) {
        return new LocationInformationZoomTask(listener, location, latitude, longitude);
    }

    @Override
    public void run() {
        // Runs on the map view's handler after the post delay, not when the location arrives.
        LocationInformationFixListener.zoomToDistance(this.listener, this.location, this.latitude, this.longitude);
    }
}
