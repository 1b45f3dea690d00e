package com.taldetor.zdzf.ui.entrust;

import java.util.List;

import rx.functions.Action1;

/**
 * Action that hands the received list to the fragment's showDialog lambda body.
 */
final class ExclusiveEntrustFragment$$Lambda$1 implements Action1 {
    private final ExclusiveEntrustFragment arg$1;

    private ExclusiveEntrustFragment$$Lambda$1(ExclusiveEntrustFragment exclusiveEntrustFragment) {
        this.arg$1 = exclusiveEntrustFragment;
    }

    public static Action1 lambdaFactory$(ExclusiveEntrustFragment exclusiveEntrustFragment) {
        return new ExclusiveEntrustFragment$$Lambda$1(exclusiveEntrustFragment);
    }

    @Override
    public void call(Object obj) {
        // The incoming object is cast to List, so a non-list value throws ClassCastException.
        ExclusiveEntrustFragment._lambda$showDialog$0(this.arg$1, (List) obj);
    }
}
