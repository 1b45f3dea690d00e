/*
 * When the timer fires, sends the user from the splash screen to the guide screen on first launch
 * or to the main screen otherwise. It then finishes the splash activity so Back does not return to
 * it.
 */
package com.taldetor.zdzf.ui;

import android.content.Intent;

import com.taldetor.zdzf.util.PrefUtils;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final SplashActivity activity;

    SplashTimerTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean isFirstIn=PrefUtils.getIsFirstIn(activity);
        if (isFirstIn) {
            activity.startActivity(new Intent(activity.getApplicationContext(), GuideActivity.class));
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        }
        activity.finish();
    }
}
