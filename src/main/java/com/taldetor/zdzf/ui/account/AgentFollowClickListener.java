/*
 * Click handler for the agent page's follow button: it opens a trace-engine click event, hands the
 * click to AgentDetailActivity.toggleFollow for the activity it was created with, and closes the
 * event.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class AgentFollowClickListener implements View.OnClickListener {
  private final AgentDetailActivity activity;

  private AgentFollowClickListener(AgentDetailActivity agentDetailActivity) {
    this.activity = agentDetailActivity;
  }

  /**
   * Each call makes a new listener tied to the given activity; the private constructor leaves this
   * as the only way to get one.
   */
  public static View.OnClickListener create(AgentDetailActivity agentDetailActivity) {
    return new AgentFollowClickListener(agentDetailActivity);
  }

  @Override public void onClick(View view) {
    // If the handler throws, the matching exit call is skipped and the trace stays open.
    NBSEventTraceEngine.onClickEventEnter(view, this);

    AgentDetailActivity.toggleFollow(this.activity, view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
