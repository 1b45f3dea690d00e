package com.taldetor.zdzf.ui.house;

import rx.functions.Func1;

/**
 * Mapping function in the banner loop's Rx chain. It receives each tick as a Long.
 */
final class HouseListActivity$$Lambda$5 implements Func1 {
    private final HouseListActivity arg$1;

    private HouseListActivity$$Lambda$5(HouseListActivity houseListActivity) {
        this.arg$1 = houseListActivity;
    }

    public static Func1 lambdaFactory$(HouseListActivity houseListActivity) {
        return new HouseListActivity$$Lambda$5(houseListActivity);
    }

    public Object call(Object obj) {
        // The cast assumes the upstream emits Long values. Any other element type throws
        // ClassCastException here.
        return HouseListActivity._lambda$startBannerLoop$4(this.arg$1, (Long) obj);
    }
}
