/*
 * Debounces taps with one static timestamp shared by every caller, so a tap on one button also
 * blocks a quick tap on another.
 */
package com.taldetor.zdzf.util;

import android.os.SystemClock;

/**
 * Tells a repeated tap (within a short interval of the last accepted one) from a new one.
 */
public class PreventButtonContinueClickUtil {

    /** Taps closer together than this, in milliseconds, count as one. */
    static final long MIN_CLICK_INTERVAL = 800;

    private static long lastClickTime;

    /**
     * True when this call comes within MIN_CLICK_INTERVAL of the last call that returned false;
     * such a call does not move the reference time.
     */
    public static synchronized boolean isFastDoubleClick() {
        // elapsedRealtime does not jump when the wall clock changes. For example, calls at 1000,
        // 1500 and 1900 ms return false, true and false.
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
