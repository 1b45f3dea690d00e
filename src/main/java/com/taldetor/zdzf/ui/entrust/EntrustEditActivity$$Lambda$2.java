package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.entrust.adapter.HousePicUploadAdapter;

import rx.functions.Action1;

final class EntrustEditActivity$$Lambda$2 implements Action1 {
    private final EntrustEditActivity arg$1;

    /**
     * Holds the activity so the static body can act on it; the activity stays reachable as long as
     * this action is.
     */
    private EntrustEditActivity$$Lambda$2(EntrustEditActivity entrustEditActivity) {
        this.arg$1 = entrustEditActivity;
    }

    public static Action1 lambdaFactory$(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditActivity$$Lambda$2(entrustEditActivity);
    }

    @Override
    public void call(Object obj) {
        // The emitted item must be a HousePicUploadAdapter.PlaceholderViewHolder, or the cast
        // throws.
        EntrustEditActivity._lambda$setUIData$1(this.arg$1, (HousePicUploadAdapter.PlaceholderViewHolder) obj);
    }
}
