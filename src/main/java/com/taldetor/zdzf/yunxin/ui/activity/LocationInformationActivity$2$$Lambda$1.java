package com.taldetor.zdzf.yunxin.ui.activity;

import com.baidu.location.BDLocation;

/**
 * Runnable that carries the listener, the device fix and the target coordinates into
 * _lambda$onLocation$0.
 */
final class LocationInformationActivity$2$$Lambda$1 implements Runnable {
    private final LocationInformationActivity$2 arg$1;
    private final BDLocation arg$2;
    private final double arg$3;
    private final double arg$4;

    private LocationInformationActivity$2$$Lambda$1(LocationInformationActivity$2 listener, BDLocation location, double d,
            double d2) {
        this.arg$1 = listener;
        this.arg$2 = location;
        this.arg$3 = d;
        this.arg$4 = d2;
    }

    public static Runnable lambdaFactory$(LocationInformationActivity$2 listener, BDLocation location, double d, double d2) {
        return new LocationInformationActivity$2$$Lambda$1(listener, location, d, d2);
    }

    @Override
    public void run() {
        // Runs on the map view's handler after the post delay, not when the location arrives.
        LocationInformationActivity$2._lambda$onLocation$0(this.arg$1, this.arg$2, this.arg$3, this.arg$4);
    }
}
