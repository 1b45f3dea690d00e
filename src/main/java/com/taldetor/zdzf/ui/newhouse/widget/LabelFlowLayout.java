/*
 * Extends FlowLayout only to set its spacing to zero. All three constructors chain to the
 * three-argument one, so views inflated from XML and views built in code get the same setup.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A flow layout for label chips: rows wrap as in FlowLayout, and the chips are spaced only by
 * the margins of the layout params they are added with.
 */
public class LabelFlowLayout extends FlowLayout {

    public LabelFlowLayout(Context context) {
        this(context, null);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the super constructor, so this is the last spacing set during construction.
        setSpacing(0, 0);
    }
}
