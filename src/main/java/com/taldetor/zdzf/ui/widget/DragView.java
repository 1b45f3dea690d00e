/*
 * Tracks each gesture from ACTION_DOWN, saving the raw screen coordinates and the starting
 * translation. Once the finger moves past the system touch slop, the view follows it by changing
 * its translation, and moveTo keeps it inside the parent. Gestures that never pass the slop fall
 * through to ImageView's handling, so click and pressed state work as usual. Only translationX and
 * translationY change, never the layout position.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A floating button the user can drag anywhere within its parent; a touch that does not move
 * beyond the touch slop is a click.
 */
public class DragView extends AppCompatImageView {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startTranslationX;
    private float startTranslationY;
    private boolean dragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because getX and getY are relative to this view, which
                // itself moves during the drag.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Distance from the down point: dx=6 and dy=8 give 10, which counts as a drag only
                // if touchSlop is below 10.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    // Clears the pressed state that super set on down, so a drag does not look
                    // like a press.
                    setPressed(false);
                    // Keeps a scrolling parent from taking over the gesture once it has become a
                    // drag.
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // The offsets are added to the translation saved at down, so the view moves
                    // exactly as far as the finger.
                    moveTo(startTranslationX + dx, startTranslationY + dy);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // Consuming UP after a drag keeps super from turning the gesture into a click.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /** Moves the view, kept inside its parent. */
    private void moveTo(float translationX, float translationY) {
        // Without a View parent, the translation is applied unclamped.
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // The limits are in translation terms. For example, with left 100 and right 160 in a
            // 500-wide parent, translationX may run from -100 to 340, which keeps the view fully
            // inside.
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            translationX = Math.max(minX, Math.min(maxX, translationX));
            translationY = Math.max(minY, Math.min(maxY, translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
