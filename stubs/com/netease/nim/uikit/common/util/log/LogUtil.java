package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/** Stand-in for the UI kit's log helper (not served): writes to the Android log. */
public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
