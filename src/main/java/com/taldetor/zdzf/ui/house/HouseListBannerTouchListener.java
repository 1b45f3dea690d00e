/*
 * Routes every banner touch to HouseListActivity.noteBannerTouch with the held activity, the view
 * and the event, and returns that result unchanged. Only create can build one.
 */
package com.taldetor.zdzf.ui.house;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the banner loop. It holds only the activity.
 */
final class HouseListBannerTouchListener implements View.OnTouchListener {
    private final HouseListActivity activity;

    private HouseListBannerTouchListener(HouseListActivity activity) {
        this.activity = activity;
    }

    /**
     * The return type is View.OnTouchListener, so the result can be set directly on a view.
     */
    public static View.OnTouchListener create(HouseListActivity activity) {
        return new HouseListBannerTouchListener(activity);
    }

    /**
     * The returned boolean is the consume flag. True stops the event from reaching the banner's
     * own touch handling.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return HouseListActivity.noteBannerTouch(this.activity, view, motionEvent);
    }
}
