/*
 * Receives the house details loaded for editing. On success it hides the progress bar and then
 * fills the form through setUIData. On error it only hides the progress bar, after the base
 * handling.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.HouseDetailsModel;

/**
 * The house to edit, as the server has it: fills the form.
 */
class EntrustEditHouseSubscriber extends DefaultSubscriber<HouseDetailsModel> {
    final EntrustEditActivity activity;

    EntrustEditHouseSubscriber(EntrustEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.activity.dismissProgressBar();
    }

    @Override
    public void onNext(HouseDetailsModel house) {
        super.onNext(house);
        this.activity.dismissProgressBar();
        this.activity.setUIData(house);
    }
}
