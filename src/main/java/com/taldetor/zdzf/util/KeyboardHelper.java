/*
 * Hides the soft keyboard and decides from a touch whether it should go. Callers pass the focused
 * view to isHideInput and, on true, that view's window token to HideSoftInput.
 */
package com.taldetor.zdzf.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard.
 */
public class KeyboardHelper {

    /** Hides the keyboard of the activity's focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        if (focus == null) return;
        HideSoftInput(focus.getWindowToken(), activity);
    }

    /**
     * True when the focused view is an EditText and the touch falls outside it, so the keyboard
     * should go away.
     */
    public static boolean isHideInput(View view, MotionEvent ev) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            // Bounds are in window coordinates, e.g. an EditText at (100, 200) sized 300 x 80
            // keeps touches with 100 < x < 400 and 200 < y < 280. The strict comparisons count a
            // touch on the edge as outside.
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    public static void HideSoftInput(IBinder token, Activity activity) {
        // A view that is not attached to a window has no token, and then nothing happens.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
