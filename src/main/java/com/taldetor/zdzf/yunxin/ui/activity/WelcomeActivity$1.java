package com.taldetor.zdzf.yunxin.ui.activity;

import com.taldetor.zdzf.data.repository.DeviceInfoRepository;
import com.taldetor.zdzf.ui.BaseActivity;

/**
 * Both outcomes take the same path; only the granted case reads the device identifier first.
 */
class WelcomeActivity$1 implements BaseActivity.PermissionCallback {
    final WelcomeActivity this$0;

    WelcomeActivity$1(WelcomeActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void hasPermission() {
        // Runs before navigation so the identifier lookup starts before the activity may leave.
        DeviceInfoRepository.getInstance().getDeviceIMEI(this.this$0);
        if (!WelcomeActivity.firstEnter) {
            this.this$0.onIntent();
        } else {
            this.this$0.showSplashView();
        }
    }

    @Override
    public void noPermission() {
        if (!WelcomeActivity.firstEnter) {
            this.this$0.onIntent();
        } else {
            this.this$0.showSplashView();
        }
    }
}
