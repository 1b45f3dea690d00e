/*
 * Click listener that captures a HouseDetailsActivity and a ShareBrokerInfoModel when create is
 * called. On each click it passes both, with the clicked view, to the activity's static
 * handleBottomBarClick, wrapped in trace enter and exit calls.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.taldetor.zdzf.model.ShareBrokerInfoModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class BottomBarClickListener implements View.OnClickListener {
  private final HouseDetailsActivity activity;
  /**
   * The reference is fixed at creation, so every click passes this same model object to the
   * handler.
   */
  private final ShareBrokerInfoModel model;

  private BottomBarClickListener(HouseDetailsActivity activity, ShareBrokerInfoModel model) {
    this.activity = activity;
    this.model = model;
  }

  public static View.OnClickListener create(HouseDetailsActivity activity, ShareBrokerInfoModel model) {
    return new BottomBarClickListener(activity,  model);
  }

  @Override
  public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // Trace calls bracket the handler so its work is recorded as part of this click.
    HouseDetailsActivity.handleBottomBarClick(activity,model,view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
