/*
 * Handles the phone-state permission outcome for WelcomeActivity. Whether granted or not, a
 * process that has already shown a WelcomeActivity navigates at once. The first one only switches
 * to the splash background and leaves navigation to onResume.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import com.taldetor.zdzf.data.repository.DeviceInfoRepository;
import com.taldetor.zdzf.ui.BaseActivity;

/**
 * Both outcomes take the same path; only the granted case reads the device identifier first.
 */
class WelcomePhoneStatePermissionCallback implements BaseActivity.PermissionCallback {
    final WelcomeActivity activity;

    WelcomePhoneStatePermissionCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission() {
        // Runs before navigation so the identifier lookup starts before the activity may leave.
        DeviceInfoRepository.getInstance().getDeviceIMEI(this.activity);
        // Once firstEnter is false, onResume no longer navigates, so the callback must call
        // onIntent itself.
        if (!WelcomeActivity.firstEnter) {
            this.activity.onIntent();
        } else {
            this.activity.showSplashView();
        }
    }

    @Override
    public void noPermission() {
        // Same branch as the granted case, without the identifier lookup.
        if (!WelcomeActivity.firstEnter) {
            this.activity.onIntent();
        } else {
            this.activity.showSplashView();
        }
    }
}
