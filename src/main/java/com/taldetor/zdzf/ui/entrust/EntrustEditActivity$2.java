package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.PhotoIdArrayModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * The answer to saving the edited house: the server's message, then the screen closes.
 */
class EntrustEditActivity$2 extends DefaultSubscriber<ResultDataWithInfoModel<PhotoIdArrayModel>> {
    final EntrustEditActivity this$0;

    EntrustEditActivity$2(EntrustEditActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.this$0.dismissProgressBar();
    }

    @Override
    public void onNext(ResultDataWithInfoModel<PhotoIdArrayModel> result) {
        super.onNext(result);
        this.this$0.dismissProgressBar();
        PromptUtil.showToast(result.getInfo());
        this.this$0.onSaved();
    }
}
