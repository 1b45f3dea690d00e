package com.taldetor.zdzf.yunxin.ui.activity;

import rx.functions.Action1;

/**
 * Action1 that carries the activity and two coordinates into _lambda$setMapBitmap$0 when a Boolean
 * result arrives.
 */
final class LocationInformationActivity$$Lambda$1 implements Action1 {
    private final LocationInformationActivity arg$1;
    private final double arg$2;
    private final double arg$3;

    private LocationInformationActivity$$Lambda$1(LocationInformationActivity locationInformationActivity, double d, double d2) {
        this.arg$1 = locationInformationActivity;
        this.arg$2 = d;
        this.arg$3 = d2;
    }

    public static Action1 lambdaFactory$(LocationInformationActivity locationInformationActivity, double d, double d2) {
        return new LocationInformationActivity$$Lambda$1(locationInformationActivity, d, d2);
    }

    @Override
    public void call(Object obj) {
        // The cast requires the emitted value to be a Boolean; any other type throws
        // ClassCastException.
        LocationInformationActivity._lambda$setMapBitmap$0(this.arg$1, this.arg$2, this.arg$3, (Boolean) obj);
    }
}
