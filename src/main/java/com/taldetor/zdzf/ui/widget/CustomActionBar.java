/*
 * Keeps a clamped opacity value and applies it to the background drawable alone, so child views
 * keep full opacity, unlike with View.setAlpha.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The title bar of the detail screens, laid over the top of a CustomScrollViewForActionBar: its
 * background fades in as the page scrolls (setActionBarAlpha with the scroll view's alpha), while
 * the buttons on it stay opaque.
 */
public class CustomActionBar extends RelativeLayout {

    /**
     * Opaque until setActionBarAlpha is called.
     */
    private float actionBarAlpha = 1f;

    public CustomActionBar(Context context) {
        super(context);
    }

    public CustomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The background's opacity, 0 (transparent) to 1 (opaque); the children are not faded. */
    public void setActionBarAlpha(float alpha) {
        // Out-of-range input is clamped, so 1.4 becomes 1 and -0.2 becomes 0. An input of 0.5
        // gives drawable alpha (int)127.5 = 127.
        actionBarAlpha = Math.max(0f, Math.min(1f, alpha));
        Drawable background = getBackground();
        // With no background the value is only stored; a background set later does not receive it.
        if (background != null) {
            // mutate gives this view its own drawable state, so the alpha change does not reach
            // other views sharing the same drawable.
            background.mutate().setAlpha((int) (actionBarAlpha * 255));
        }
    }

    public float getActionBarAlpha() {
        return actionBarAlpha;
    }
}
