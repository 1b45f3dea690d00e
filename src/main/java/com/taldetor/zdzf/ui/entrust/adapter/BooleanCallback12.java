package com.taldetor.zdzf.ui.entrust.adapter;

import rx.functions.Action1;

/**
 * Rx callback that passes the captured string and the emitted value on to
 * ParentAdapter._lambda$null$12.
 */
final class BooleanCallback12 implements Action1 {
    private final ParentAdapter parentAdapter;
    private final String str;

    private BooleanCallback12(ParentAdapter parentAdapter, String str) {
        this.parentAdapter = parentAdapter;
        this.str = str;
    }

    public static Action1 lambdaFactory$(ParentAdapter parentAdapter, String str) {
        return new BooleanCallback12(parentAdapter, str);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast assumes the source emits Boolean values; any other type throws
        // ClassCastException here.
        ParentAdapter._lambda$null$12(this.parentAdapter, this.str, (Boolean) obj);
    }
}
