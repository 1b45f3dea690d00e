/*
 * Forwards each touch on the banner to the static noteBannerTouch, using the activity held since
 * create. Its return value goes back to the view system. Because noteBannerTouch always returns
 * false, the pager still receives the event for its own swiping.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.MotionEvent;
import android.view.View;

/**
 * Adapter that forwards touch events on the banner to the activity's startBannerLoop touch
 * handler, holding the activity captured when the factory is called.
 */
final class NewHouseBannerTouchListener implements View.OnTouchListener {
    private final NewHouseListActivity activity;

    private NewHouseBannerTouchListener(NewHouseListActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener create(NewHouseListActivity activity) {
        return new NewHouseBannerTouchListener(activity);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return NewHouseListActivity.noteBannerTouch(this.activity, view, motionEvent);
    }
}
