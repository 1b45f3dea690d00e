/*
 * Click listener for the overdue page's back image that finishes the activity it was built with,
 * between the tracing agent's enter and exit calls.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Back-button handler that closes the outer activity, wrapped in enter and exit calls for the
 * click tracing agent.
 */
@NBSInstrumented
class OverdueBackClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; this is the activity that each click finishes.
     */
    final OverdueActivity outerActivity;

    OverdueBackClickListener(OverdueActivity outerActivity) {
        this.outerActivity = outerActivity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // finish runs between the trace calls, so the exit call still runs after the activity has
        // been asked to close.
        outerActivity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
