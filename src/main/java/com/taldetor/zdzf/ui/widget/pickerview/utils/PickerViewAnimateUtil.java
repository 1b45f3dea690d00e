/*
 * Maps a popup gravity to its slide animation resource.
 */
package com.taldetor.zdzf.ui.widget.pickerview.utils;

import android.view.Gravity;

import com.taldetor.zdzf.R;

/**
 * 滑动弹出动画工具类
 */

public class PickerViewAnimateUtil {
    private static final int INVALID = -1;

    /**
     * Only Gravity.BOTTOM has animations, picked as in or out by the flag. Every other gravity
     * returns -1, so callers must check the result before loading it.
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
            case Gravity.TOP:
            case Gravity.CENTER:
            default:
                return INVALID;
        }
    }
}
