/*
 * Launches a settings page from the context given at construction; JumpPermissionManageUtil also
 * uses it as its fallback.
 */
package com.taldetor.zdzf.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user grants this app its permissions.
 */
public class PermissionPageUtils {

    /**
     * Kept for the object's lifetime; an activity passed here stays reachable as long as the
     * object does.
     */
    private final Context context;

    public PermissionPageUtils(Context context) {
        this.context = context;
    }

    /** Opens this app's details page in the system settings, or the settings home if that fails. */
    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Outside an activity the launch needs the new-task flag, and both intents apply the same
        // rule.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent settings = new Intent(Settings.ACTION_SETTINGS);
            if (!(context instanceof Activity)) {
                settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // A failure of this second launch is not caught and reaches the caller.
            context.startActivity(settings);
        }
    }
}
