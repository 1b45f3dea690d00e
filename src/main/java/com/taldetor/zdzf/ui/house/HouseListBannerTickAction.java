/*
 * Passes each tick from the banner loop's Rx chain to HouseListActivity.turnBannerPage, together
 * with the held activity. Instances are built through create, because the constructor is private.
 */
package com.taldetor.zdzf.ui.house;

import rx.functions.Action1;

/**
 * Rx action run for each banner loop tick that passes through the chain.
 */
final class HouseListBannerTickAction implements Action1 {
    private final HouseListActivity activity;

    private HouseListBannerTickAction(HouseListActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(HouseListActivity activity) {
        return new HouseListBannerTickAction(activity);
    }

    /**
     * As a raw Action1, it receives the element typed only as Object.
     */
    public void call(Object tick) {
        // Same Long assumption as the mapping step.
        HouseListActivity.turnBannerPage(this.activity, (Long) tick);
    }
}
