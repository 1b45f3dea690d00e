/*
 * Makes a ListView take part in nested scrolling, so a coordinating parent scrolls along with it.
 * All three view constructors turn nested scrolling on, so it is on however the view is created.
 */
package com.taldetor.zdzf.ui.account.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that takes part in nested scrolling, so a coordinating parent (an app bar, a nested
 * scroll view) scrolls along with it.
 */
public class NestedScrollingListView extends ListView {

    public NestedScrollingListView(Context context) {
        super(context);
        // This runs after the super constructor, so it overrides any nested-scrolling value the
        // ListView set up from its attributes.
        setNestedScrollingEnabled(true);
    }

    public NestedScrollingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }
}
