package com.netease.nim.demo;

import android.app.Activity;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Stand-in for the NIM demo's cache (com.netease.nim.demo, not served): the IM account logged in
 * (given to the UI kit) and the status-bar notification config of received messages, whose
 * entrance is the app's IM welcome screen.
 */
public final class DemoCache {

    private static StatusBarNotificationConfig notificationConfig;

    private DemoCache() {
    }

    public static void setAccount(String account) {
        NimUIKit.setAccount(account);
    }

    public static void clear() {
        NimUIKit.setAccount(null);
    }

    @SuppressWarnings("unchecked")
    public static StatusBarNotificationConfig getNotificationConfig() {
        if (notificationConfig == null) {
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            try {
                config.notificationEntrance = (Class<? extends Activity>) Class.forName("com.taldetor.zdzf.yunxin.ui.activity.WelcomeActivity");
            } catch (ClassNotFoundException e) {
                config.notificationEntrance = null;
            }
            config.ring = true;
            config.vibrate = true;
            notificationConfig = config;
        }
        return notificationConfig;
    }
}
