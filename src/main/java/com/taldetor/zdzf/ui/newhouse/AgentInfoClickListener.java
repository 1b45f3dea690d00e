/*
 * Turns a tap on a view into a call to NewHouseDetailActivity.chatWithAgent, passing the activity
 * and broker model that create captured along with the tapped view.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;

import com.taldetor.zdzf.model.ShareBrokerInfoModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class AgentInfoClickListener implements View.OnClickListener {
  private final NewHouseDetailActivity activity;
  private final ShareBrokerInfoModel model;

  private AgentInfoClickListener(NewHouseDetailActivity activity, ShareBrokerInfoModel model) {
    this.activity = activity;
    this.model = model;
  }

  public static View.OnClickListener create(NewHouseDetailActivity activity,
      ShareBrokerInfoModel model) {
    return new AgentInfoClickListener(activity, model);
  }

  @Override
  public void onClick(View view) {
    // The enter hook runs before the handler and the exit hook after it, so the trace covers the
    // handler's run; if chatWithAgent throws, the exit hook is skipped.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    NewHouseDetailActivity.chatWithAgent(activity, model,view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
