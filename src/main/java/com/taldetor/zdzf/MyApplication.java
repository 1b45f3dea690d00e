package com.taldetor.zdzf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

/**
 * The application: gives the process-wide context and keeps the values every request reads
 * (the push device token and the located and current city ids that RetrofitFactory sends as
 * headers), the flag of the closed notification tip, and the activity tracker.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /** Device token of the push client; sent with log-in and register calls. */
    public static String token;
    /** City id of the located (real) city; sent as the "locationCityId" header. */
    public static String locationCityId;
    /** City id of the city the user browses; sent as the "currentCityId" header. */
    public static String currentCityid;

    /** Set when the user closed the "turn on notifications" tip of the message list; kept while the process lives. */
    private static boolean isUserClosedNotificationTip;

    private AppLifecycleTracker appLifecycleTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appLifecycleTracker = new AppLifecycleTracker();
        registerActivityLifecycleCallbacks(appLifecycleTracker);
    }

    public static MyApplication getContext() {
        return instance;
    }

    public AppLifecycleTracker getAppLifecycleTracker() {
        return appLifecycleTracker;
    }

    public static boolean isUserClosedNotificationTip() {
        return isUserClosedNotificationTip;
    }

    public static void setIsUserClosedNotificationTip(boolean isClosed) {
        isUserClosedNotificationTip = isClosed;
    }

    /**
     * (Re)connects to the NetEase IM server: starts the IM log-in service, which logs in with the
     * stored user's IM account and token and stops itself when done.
     */
    public static void getConnect() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(instance, "com.taldetor.zdzf.yunxin.ui.service.LoginIMService"));
        instance.startService(intent);
    }
}
