package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.cloud.ImClient;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Stand-in for the entry point of the NetEase IM SDK ({@code com.netease.nimlib:basesdk:3.2.0}, which is
 * served and on the class path; this class takes the place of the SDK's own NIMClient, whose body is the
 * same calls into the SDK). Everything the served SDK does on the device goes to it unchanged: its
 * initialisation, its local message store (saving, querying and deleting messages, recent contacts,
 * unread counts, the custom attachment parser), its message builder. What needs the IM cloud, which
 * cannot be had here, goes to {@link ImClient} (this client's link to {@link com.netease.nimlib.cloud.ImCloud},
 * the cloud's stand-in): log-in and log-out and the online status, sending messages and receipts,
 * receiving them and custom notifications, the blacklist, the roaming history and the user-info upload.
 *
 * <p>The SDK has to be initialised before any service is used; the real app did that in its
 * Application.onCreate. When nothing has called {@link #init} yet, the first {@link #getService}
 * initialises it with the running application.
 */
public class NIMClient {

    private static Context initialized;

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        // The SDK's own init without a log-in: with one it would start connecting to the cloud.
        com.netease.nimlib.b.a(context.getApplicationContext(), null, options);
        initialized = context.getApplicationContext();
        ImClient.get().attach(context.getApplicationContext());
        if (info != null && info.valid()) {
            ImClient.get().autoLogin(info);
        }
    }

    public static <T> T getService(Class<T> clazz) {
        Context running = ImClient.runningApplication();
        if (initialized != running) {
            init(running, null, new SDKOptions());
        }
        return ImClient.get().route(clazz, com.netease.nimlib.b.a(clazz));
    }

    public static StatusCode getStatus() {
        return ImClient.get().getStatus();
    }

    public static void toggleNotification(boolean on) {
        com.netease.nimlib.b.a(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        com.netease.nimlib.b.a(config);
    }
}
