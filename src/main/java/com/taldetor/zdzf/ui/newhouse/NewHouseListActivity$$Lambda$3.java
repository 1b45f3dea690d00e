package com.taldetor.zdzf.ui.newhouse;

import rx.functions.Action1;

/**
 * Adapter that hands each Long tick of the banner loop to the activity's startBannerLoop consumer.
 */
final /* synthetic */ class NewHouseListActivity$$Lambda$3 implements Action1 {
    private final NewHouseListActivity arg$1;

    private NewHouseListActivity$$Lambda$3(NewHouseListActivity newHouseListActivity) {
        this.arg$1 = newHouseListActivity;
    }

    public static Action1 lambdaFactory$(NewHouseListActivity newHouseListActivity) {
        return new NewHouseListActivity$$Lambda$3(newHouseListActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        NewHouseListActivity._lambda$startBannerLoop$2(this.arg$1, (Long) obj);
    }
}
