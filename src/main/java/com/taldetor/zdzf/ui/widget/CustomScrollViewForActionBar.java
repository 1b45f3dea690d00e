/*
 * A scroll view that reports an alpha from 0 to 1, derived from the vertical scroll offset, to a
 * registered OnScrollAlpha so a bar can fade in as the content scrolls.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class CustomScrollViewForActionBar extends NestedScrollView {

    private float CHANGE_VALUE = 500.0f;
    public static float alphaChange = 0.4f;
    private OnScrollAlpha onScrollAlpha;

    public CustomScrollViewForActionBar(Context context) {
        super(context);
    }

    public CustomScrollViewForActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollViewForActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollAlpha(OnScrollAlpha onScrollAlpha) {
        this.onScrollAlpha = onScrollAlpha;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The first 50 pixels of scroll are ignored, then alpha rises linearly over CHANGE_VALUE
        // using float division. At t 300 the shifted 250 gives 0.5, t 40 gives 0, and t 600 gives
        // 1.0.
        t = t - 50;
        if (onScrollAlpha != null) {
            if (t > CHANGE_VALUE) {
                onScrollAlpha.alpha(1.0f);
            } else if (t < 0) onScrollAlpha.alpha(0.0f);
              else onScrollAlpha.alpha(t / CHANGE_VALUE);
        }
    }

    public interface OnScrollAlpha {
        void alpha(float alpha);
    }
}
