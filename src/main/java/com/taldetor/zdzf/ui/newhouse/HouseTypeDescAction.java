/*
 * An Rx Action1 that casts each emitted item to Integer and passes it, with the captured activity,
 * to NewHouseDetailActivity.openHouseTypeView; any item that is not an Integer or null throws
 * ClassCastException.
 */
package com.taldetor.zdzf.ui.newhouse;

import rx.functions.Action1;

final class HouseTypeDescAction implements Action1 {
  private final NewHouseDetailActivity activity;

  private HouseTypeDescAction(NewHouseDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(NewHouseDetailActivity activity) {
    return new HouseTypeDescAction(activity);
  }

  @Override
  public void call(Object o) {
    NewHouseDetailActivity.openHouseTypeView(activity, (Integer) o);
  }
}
