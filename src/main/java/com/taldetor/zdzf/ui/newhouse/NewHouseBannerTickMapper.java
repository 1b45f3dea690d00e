/*
 * Wraps the activity in a Func1 for the banner interval's map step. It casts each tick to Long and
 * returns whatever passBannerTick returns, which in the shown code is the tick itself.
 */
package com.taldetor.zdzf.ui.newhouse;

import rx.functions.Func1;

/**
 * Adapter that maps each Long tick of the banner loop through the activity's startBannerLoop
 * mapping step.
 */
final class NewHouseBannerTickMapper implements Func1 {
    private final NewHouseListActivity activity;

    private NewHouseBannerTickMapper(NewHouseListActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(NewHouseListActivity activity) {
        return new NewHouseBannerTickMapper(activity);
    }

    @Override // rx.functions.Func1
    public Object call(Object tick) {
        return NewHouseListActivity.passBannerTick(this.activity, (Long) tick);
    }
}
