/*
 * Logs a photo click: one shared action casts each emitted item to android.util.Pair and hands it
 * to the activity's static logPhotoClick.
 */
package com.taldetor.zdzf.ui.entrust;

import android.util.Pair;

import rx.functions.Action1;

/**
 * Shares one stateless instance, since the action captures nothing; every call to create
 * returns this same object.
 */
final class EntrustEditPhotoClickAction implements Action1 {
    /**
     * Created eagerly when the class is loaded.
     */
    private static final EntrustEditPhotoClickAction instance = new EntrustEditPhotoClickAction();

    private EntrustEditPhotoClickAction() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(Object pair) {
        // Throws ClassCastException if the emitted item is not a Pair.
        EntrustEditActivity.logPhotoClick((Pair) pair);
    }
}
