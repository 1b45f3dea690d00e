package com.taldetor.zdzf.ui.house;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the banner loop. It holds only the activity.
 */
final class HouseListActivity$$Lambda$4 implements View.OnTouchListener {
    private final HouseListActivity arg$1;

    private HouseListActivity$$Lambda$4(HouseListActivity houseListActivity) {
        this.arg$1 = houseListActivity;
    }

    public static View.OnTouchListener lambdaFactory$(HouseListActivity houseListActivity) {
        return new HouseListActivity$$Lambda$4(houseListActivity);
    }

    /**
     * The returned boolean is the consume flag. True stops the event from reaching the banner's
     * own touch handling.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return HouseListActivity._lambda$startBannerLoop$3(this.arg$1, view, motionEvent);
    }
}
