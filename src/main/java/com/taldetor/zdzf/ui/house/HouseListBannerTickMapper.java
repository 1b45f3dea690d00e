/*
 * Maps each banner tick through HouseListActivity.passBannerTick with the held activity, and emits
 * whatever that call returns as the chain's next value.
 */
package com.taldetor.zdzf.ui.house;

import rx.functions.Func1;

/**
 * Mapping function in the banner loop's Rx chain. It receives each tick as a Long.
 */
final class HouseListBannerTickMapper implements Func1 {
    private final HouseListActivity activity;

    private HouseListBannerTickMapper(HouseListActivity activity) {
        this.activity = activity;
    }

    /**
     * The return type is the raw Func1, so element types are not checked at compile time.
     */
    public static Func1 create(HouseListActivity activity) {
        return new HouseListBannerTickMapper(activity);
    }

    public Object call(Object tick) {
        // The cast assumes the upstream emits Long values. Any other element type throws
        // ClassCastException here.
        return HouseListActivity.passBannerTick(this.activity, (Long) tick);
    }
}
