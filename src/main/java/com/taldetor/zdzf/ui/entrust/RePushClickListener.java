/*
 * A click handler that hides the activity's re-push button and then calls startScrollAvatar,
 * between the trace engine's enter and exit calls.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class RePushClickListener implements View.OnClickListener {
    final PushAgentActivity activity;

    RePushClickListener(PushAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The button is hidden first, so it is gone while the avatar scrolling restarts.
        activity.mBtnRePush.setVisibility(View.GONE);
        activity.startScrollAvatar();
        NBSEventTraceEngine.onClickEventExit();
    }
}
