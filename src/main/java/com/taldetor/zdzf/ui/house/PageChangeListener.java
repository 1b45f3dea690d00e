/*
 * Keeps CollectHouseActivity's currentFragment in step with the pager. When a page is selected, it
 * takes the fragment at that index in the activity's list_fragment. The selection work is wrapped
 * between NBSEventTraceEngine enter and exit calls for event tracing. Scroll callbacks are
 * ignored.
 */
package com.taldetor.zdzf.ui.house;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * The annotation marks the class for NBS instrumentation, alongside the explicit trace calls
 * below.
 */
@NBSInstrumented
class PageChangeListener implements ViewPager.OnPageChangeListener{

    private final CollectHouseActivity activity;

    PageChangeListener (CollectHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int i) {
        // Enter is paired with the exit call below, with the selection update run between them.
        NBSEventTraceEngine.onPageSelectedEnter(i, this);
        // The index must be valid for list_fragment, which therefore has to hold the pager's pages
        // in the same order; the element is cast to Fragment.
        activity.currentFragment = (Fragment) activity.list_fragment.get(i);
        // Exit is reached only if the lookup and cast above do not throw.
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
