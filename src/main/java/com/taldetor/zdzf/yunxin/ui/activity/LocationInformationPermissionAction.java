/*
 * Adapts an untyped RxJava Action1 callback to LocationInformationActivity.locateIfGranted,
 * holding the activity and the coordinates captured when the callback was built so that a later
 * Boolean emission can be routed back with them.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import rx.functions.Action1;

/**
 * Action1 that carries the activity and two coordinates into locateIfGranted when a Boolean
 * result arrives.
 */
final class LocationInformationPermissionAction implements Action1 {
    private final LocationInformationActivity activity;
    private final double latitude;
    private final double longitude;

    private LocationInformationPermissionAction(LocationInformationActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Returns the raw Action1 type, which subscribe accepts directly; each call builds a new
     * instance with its own copy of the two coordinates.
     */
    public static Action1 create(LocationInformationActivity activity, double latitude, double longitude) {
        return new LocationInformationPermissionAction(activity, latitude, longitude);
    }

    @Override
    public void call(Object granted) {
        // The cast requires the emitted value to be a Boolean; any other type throws
        // ClassCastException.
        LocationInformationActivity.locateIfGranted(this.activity, this.latitude, this.longitude, (Boolean) granted);
    }
}
