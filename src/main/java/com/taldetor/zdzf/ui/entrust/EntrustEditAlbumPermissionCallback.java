/*
 * Reacts to the result of a photo permission check on the entrust edit screen. When permission is
 * granted it starts photo selection on the activity. When it is denied it builds a tips dialog and
 * hands the dialog's buttons to EntrustEditAlbumPermissionDialogListener. The activity field is
 * package-visible so that listener can reach the activity through this callback.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;

/**
 * Callback for the photo permission check: proceed to the picker when granted, otherwise explain
 * and offer the settings page.
 */
class EntrustEditAlbumPermissionCallback implements BaseActivity.PermissionCallback {
    /**
     * The dialog listener reads this field as the context for opening the permission page.
     */
    final EntrustEditActivity activity;

    EntrustEditAlbumPermissionCallback(EntrustEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission() {
        // Photo selection starts only after permission is confirmed.
        this.activity.selectPhoto();
    }

    @Override
    public void noPermission() {
        // A new dialog is built on every denial, and nothing here keeps or reuses an earlier one.
        CenterTipsDialog centerTipsDialog = new CenterTipsDialog(this.activity);
        // Shown before its texts and listener are set, so those setters must work on a dialog that
        // is already visible.
        centerTipsDialog.show();
        centerTipsDialog.setDialogTitle("提示");
        centerTipsDialog.setContents(this.activity.getString(R.string.permission_photo));
        centerTipsDialog.setNegative("取消");
        centerTipsDialog.setPositive("去开启");
        // The listener keeps the dialog so either button can dismiss it.
        centerTipsDialog.setOnSelectListener(new EntrustEditAlbumPermissionDialogListener(this, centerTipsDialog));
    }
}
