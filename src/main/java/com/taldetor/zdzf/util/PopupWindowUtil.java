/*
 * Sets a PopupWindow's touch modality through the public method from API level 29 onward, and
 * through reflection on the same declared method below it.
 */
package com.taldetor.zdzf.util;

import android.os.Build;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

/**
 * PopupWindow settings the older platform APIs keep hidden.
 */
public class PopupWindowUtil {

    /**
     * Sets whether the popup takes every touch (modal) or lets touches outside its bounds reach
     * the windows below it.
     */
    public static void setPopupWindowTouchModal(PopupWindow popupWindow, boolean touchModal) {
        if (popupWindow == null) return;
        if (Build.VERSION.SDK_INT >= 29) {
            popupWindow.setTouchModal(touchModal);
            return;
        }
        try {
            Method method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, touchModal);
        } catch (Exception e) {
            // Any reflection failure is printed and swallowed, which leaves the popup's touch mode
            // as it was.
            e.printStackTrace();
        }
    }
}
