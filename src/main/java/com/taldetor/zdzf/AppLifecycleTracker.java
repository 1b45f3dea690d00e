/*
 * Tracks two pieces of process-wide state through the activity callbacks. The first is a weak
 * reference to the most recently resumed activity, set on resume and cleared on pause or destroy
 * only when it still points at that activity. The second is a count of started activities, which
 * rises on start and falls on stop, so it stays above zero while any screen is visible. It only
 * sees events that happen after it is registered with the Application.
 */
package com.taldetor.zdzf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the activities of the process: which one is in front (resumed) now, and how many are
 * started, so code outside the screens (the push receivers) can tell whether the app is in the
 * foreground and show a dialog on the current screen.
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so an activity held here can still be garbage collected once it finishes; get() then
     * returns null, just as it does when nothing is resumed.
     */
    private WeakReference<Activity> currentActivity;
    /**
     * Counts start calls minus stop calls; with two screens overlapping during a transition it
     * briefly reads 2.
     */
    private int startedCount;

    /**
     * The resumed activity, or null when none is in front (the app is in the background or all
     * screens are closed).
     */
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // A pause of some other activity leaves the tracked one in place, so a late callback from
        // an old screen cannot wipe the newer screen's reference.
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Kept at zero or above, so a stop without a matching start (an activity started before
        // registration) cannot make isForeground wrong for good.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }
}
