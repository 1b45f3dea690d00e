package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.adapter.ScrollItem;

import rx.functions.Action1;

final class EntrustEditActivity$$Lambda$4 implements Action1 {
    private final EntrustEditActivity arg$1;

    /**
     * Holds the activity that owns the picture list; deletion runs on that instance.
     */
    private EntrustEditActivity$$Lambda$4(EntrustEditActivity entrustEditActivity) {
        this.arg$1 = entrustEditActivity;
    }

    public static Action1 lambdaFactory$(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditActivity$$Lambda$4(entrustEditActivity);
    }

    @Override
    public void call(Object obj) {
        // Delegates directly to deletePic, so the activity decides how a removed ScrollItem
        // updates its list.
        this.arg$1.deletePic((ScrollItem) obj);
    }
}
