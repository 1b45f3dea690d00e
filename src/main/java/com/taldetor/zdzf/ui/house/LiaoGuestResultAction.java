/*
 * Rx Action1 that hands each received object, together with the activity and ShareBrokerInfoModel
 * fixed at creation, to HouseDetailsActivity's static handleLiaoGuestResult.
 */
package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.model.ShareBrokerInfoModel;

import rx.functions.Action1;

final class LiaoGuestResultAction implements Action1  {
  private final HouseDetailsActivity activity;
  private final ShareBrokerInfoModel model;

  private LiaoGuestResultAction(HouseDetailsActivity activity, ShareBrokerInfoModel model) {
    this.activity = activity;
    this.model = model;
  }

  public static Action1 create(HouseDetailsActivity activity, ShareBrokerInfoModel model) {
    return new LiaoGuestResultAction( activity,  model);
  }

  @Override
  public void call(Object o) {
    // The emitted value is passed on untyped; the handler decides how to read it.
    HouseDetailsActivity.handleLiaoGuestResult(activity,model,o);
  }
}
