/*
 * Click listener that forwards a tap, with the activity captured at creation, to
 * HouseDetailsActivity's static handleBottomBarSecondClick.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class BottomBarSecondClickListener implements View.OnClickListener {
  private final HouseDetailsActivity activity;

  private BottomBarSecondClickListener(HouseDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(HouseDetailsActivity activity) {
    return new BottomBarSecondClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // Enter and exit trace calls wrap the delegation so the trace engine records the click around
    // the handler's work.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    HouseDetailsActivity.handleBottomBarSecondClick(activity,view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
