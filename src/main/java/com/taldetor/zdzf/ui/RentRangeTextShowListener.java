/*
 * Adapts the integer range selector's text callback to TestActivity, returning the activity's
 * label for each change of the rent min–max range.
 */
package com.taldetor.zdzf.ui;

import com.taldetor.zdzf.ui.house.widget.RangeSelectView;

class RentRangeTextShowListener implements RangeSelectView.TextShowListener {
    final TestActivity activity;

    RentRangeTextShowListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public String onRangeChanged(int min, int max, float percent) {
        return activity.onRangeChangedForRent(min, max, percent);
    }
}
