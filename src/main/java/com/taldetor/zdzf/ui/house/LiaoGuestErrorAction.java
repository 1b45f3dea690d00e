/*
 * Rx Action1 that passes whatever object it receives, untyped, to HouseDetailsActivity's static
 * handleLiaoGuestError along with the captured activity.
 */
package com.taldetor.zdzf.ui.house;

import rx.functions.Action1;

final class LiaoGuestErrorAction implements Action1 {
  private final HouseDetailsActivity activity;

  private LiaoGuestErrorAction(HouseDetailsActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(HouseDetailsActivity activity) {
    return new LiaoGuestErrorAction(activity);
  }

  @Override
  public void call(Object o) {
    HouseDetailsActivity.handleLiaoGuestError(activity,o);
  }
}
