/*
 * Reacts to a camera permission check on the entrust edit screen. When permission is granted it
 * opens the camera through the activity. When it is denied it shows a tips dialog and hands its
 * buttons to EntrustEditCameraPermissionDialogListener. It has the same shape as the album
 * callback, differing only in the granted action and the explanation string.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;

/**
 * Callback for the camera permission check: open the camera when granted, otherwise show the
 * settings prompt.
 */
class EntrustEditCameraPermissionCallback implements BaseActivity.PermissionCallback {
    /**
     * Package-visible so the dialog listener can use this activity as the context for the
     * permission page.
     */
    final EntrustEditActivity activity;

    EntrustEditCameraPermissionCallback(EntrustEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission() {
        // The camera opens only on this granted path.
        this.activity.gotoCamera();
    }

    @Override
    public void noPermission() {
        CenterTipsDialog centerTipsDialog = new CenterTipsDialog(this.activity);
        // Texts are filled after show(), matching the photo-permission flow.
        centerTipsDialog.show();
        centerTipsDialog.setDialogTitle("提示");
        centerTipsDialog.setContents(this.activity.getString(R.string.permission_camera));
        centerTipsDialog.setNegative("取消");
        centerTipsDialog.setPositive("去开启");
        // The listener receives the dialog so it can dismiss it after either choice.
        centerTipsDialog.setOnSelectListener(new EntrustEditCameraPermissionDialogListener(this, centerTipsDialog));
    }
}
