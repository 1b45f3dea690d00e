/*
 * Hides the soft keyboard through KeyboardHelper when a touch begins on the view it is attached
 * to. It does not consume the event, so the view's own touch and click handling still run.
 */
package com.taldetor.zdzf.ui.house;

import android.view.MotionEvent;
import android.view.View;

import com.taldetor.zdzf.util.KeyboardHelper;

class KeyboardTouchListener implements View.OnTouchListener {

    private final AppointAgentActivity activity;

    KeyboardTouchListener(AppointAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the initial down event acts, so a drag or lift does not try to hide the keyboard
        // again.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardHelper.hideKeyboard(activity);
        }
        // Returning false leaves the event unconsumed, so normal touch handling continues.
        return false;
    }
}
