package com.taldetor.zdzf.ui.newhouse;

import android.view.MotionEvent;
import android.view.View;

/**
 * Adapter that forwards touch events on the banner to the activity's startBannerLoop touch
 * handler, holding the activity captured when the factory is called.
 */
final /* synthetic */ class NewHouseListActivity$$Lambda$1 implements View.OnTouchListener {
    private final NewHouseListActivity arg$1;

    private NewHouseListActivity$$Lambda$1(NewHouseListActivity newHouseListActivity) {
        this.arg$1 = newHouseListActivity;
    }

    public static View.OnTouchListener lambdaFactory$(NewHouseListActivity newHouseListActivity) {
        return new NewHouseListActivity$$Lambda$1(newHouseListActivity);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return NewHouseListActivity._lambda$startBannerLoop$0(this.arg$1, view, motionEvent);
    }
}
