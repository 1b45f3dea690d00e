/*
 * Click handler for one service-zone row on the agent page: it carries the row's AgentServiceInfo
 * and, inside a trace-engine click event, passes it with the activity to
 * AgentDetailActivity.openServiceZoneBuild, which opens that community.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;

import com.taldetor.zdzf.model.AgentServiceZoneModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class AgentServiceZoneClickListener implements View.OnClickListener {
  private final AgentDetailActivity activity;
  /**
   * Captured when the row is built, so each row keeps its own build id and name for the tap.
   */
  private final AgentServiceZoneModel.AgentServiceInfo info;

  private AgentServiceZoneClickListener(AgentDetailActivity agentDetailActivity, AgentServiceZoneModel.AgentServiceInfo agentServiceInfo) {
    this.activity = agentDetailActivity;
    this.info = agentServiceInfo;
  }

  public static View.OnClickListener create(AgentDetailActivity agentDetailActivity, AgentServiceZoneModel.AgentServiceInfo agentServiceInfo) {
    return new AgentServiceZoneClickListener(agentDetailActivity, agentServiceInfo);
  }

  @Override public void onClick(View view) {
    // Enter and exit wrap the handler so the trace engine can time the click. If the handler
    // throws, exit is skipped.
    NBSEventTraceEngine.onClickEventEnter(view, this);

    AgentDetailActivity.openServiceZoneBuild(this.activity, this.info, view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
