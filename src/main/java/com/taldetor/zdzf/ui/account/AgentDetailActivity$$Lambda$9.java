package com.taldetor.zdzf.ui.account;

import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;

/**
 * Menu-item listener that keeps both the activity and the dialog that raised it, so the handler
 * can act on the dialog too.
 */
final class AgentDetailActivity$$Lambda$9 implements MoreMenuSelectDialog.OnItemSelectedListener {
  private final AgentDetailActivity arg$1;
  private final MoreMenuSelectDialog arg$2;

  private AgentDetailActivity$$Lambda$9(AgentDetailActivity agentDetailActivity, MoreMenuSelectDialog moreMenuSelectDialog) {
    this.arg$1 = agentDetailActivity;
    this.arg$2 = moreMenuSelectDialog;
  }

  public static MoreMenuSelectDialog.OnItemSelectedListener lambdaFactory$(AgentDetailActivity agentDetailActivity, MoreMenuSelectDialog moreMenuSelectDialog) {
    return new AgentDetailActivity$$Lambda$9(agentDetailActivity, moreMenuSelectDialog);
  }

  @Override public void onItemSelected(int i) {
    // Passes the selected index through unchanged; no range check is done here.
    AgentDetailActivity._lambda$null$5(this.arg$1, this.arg$2, i);
  }
}
