package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.widget.adapter.ScrollItem;

/**
 * The server deleted a photo of the house: it leaves the grid too.
 */
class EntrustEditActivity$3 extends DefaultSubscriber<ResultDataWithInfoModel<Object>> {
    final EntrustEditActivity this$0;
    final ScrollItem val$item;

    EntrustEditActivity$3(EntrustEditActivity this$0, ScrollItem val$item) {
        this.this$0 = this$0;
        this.val$item = val$item;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.this$0.dismissProgressBar();
    }

    @Override
    public void onNext(ResultDataWithInfoModel<Object> result) {
        super.onNext(result);
        this.this$0.dismissProgressBar();
        this.this$0.removePic(this.val$item);
    }
}
