/*
 * Passes a tapped HousePicUploadAdapter.PlaceholderViewHolder, together with the captured
 * activity, to the activity's static selectPicFromPlaceholder. The factory makes a new action on
 * each call.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.entrust.adapter.HousePicUploadAdapter;

import rx.functions.Action1;

final class EntrustEditPlaceholderClickAction implements Action1 {
    private final EntrustEditActivity activity;

    /**
     * Holds the activity so the static body can act on it; the activity stays reachable as long as
     * this action is.
     */
    private EntrustEditPlaceholderClickAction(EntrustEditActivity entrustEditActivity) {
        this.activity = entrustEditActivity;
    }

    /**
     * Allocates on every call, so callers that subscribe several times get separate actions
     * holding the same activity.
     */
    public static Action1 create(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditPlaceholderClickAction(entrustEditActivity);
    }

    @Override
    public void call(Object holder) {
        // The emitted item must be a HousePicUploadAdapter.PlaceholderViewHolder, or the cast
        // throws.
        EntrustEditActivity.selectPicFromPlaceholder(this.activity, (HousePicUploadAdapter.PlaceholderViewHolder) holder);
    }
}
