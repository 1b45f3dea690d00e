package com.taldetor.zdzf.ui.entrust;

import android.util.Pair;

import rx.functions.Action1;

/**
 * Shares one stateless instance, since the action captures nothing; every call to lambdaFactory$
 * returns this same object.
 */
final class EntrustEditActivity$$Lambda$1 implements Action1 {
    private static final EntrustEditActivity$$Lambda$1 instance = new EntrustEditActivity$$Lambda$1();

    private EntrustEditActivity$$Lambda$1() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        // Throws ClassCastException if the emitted item is not a Pair.
        EntrustEditActivity._lambda$setUIData$0((Pair) obj);
    }
}
