/*
 * Handles the two buttons of the photo-permission tips dialog. The positive button opens the
 * system permission page for the edit activity, which it reaches through the callback that created
 * this listener. The negative button only closes the dialog.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.PermissionPageUtils;

/**
 * Buttons of the photo-permission dialog; both choices dismiss the dialog.
 */
class EntrustEditAlbumPermissionDialogListener implements CenterTipsDialog.OnSelectWhichListener {
    /**
     * Only its activity field is read, as the context handed to PermissionPageUtils.
     */
    final EntrustEditAlbumPermissionCallback callback;
    final CenterTipsDialog dialog;

    EntrustEditAlbumPermissionDialogListener(EntrustEditAlbumPermissionCallback callback, CenterTipsDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onSelectedOk() {
        // Opens the system permission page from the outer activity before dismissing, so the
        // dialog does not outlive the launch call.
        new PermissionPageUtils(this.callback.activity).jumpPermissionPage();
        this.dialog.dismiss();
    }

    @Override
    public void onSelectedCancel() {
        // Cancel only closes the dialog; the photo is not picked.
        this.dialog.dismiss();
    }
}
