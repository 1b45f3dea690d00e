package com.taldetor.zdzf.ui.account;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Page listener that keeps currentFragment in step with the pager.
 */
@NBSInstrumented
class TaxesAndDuesActivity$1 implements ViewPager.OnPageChangeListener {
    final /* synthetic */ TaxesAndDuesActivity this$0;

    TaxesAndDuesActivity$1(TaxesAndDuesActivity this$0) {
        this.this$0 = this$0;
    }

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
        this.this$0.currentFragment = (Fragment) this.this$0.list_fragment.get(position);
        NBSEventTraceEngine.onPageSelectedExit();
    }
}
