/*
 * Runs once per process in onCreate. It stores the instance, registers the activity tracker, loads
 * the saved chosen and located city ids into static fields, and then starts the map, IM and push
 * SDKs. The rest of the app reads these static fields and getContext() from anywhere, so they are
 * unset until onCreate has run. getConnect later starts the IM login service by class name, and it
 * relies on the stored instance.
 */
package com.taldetor.zdzf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.igexin.sdk.PushManager;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.util.PrefUtils;

/**
 * The application: gives the process-wide context and keeps the values every request reads
 * (the push device token and the located and current city ids that RetrofitFactory sends as
 * headers), the flag of the closed notification tip, and the activity tracker.
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate; getContext and getConnect both read it, so calling them before
     * onCreate has run gives null or a NullPointerException.
     */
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
        // Assigned before anything else, so any later step of onCreate that reaches getContext()
        // sees this instance.
        instance = this;
        appLifecycleTracker = new AppLifecycleTracker();
        // Registered before any activity exists, so the start count covers the very first screen.
        registerActivityLifecycleCallbacks(appLifecycleTracker);

        // the chosen and the located city of the last run (CommonRepository opens the database
        // on first use), sent as headers from the first request on
        CityModel currentCity = CommonRepository.getInstance().getCurrentLocate();
        // A city that was never stored leaves the id null instead of throwing, and the same holds
        // for the located city below.
        currentCityid = currentCity == null ? null : currentCity.getCityID();
        CityModel realCity = CommonRepository.getInstance().getRealLocate();
        locationCityId = realCity == null ? null : realCity.getCityID();

        // the map SDK keeps the application context for its resources
        SDKInitializer.initialize(this);
        // the IM SDK, logging in again with the account of the last IM log-in
        NIMClient.init(this, lastImLoginInfo(), new SDKOptions());
        SessionHelper.init();
        // the push client: its client id reaches GetuiPushReceiver, which keeps it as token
        PushManager.getInstance().initialize(this);
    }

    /** The IM account and token saved by the last successful IM log-in, or null. */
    private LoginInfo lastImLoginInfo() {
        String account = PrefUtils.getNowImIdInfo(this);
        String imToken = PrefUtils.getNowImNetokenInfo(this);
        // Both the account and the token are required; if either one is empty, null is passed to
        // NIMClient.init instead of a half-filled login.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(imToken)) {
            return null;
        }
        return new LoginInfo(account, imToken);
    }

    /**
     * Returns the Application itself, typed as MyApplication.
     */
    public static MyApplication getContext() {
        return instance;
    }

    public AppLifecycleTracker getAppLifecycleTracker() {
        return appLifecycleTracker;
    }

    public static boolean isUserClosedNotificationTip() {
        return isUserClosedNotificationTip;
    }

    /**
     * The flag lives in a static field and is never persisted, so it goes back to false when the
     * process restarts.
     */
    public static void setIsUserClosedNotificationTip(boolean isClosed) {
        isUserClosedNotificationTip = isClosed;
    }

    /**
     * (Re)connects to the NetEase IM server: starts the IM log-in service, which logs in with the
     * stored user's IM account and token and stops itself when done.
     */
    public static void getConnect() {
        Intent intent = new Intent();
        // The service is named by a string, so the compiler does not check it; moving or renaming
        // that class means changing this string too.
        intent.setComponent(new ComponentName(instance, "com.taldetor.zdzf.yunxin.ui.service.LoginIMService"));
        instance.startService(intent);
    }
}
