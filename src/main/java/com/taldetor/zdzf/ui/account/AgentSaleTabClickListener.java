/*
 * Click handler for the agent page's sale tab: it opens a trace-engine click event, hands the
 * click to AgentDetailActivity.showSaleTab for the activity it was created with, and closes the
 * event.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class AgentSaleTabClickListener implements View.OnClickListener {
  private final AgentDetailActivity activity;

  private AgentSaleTabClickListener(AgentDetailActivity agentDetailActivity) {
    this.activity = agentDetailActivity;
  }

  /**
   * Each call makes a new listener tied to the given activity; the private constructor leaves this
   * as the only way to get one.
   */
  public static View.OnClickListener create(AgentDetailActivity agentDetailActivity) {
    return new AgentSaleTabClickListener(agentDetailActivity);
  }

  @Override public void onClick(View view) {
    // If the handler throws, the matching exit call is skipped and the trace stays open.
    NBSEventTraceEngine.onClickEventEnter(view, this);

    AgentDetailActivity.showSaleTab(this.activity, view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
