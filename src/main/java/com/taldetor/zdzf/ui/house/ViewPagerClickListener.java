/*
 * Click listener that captures an activity and a raw List at creation. On each click it passes
 * both, with the clicked view, to HouseDetailsActivity's static handleViewPagerClick inside trace
 * enter and exit calls.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
final class ViewPagerClickListener implements View.OnClickListener {
  private final HouseDetailsActivity activity;
  /**
   * The list is untyped and held by reference, so the handler sees the list's contents as they are
   * at click time.
   */
  private final List list;

  private ViewPagerClickListener(HouseDetailsActivity activity, List list) {
    this.activity = activity;
    this.list = list;
  }

  public static View.OnClickListener create(HouseDetailsActivity activity, List list) {
    return new ViewPagerClickListener(activity,  list);
  }

  @Override
  public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // The same list object goes to the handler on every click.
    HouseDetailsActivity.handleViewPagerClick(activity,list,view);
    NBSEventTraceEngine.onClickEventExit();
  }
}
