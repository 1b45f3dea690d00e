package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for the UI kit's screen helper (not served): the screen width and dip conversion of the
 * device's display.
 */
public final class ScreenUtil {

    public static int screenWidth;

    private static float density;

    static {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        density = dm.density;
    }

    private ScreenUtil() {
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * density + 0.5f);
    }
}
