package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;

/**
 * Callback for the photo permission check: proceed to the picker when granted, otherwise explain
 * and offer the settings page.
 */
class EntrustEditActivity$5 implements BaseActivity.PermissionCallback {
    final EntrustEditActivity this$0;

    EntrustEditActivity$5(EntrustEditActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void hasPermission() {
        // Photo selection starts only after permission is confirmed.
        this.this$0.selectPhoto();
    }

    @Override
    public void noPermission() {
        CenterTipsDialog centerTipsDialog = new CenterTipsDialog(this.this$0);
        // Shown before its texts and listener are set, so those setters must work on a dialog that
        // is already visible.
        centerTipsDialog.show();
        centerTipsDialog.setDialogTitle("提示");
        centerTipsDialog.setContents(this.this$0.getString(R.string.permission_photo));
        centerTipsDialog.setNegative("取消");
        centerTipsDialog.setPositive("去开启");
        // The listener keeps the dialog so either button can dismiss it.
        centerTipsDialog.setOnSelectListener(new EntrustEditActivity$5$1(this, centerTipsDialog));
    }
}
