/*
 * Wraps the activity in an Action1 so the banner interval's subscriber can call the static
 * turnBannerPage with each tick cast to Long. create is the only way to build one.
 */
package com.taldetor.zdzf.ui.newhouse;

import rx.functions.Action1;

/**
 * Adapter that hands each Long tick of the banner loop to the activity's startBannerLoop consumer.
 */
final class NewHouseBannerPageTurner implements Action1 {
    private final NewHouseListActivity activity;

    private NewHouseBannerPageTurner(NewHouseListActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(NewHouseListActivity activity) {
        return new NewHouseBannerPageTurner(activity);
    }

    @Override // rx.functions.Action1
    public void call(Object tick) {
        NewHouseListActivity.turnBannerPage(this.activity, (Long) tick);
    }
}
