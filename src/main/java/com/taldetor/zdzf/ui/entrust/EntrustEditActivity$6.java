package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;

/**
 * Callback for the camera permission check: open the camera when granted, otherwise show the
 * settings prompt.
 */
class EntrustEditActivity$6 implements BaseActivity.PermissionCallback {
    final EntrustEditActivity this$0;

    EntrustEditActivity$6(EntrustEditActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void hasPermission() {
        // The camera opens only on this granted path.
        this.this$0.gotoCamera();
    }

    @Override
    public void noPermission() {
        CenterTipsDialog centerTipsDialog = new CenterTipsDialog(this.this$0);
        // Texts are filled after show(), matching the photo-permission flow.
        centerTipsDialog.show();
        centerTipsDialog.setDialogTitle("提示");
        centerTipsDialog.setContents(this.this$0.getString(R.string.permission_camera));
        centerTipsDialog.setNegative("取消");
        centerTipsDialog.setPositive("去开启");
        // The listener receives the dialog so it can dismiss it after either choice.
        centerTipsDialog.setOnSelectListener(new EntrustEditActivity$6$1(this, centerTipsDialog));
    }
}
