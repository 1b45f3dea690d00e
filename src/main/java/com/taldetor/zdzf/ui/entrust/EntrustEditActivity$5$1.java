package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.PermissionPageUtils;

/**
 * Buttons of the photo-permission dialog; both choices dismiss the dialog.
 */
class EntrustEditActivity$5$1 implements CenterTipsDialog.OnSelectWhichListener {
    final EntrustEditActivity$5 this$0;
    final CenterTipsDialog val$centerTipsDialog;

    EntrustEditActivity$5$1(EntrustEditActivity$5 this$1, CenterTipsDialog val$centerTipsDialog) {
        this.this$0 = this$1;
        this.val$centerTipsDialog = val$centerTipsDialog;
    }

    @Override
    public void onSelectedOk() {
        // Opens the system permission page from the outer activity before dismissing, so the
        // dialog does not outlive the launch call.
        new PermissionPageUtils(this.this$0.this$0).jumpPermissionPage();
        this.val$centerTipsDialog.dismiss();
    }

    @Override
    public void onSelectedCancel() {
        // Cancel only closes the dialog; the photo is not picked.
        this.val$centerTipsDialog.dismiss();
    }
}
