package com.taldetor.zdzf.ui.house;

import rx.functions.Action1;

/**
 * Rx action run for each banner loop tick that passes through the chain.
 */
final class HouseListActivity$$Lambda$6 implements Action1 {
    private final HouseListActivity arg$1;

    private HouseListActivity$$Lambda$6(HouseListActivity houseListActivity) {
        this.arg$1 = houseListActivity;
    }

    public static Action1 lambdaFactory$(HouseListActivity houseListActivity) {
        return new HouseListActivity$$Lambda$6(houseListActivity);
    }

    public void call(Object obj) {
        // Same Long assumption as the mapping step.
        HouseListActivity._lambda$startBannerLoop$5(this.arg$1, (Long) obj);
    }
}
