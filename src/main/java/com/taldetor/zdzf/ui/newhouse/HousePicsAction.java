/*
 * An Rx Action1 that passes each emitted item, without a cast, to
 * NewHouseDetailActivity.showTypePics, together with the activity that create captured.
 */
package com.taldetor.zdzf.ui.newhouse;

import rx.functions.Action1;

final class HousePicsAction implements Action1 {
  private final NewHouseDetailActivity activity;

  private HousePicsAction(NewHouseDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(NewHouseDetailActivity activity) {
    return new HousePicsAction(activity);
  }

  @Override
  public void call(Object o) {
    NewHouseDetailActivity.showTypePics(activity, o);
  }
}
