package com.taldetor.zdzf.ui.account;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class AgentDetailActivity$$Lambda$8 implements View.OnClickListener {
  private final AgentDetailActivity arg$1;

  private AgentDetailActivity$$Lambda$8(AgentDetailActivity agentDetailActivity) {
    this.arg$1 = agentDetailActivity;
  }

  public static View.OnClickListener lambdaFactory$(AgentDetailActivity agentDetailActivity) {
    return new AgentDetailActivity$$Lambda$8(agentDetailActivity);
  }

  @Override public void onClick(View view) {
    View.OnClickListener onClickListener = this;

    // If the handler throws, the matching exit call is skipped and the trace stays open.
    NBSEventTraceEngine.onClickEventEnter(view, onClickListener);

    AgentDetailActivity._lambda$initView$8(this.arg$1, view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
