/*
 * Sends a click to AgentFragment.chooseOwnAgent, together with the fragment and the two view/text
 * pairs captured by create. The call is wrapped in the click-trace engine's enter and exit events.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class AgentFragmentFirstClickListener implements View.OnClickListener {
  private final AgentFragment fragment;
  /**
   * Both view/text pairs are handed over on every click in the order create received them, so
   * swapping arguments at creation swaps which pair the handler treats as first.
   */
  private final View firstView;
  private final TextView firstText;
  private final View secondView;
  private final TextView secondText;

  private AgentFragmentFirstClickListener(AgentFragment fragment, View firstView,
      TextView firstText, View secondView, TextView secondText) {
    this.fragment = fragment;
    this.firstView = firstView;
    this.firstText = firstText;
    this.secondView = secondView;
    this.secondText = secondText;
  }

  @Override public void onClick(View view) {
    // Enter runs before the delegated call and exit after it, so the trace engine records the
    // handler between the two events.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // The clicked view is passed last, after the captured pairs, so the handler knows which
    // control fired.
    AgentFragment.chooseOwnAgent(fragment, firstView, firstText, secondView, secondText, view);
    NBSEventTraceEngine.onClickEventExit();
  }

  public static View.OnClickListener create(AgentFragment fragment, View firstView,
      TextView firstText, View secondView, TextView secondText) {
    return new AgentFragmentFirstClickListener(fragment, firstView, firstText, secondView, secondText);
  }
}
