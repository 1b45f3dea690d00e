package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.adapter.ScrollItem;

import rx.functions.Action1;

final class EntrustEditActivity$$Lambda$3 implements Action1 {
    private final EntrustEditActivity arg$1;

    /**
     * Captures the activity; a fresh instance per factory call, so each subscription keeps its own
     * reference.
     */
    private EntrustEditActivity$$Lambda$3(EntrustEditActivity entrustEditActivity) {
        this.arg$1 = entrustEditActivity;
    }

    public static Action1 lambdaFactory$(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditActivity$$Lambda$3(entrustEditActivity);
    }

    @Override
    public void call(Object obj) {
        // Items reaching this action must be ScrollItem instances, otherwise the cast fails at
        // runtime.
        EntrustEditActivity._lambda$setUIData$2(this.arg$1, (ScrollItem) obj);
    }
}
