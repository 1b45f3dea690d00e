/*
 * Handles the one-item unfollow menu on the agent page by forwarding the tapped index, the
 * activity and the dialog to AgentDetailActivity.onUnfollowMenuSelected, which dismisses the
 * dialog and unfollows only for index 0.
 */
package com.taldetor.zdzf.ui.account;

import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;

/**
 * Menu-item listener that keeps both the activity and the dialog that raised it, so the handler
 * can act on the dialog too.
 */
final class AgentUnfollowMenuListener implements MoreMenuSelectDialog.OnItemSelectedListener {
  private final AgentDetailActivity activity;
  private final MoreMenuSelectDialog dialog;

  private AgentUnfollowMenuListener(AgentDetailActivity agentDetailActivity, MoreMenuSelectDialog moreMenuSelectDialog) {
    this.activity = agentDetailActivity;
    this.dialog = moreMenuSelectDialog;
  }

  /**
   * One listener per dialog, since the dialog it closes is fixed when the listener is made.
   */
  public static MoreMenuSelectDialog.OnItemSelectedListener create(AgentDetailActivity agentDetailActivity, MoreMenuSelectDialog moreMenuSelectDialog) {
    return new AgentUnfollowMenuListener(agentDetailActivity, moreMenuSelectDialog);
  }

  @Override public void onItemSelected(int position) {
    // Passes the selected index through unchanged; no range check is done here.
    AgentDetailActivity.onUnfollowMenuSelected(this.activity, this.dialog, position);
  }
}
