/*
 * Writes debug lines only when Log.isLoggable allows DEBUG for the tag, which by default it does
 * not.
 */
package com.taldetor.zdzf.util;

import android.util.Log;

/**
 * Debug log lines, written only while the log tag's DEBUG level is on.
 */
public class Logger {

    public static void LOGD(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
