/*
 * Handles the house-detail response that renders the screen. On success it stores and shows the
 * details, clears any load-error popup, starts the postponed enter transition and then fetches the
 * community house list. On failure it hides the loading view and shows the load-error popup.
 */
package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.HouseDetailsModel;

class HouseDetailLoadSubscriber extends DefaultSubscriber<HouseDetailsModel> {

    final HouseDetailsActivity activity;

    HouseDetailLoadSubscriber(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.dismissLoadingView();
        // Both popup calls go through contentView.post, so they run later from the UI thread's
        // message queue rather than inside this callback.
        activity.contentView.post(() -> {
            activity.showHouseDetailLoadErrorPopupWindow();
        });
    }

    @Override
    public void onNext(HouseDetailsModel result) {
        super.onNext(result);
        activity.mHouseDetails = result;
        activity.setHouseDetailsInfo();
        activity.contentView.post(new Runnable() {
            @Override
            public void run() {
               activity.dismissHouseDetailLoadErrorPopupWindow();
            }
        });
        // Called only after the views are filled. onError does not call it.
        activity.supportStartPostponedEnterTransition();
        activity.getCommunityHouseList();
    }
}
