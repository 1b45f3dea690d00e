package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.taldetor.zdzf.model.ExpertVillageModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click handler for one bid entry; it is owned by the HouseDetailsExpertSubscriber instance and
 * passes that owner and the bean to its static handler.
 */
@NBSInstrumented
final class BuildBidClickListener implements View.OnClickListener {
  private final HouseDetailsExpertSubscriber owner;
  private final ExpertVillageModel.BuildBiddInfoVOListBean bean;

  private BuildBidClickListener(HouseDetailsExpertSubscriber owner, ExpertVillageModel.BuildBiddInfoVOListBean bean) {
    this.owner = owner;
    this.bean = bean;
  }

  public static View.OnClickListener create(HouseDetailsExpertSubscriber owner, ExpertVillageModel.BuildBiddInfoVOListBean bean) {
    return new BuildBidClickListener(owner,  bean);
  }

  @Override
  public void onClick(View view) {
    // The enter and exit trace calls wrap the delegation so the handler's work is recorded as one
    // click.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    HouseDetailsExpertSubscriber.handleBidClick(owner, bean,view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
