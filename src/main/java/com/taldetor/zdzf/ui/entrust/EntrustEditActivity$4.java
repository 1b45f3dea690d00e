package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * The server made the dragged photo the house's cover.
 */
class EntrustEditActivity$4 extends DefaultSubscriber<Object> {
    final EntrustEditActivity this$0;

    EntrustEditActivity$4(EntrustEditActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onNext(Object result) {
        super.onNext(result);
        PromptUtil.showToast("已设为封面");
    }
}
