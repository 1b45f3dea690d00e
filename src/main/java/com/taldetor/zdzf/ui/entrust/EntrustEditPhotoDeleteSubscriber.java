/*
 * Finishes a photo delete request. The progress bar is hidden on both outcomes, but only a success
 * removes from the grid the item the subscriber was built with.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.widget.adapter.ScrollItem;

/**
 * The server deleted a photo of the house: it leaves the grid too.
 */
class EntrustEditPhotoDeleteSubscriber extends DefaultSubscriber<ResultDataWithInfoModel<Object>> {
    final EntrustEditActivity activity;
    /**
     * The item is fixed for each request, so every delete call needs its own subscriber.
     */
    final ScrollItem item;

    EntrustEditPhotoDeleteSubscriber(EntrustEditActivity activity, ScrollItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.activity.dismissProgressBar();
    }

    @Override
    public void onNext(ResultDataWithInfoModel<Object> result) {
        super.onNext(result);
        this.activity.dismissProgressBar();
        this.activity.removePic(this.item);
    }
}
