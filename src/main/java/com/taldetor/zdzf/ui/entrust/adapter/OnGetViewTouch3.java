package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Captures no state, so one shared instance serves every view.
 */
final class OnGetViewTouch3 implements View.OnTouchListener {
    private static final OnGetViewTouch3 instance = new OnGetViewTouch3();

    private OnGetViewTouch3() {
    }

    public static View.OnTouchListener lambdaFactory$() {
        return instance;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch event and stops it from reaching the view's own
        // handling.
        return ParentAdapter._lambda$getView$3(view, motionEvent);
    }
}
