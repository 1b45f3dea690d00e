/*
 * Adapts a RecentConsultActivity into an RxJava Action1 that casts each emitted item to
 * RecentConsultItemModel and passes it, with the activity, to the static handleRecentConsultItem.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.model.RecentConsultItemModel;

import rx.functions.Action1;

final class RecentConsultItemAction implements Action1 {
  private final RecentConsultActivity activity;

  private RecentConsultItemAction(RecentConsultActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RecentConsultActivity activity) {
    return new RecentConsultItemAction(activity);
  }

  @Override
  public void call(Object item) {
    // An item of any other type throws ClassCastException, and a null item passes through the cast
    // unchanged.
    RecentConsultActivity.handleRecentConsultItem(activity, (RecentConsultItemModel) item);
  }
}
