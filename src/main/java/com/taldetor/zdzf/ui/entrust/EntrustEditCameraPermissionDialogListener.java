/*
 * Handles the camera-permission tips dialog. The positive button opens the system permission page,
 * using the edit activity taken from the callback. The negative button only dismisses the dialog.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.PermissionPageUtils;

/**
 * Buttons of the camera-permission dialog; both choices dismiss the dialog.
 */
class EntrustEditCameraPermissionDialogListener implements CenterTipsDialog.OnSelectWhichListener {
    /**
     * Both references are fixed at construction, and the dialog passed in is the one this listener
     * is registered on, so dismiss acts on the visible dialog.
     */
    final EntrustEditCameraPermissionCallback callback;
    final CenterTipsDialog dialog;

    EntrustEditCameraPermissionDialogListener(EntrustEditCameraPermissionCallback callback, CenterTipsDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onSelectedOk() {
        // Sends the user to the system permission page, then closes the dialog.
        new PermissionPageUtils(this.callback.activity).jumpPermissionPage();
        this.dialog.dismiss();
    }

    @Override
    public void onSelectedCancel() {
        // Cancel just closes the dialog; the camera is not opened.
        this.dialog.dismiss();
    }
}
