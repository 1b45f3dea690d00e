/*
 * Sends a click to AgentFragment.choosePlatformAgents, together with the fragment and the two
 * view/text pairs captured by create, wrapped in the click-trace engine's enter and exit events.
 * It keeps the same fields, in the same order, as the listener that calls chooseOwnAgent.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class AgentFragmentSecondClickListener implements View.OnClickListener {
  private final AgentFragment fragment;
  /**
   * The same pair ordering as the other agent listener is kept, so both handlers receive first and
   * second views in matching positions.
   */
  private final View firstView;
  private final TextView firstText;
  private final View secondView;
  private final TextView secondText;

  private AgentFragmentSecondClickListener(AgentFragment fragment, View firstView,
      TextView firstText, View secondView, TextView secondText) {
    this.fragment = fragment;
    this.firstView = firstView;
    this.firstText = firstText;
    this.secondView = secondView;
    this.secondText = secondText;
  }

  @Override public void onClick(View view) {
    // Enter comes before the delegated call and exit after it, bracketing the handler for the
    // trace engine.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // The clicked view is passed last, after the captured pairs.
    AgentFragment.choosePlatformAgents(fragment, firstView, firstText, secondView, secondText, view);
    NBSEventTraceEngine.onClickEventExit();
  }

  public static View.OnClickListener create(AgentFragment fragment, View firstView,
      TextView firstText, View secondView, TextView secondText) {
    return new AgentFragmentSecondClickListener(fragment, firstView, firstText, secondView, secondText);
  }
}
