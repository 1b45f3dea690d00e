package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.PermissionPageUtils;

/**
 * Buttons of the camera-permission dialog; both choices dismiss the dialog.
 */
class EntrustEditActivity$6$1 implements CenterTipsDialog.OnSelectWhichListener {
    final EntrustEditActivity$6 this$0;
    final CenterTipsDialog val$centerTipsDialog;

    EntrustEditActivity$6$1(EntrustEditActivity$6 this$1, CenterTipsDialog val$centerTipsDialog) {
        this.this$0 = this$1;
        this.val$centerTipsDialog = val$centerTipsDialog;
    }

    @Override
    public void onSelectedOk() {
        // Sends the user to the system permission page, then closes the dialog.
        new PermissionPageUtils(this.this$0.this$0).jumpPermissionPage();
        this.val$centerTipsDialog.dismiss();
    }

    @Override
    public void onSelectedCancel() {
        // Cancel just closes the dialog; the camera is not opened.
        this.val$centerTipsDialog.dismiss();
    }
}
