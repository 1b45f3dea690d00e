/*
 * Shows toasts through the application context, so no activity has to be passed in. Calls need a
 * thread with a looper, normally the main thread.
 */
package com.taldetor.zdzf.util;

import android.widget.Toast;

import com.taldetor.zdzf.MyApplication;

/**
 * Short messages for the user, shown as a toast on the application context.
 */
public class PromptUtil {

    public static void showToast(String message) {
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static void showToast(String message, int duration) {
        Toast.makeText(MyApplication.getContext(), message, duration).show();
    }
}
