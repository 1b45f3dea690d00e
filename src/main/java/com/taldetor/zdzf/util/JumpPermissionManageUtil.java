/*
 * Sends the user to the system page for this app's notification settings, and falls back to
 * PermissionPageUtils when the system cannot open it.
 */
package com.taldetor.zdzf.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system settings where the user turns on this app's notifications.
 */
public class JumpPermissionManageUtil {

    /**
     * Opens this app's notification settings (Android 8 and later), else its details page.
     */
    public static void GoToSetting(Context context) {
        Intent intent;
        // API level 26 is Android 8.0, where the notification settings page taking
        // EXTRA_APP_PACKAGE exists.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        // A context that is not an activity has no task to start into, so the new-task flag is
        // required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            new PermissionPageUtils(context).jumpPermissionPage();
        }
    }
}
