/*
 * A NestedScrollView that passes a touch move to its own intercept logic only when that step moved
 * farther vertically than horizontally, so horizontally scrolling children keep the gesture. Down
 * and all other actions go straight to the parent class.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 只在纵向滑动时拦截触摸事件，避免与横向滑动的子控件冲突
 */
public class PreventSlidingConflictNestedScrollView extends NestedScrollView {

    /**
     * Holds the last pointer position in view coordinates, truncated to int. It is refreshed on
     * down and on each move.
     */
    private int x;
    private int y;

    public PreventSlidingConflictNestedScrollView(Context context) {
        super(context);
    }

    public PreventSlidingConflictNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreventSlidingConflictNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int) ev.getX();
                y = (int) ev.getY();
                // Down is still handed to the parent class so that it can record its scroll start
                // state.
                intercept = super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                int currentx = (int) ev.getX();
                int currenty = (int) ev.getY();
                int deltax = Math.abs(x - currentx);
                int deltay = Math.abs(y -currenty);
                // The stored position is updated on every move, so each comparison covers only the
                // latest step and not the distance from the down event.
                x = (int) ev.getX();
                y = (int) ev.getY();
                // For example, a step from (100,200) to (130,210) gives deltax 30 and deltay 10,
                // so the event is not intercepted. When the two deltas are equal, the event is not
                // intercepted either.
                if (deltay > deltax) {
                    intercept = super.onInterceptTouchEvent(ev);
                } else {
                    intercept = false;
                }
                break;

            default:

                // Up, cancel and any other actions use the parent's decision unchanged.
                intercept = super.onInterceptTouchEvent(ev);
                break;
        }

        return intercept;

    }
}
