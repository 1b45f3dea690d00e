package com.taldetor.zdzf.ui.account;

import android.view.View;

import com.taldetor.zdzf.model.AgentServiceZoneModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class AgentDetailActivity$$Lambda$2 implements View.OnClickListener {
  private final AgentDetailActivity arg$1;
  private final AgentServiceZoneModel.AgentServiceInfo arg$2;

  private AgentDetailActivity$$Lambda$2(AgentDetailActivity agentDetailActivity, AgentServiceZoneModel.AgentServiceInfo agentServiceInfo) {
    this.arg$1 = agentDetailActivity;
    this.arg$2 = agentServiceInfo;
  }

  public static View.OnClickListener lambdaFactory$(AgentDetailActivity agentDetailActivity, AgentServiceZoneModel.AgentServiceInfo agentServiceInfo) {
    return new AgentDetailActivity$$Lambda$2(agentDetailActivity, agentServiceInfo);
  }

  @Override public void onClick(View view) {
    View.OnClickListener onClickListener = this;

    // Enter and exit wrap the handler so the trace engine can time the click. If the handler
    // throws, exit is skipped.
    NBSEventTraceEngine.onClickEventEnter(view, onClickListener);

    AgentDetailActivity._lambda$setServiceData$1(this.arg$1, this.arg$2, view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
