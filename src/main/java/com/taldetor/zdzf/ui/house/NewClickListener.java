/*
 * Click listener that forwards each tap, with the captured activity and the tapped view, to
 * HouseDetailsActivity's static handleNewClick.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class NewClickListener implements View.OnClickListener {
  private final HouseDetailsActivity activity;

  private NewClickListener(HouseDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(HouseDetailsActivity activity) { return new NewClickListener(activity); }

  @Override
  public void onClick(View view) {
    // The trace engine is told the click started before the handler runs and ended after it
    // returns.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    HouseDetailsActivity.handleNewClick(activity,view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
