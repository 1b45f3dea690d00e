/*
 * Turns an emitted item into a cover-photo change. Each instance, made through the factory, casts
 * the item to ScrollItem and passes it with the captured activity to the activity's static
 * setCoverPhoto.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.adapter.ScrollItem;

import rx.functions.Action1;

final class EntrustEditCoverChangeAction implements Action1 {
    private final EntrustEditActivity activity;

    /**
     * Captures the activity; a fresh instance per factory call, so each subscription keeps its own
     * reference.
     */
    private EntrustEditCoverChangeAction(EntrustEditActivity entrustEditActivity) {
        this.activity = entrustEditActivity;
    }

    /**
     * The raw Action1 type means the compiler checks nothing about the item's type.
     */
    public static Action1 create(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditCoverChangeAction(entrustEditActivity);
    }

    @Override
    public void call(Object item) {
        // Items reaching this action must be ScrollItem instances, otherwise the cast fails at
        // runtime.
        EntrustEditActivity.setCoverPhoto(this.activity, (ScrollItem) item);
    }
}
