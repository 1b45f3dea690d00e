/*
 * Opens a call screen through AVChatActivity.start for the given id, passing the bitmap and, in
 * the longer overload, city, source, case and resource strings. Both overloads do nothing at all
 * when the bitmap is null.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.nim.demo.avchat.activity.AVChatActivity;

public class CallHelper {
    /**
     * Passes the same two fixed int arguments as the longer overload.
     */
    public static void starCall(Context context, String id, Bitmap bitmap) {
        if (bitmap != null) {
            AVChatActivity.start(context, id, 1, 1, bitmap);
        }
    }

    /**
     * Same as above, but forwards the five extra strings unchanged and in the same order.
     */
    public static void starCall(Context context, String id, Bitmap bitmap, String cityId, String callSource, String caseId, String caseType, String resource) {
        if (bitmap != null) {
            AVChatActivity.start(context, id, 1, 1, bitmap, cityId, callSource, caseId, caseType, resource);
        }
    }
}
