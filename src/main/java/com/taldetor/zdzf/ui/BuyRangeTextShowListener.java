/*
 * Adapts the percent range selector's text callback to TestActivity, so each change of the buy
 * range asks the activity for the label string to show.
 */
package com.taldetor.zdzf.ui;

import com.taldetor.zdzf.ui.house.widget.RangeSelectViewForPercent;

class BuyRangeTextShowListener implements RangeSelectViewForPercent.TextShowListener {
    final TestActivity activity;

    BuyRangeTextShowListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public String onRangeChanged(float start, float end, float percent) {
        return activity.onRangeChangedForBuy(start, end, percent);
    }
}
