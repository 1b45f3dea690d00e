/*
 * Click listener that sends a tap to HouseDetailsActivity's static handleAgentBottomInfoClick,
 * passing the activity captured at creation and the tapped view.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class AgentBottomInfoClickListener implements View.OnClickListener {
  private final HouseDetailsActivity activity;

  private AgentBottomInfoClickListener(HouseDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(HouseDetailsActivity activity) {
    return new AgentBottomInfoClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // The enter and exit calls wrap the delegated handler so the trace engine records the click as
    // one event.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    HouseDetailsActivity.handleAgentBottomInfoClick(activity,view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
