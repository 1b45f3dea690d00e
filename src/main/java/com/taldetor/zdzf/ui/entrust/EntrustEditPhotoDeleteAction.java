/*
 * Turns an emitted grid item into a delete request on the edit activity. The factory gives each
 * caller a fresh action bound to one activity, and the item is cast to ScrollItem before deletePic
 * runs.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.adapter.ScrollItem;

import rx.functions.Action1;

final class EntrustEditPhotoDeleteAction implements Action1 {
    private final EntrustEditActivity activity;

    /**
     * Holds the activity that owns the picture list; deletion runs on that instance.
     */
    private EntrustEditPhotoDeleteAction(EntrustEditActivity entrustEditActivity) {
        this.activity = entrustEditActivity;
    }

    public static Action1 create(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditPhotoDeleteAction(entrustEditActivity);
    }

    @Override
    public void call(Object item) {
        // Delegates directly to deletePic, so the activity decides how a removed ScrollItem
        // updates its list.
        this.activity.deletePic((ScrollItem) item);
    }
}
