/*
 * Handles the reply to saving the edited house. On error the progress bar is hidden after the base
 * handling. On success the progress bar is also hidden, the server's info text is shown as a
 * toast, and then the activity's onSaved runs.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.PhotoIdArrayModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * The answer to saving the edited house: the server's message, then the screen closes.
 */
class EntrustEditSaveSubscriber extends DefaultSubscriber<ResultDataWithInfoModel<PhotoIdArrayModel>> {
    final EntrustEditActivity activity;

    EntrustEditSaveSubscriber(EntrustEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.activity.dismissProgressBar();
    }

    @Override
    public void onNext(ResultDataWithInfoModel<PhotoIdArrayModel> result) {
        super.onNext(result);
        this.activity.dismissProgressBar();
        PromptUtil.showToast(result.getInfo());
        this.activity.onSaved();
    }
}
