/*
 * Tracks the selected tax-calculator page: onPageSelected stores that page's fragment from the
 * activity's list into currentFragment, and the scroll callbacks do nothing.
 */
package com.taldetor.zdzf.ui.account;

import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Page listener that keeps currentFragment in step with the pager.
 */
@NBSInstrumented
class TaxesAndDuesPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * The activity whose fields are read and written on each selection.
     */
    final TaxesAndDuesActivity activity;

    TaxesAndDuesPageChangeListener(TaxesAndDuesActivity activity) {
        this.activity = activity;
    }

    /**
     * Required by the interface; scrolling needs no handling.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Assumes list_fragment holds one entry per page, in page order; a shorter list makes
     * get(position) throw.
     */
    public void onPageSelected(int position) {
        // The trace enter and exit calls bracket the body, so the assignment stays between them.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // Writes the activity field directly, so currentFragment reflects the last selection
        // event.
        this.activity.currentFragment = this.activity.list_fragment.get(position);
        NBSEventTraceEngine.onPageSelectedExit();
    }
}
