package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.HouseDetailsModel;

/**
 * The house to edit, as the server has it: fills the form.
 */
class EntrustEditActivity$1 extends DefaultSubscriber<HouseDetailsModel> {
    final EntrustEditActivity this$0;

    EntrustEditActivity$1(EntrustEditActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.this$0.dismissProgressBar();
    }

    @Override
    public void onNext(HouseDetailsModel house) {
        super.onNext(house);
        this.this$0.dismissProgressBar();
        this.this$0.setUIData(house);
    }
}
