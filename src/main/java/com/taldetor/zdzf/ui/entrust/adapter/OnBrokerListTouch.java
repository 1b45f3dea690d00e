/*
 * Touch listener that rows put on their broker ListView when swiping is off; through
 * blockBrokerListScroll it consumes move events so the nested list never scrolls by itself, while
 * presses and lifts still reach broker items.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Captures no state, so one shared instance serves every view.
 */
final class OnBrokerListTouch implements View.OnTouchListener {
    private static final OnBrokerListTouch instance = new OnBrokerListTouch();

    private OnBrokerListTouch() {
    }

    public static View.OnTouchListener create() {
        return instance;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch event and stops it from reaching the view's own
        // handling.
        return ParentAdapter.blockBrokerListScroll(view, motionEvent);
    }
}
