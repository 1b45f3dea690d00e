/*
 * Confirms a cover-photo request. After the base subscriber handles the result, a toast tells the
 * user the photo is now the cover, while errors get only the base handling.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * The server made the dragged photo the house's cover.
 */
class EntrustEditCoverPhotoSubscriber extends DefaultSubscriber<Object> {
    final EntrustEditActivity activity;

    EntrustEditCoverPhotoSubscriber(EntrustEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object result) {
        super.onNext(result);
        PromptUtil.showToast("已设为封面");
    }
}
