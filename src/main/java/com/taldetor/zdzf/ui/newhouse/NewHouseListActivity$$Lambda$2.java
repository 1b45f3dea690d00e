package com.taldetor.zdzf.ui.newhouse;

import rx.functions.Func1;

/**
 * Adapter that maps each Long tick of the banner loop through the activity's startBannerLoop
 * mapping step.
 */
final /* synthetic */ class NewHouseListActivity$$Lambda$2 implements Func1 {
    private final NewHouseListActivity arg$1;

    private NewHouseListActivity$$Lambda$2(NewHouseListActivity newHouseListActivity) {
        this.arg$1 = newHouseListActivity;
    }

    public static Func1 lambdaFactory$(NewHouseListActivity newHouseListActivity) {
        return new NewHouseListActivity$$Lambda$2(newHouseListActivity);
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        return NewHouseListActivity._lambda$startBannerLoop$1(this.arg$1, (Long) obj);
    }
}
