/*
 * Dialog callback that, when OK is chosen, passes the captured activity and the dialog it was
 * built for to HouseDetailsActivity's static handleNotExitDialogOk.
 */
package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.ui.widget.CenterTipsDialog3;

final class NotExitDialogListener implements CenterTipsDialog3.OnSelectWhichListener {
  private final HouseDetailsActivity activity;
  private final CenterTipsDialog3 dialog;

  private NotExitDialogListener(HouseDetailsActivity activity, CenterTipsDialog3 dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  public static CenterTipsDialog3.OnSelectWhichListener create(HouseDetailsActivity activity, CenterTipsDialog3 dialog) {
    return new NotExitDialogListener(activity,  dialog);
  }

  @Override
  public void onSelectedOk() {
    // The dialog instance is passed along so the handler can act on that same dialog.
    HouseDetailsActivity.handleNotExitDialogOk(activity, dialog);
  }
}
