/*
 * When a BindingDialog reports success, calls getCallCarStatus on the activity that create
 * captured, so the call-car status is fetched again after binding.
 */
package com.taldetor.zdzf.ui.newhouse;

import com.taldetor.zdzf.ui.account.widget.BindingDialog;

final class CallCarStatusSucceedListener implements BindingDialog.OnSucceedListener {
  private final NewHouseDetailActivity activity;

  private CallCarStatusSucceedListener(NewHouseDetailActivity activity) {
    this.activity = activity;
  }

  public static BindingDialog.OnSucceedListener create(NewHouseDetailActivity activity) {
    return new CallCarStatusSucceedListener(activity);
  }

  @Override
  public void onSucceed() {
    activity.getCallCarStatus();
  }
}
