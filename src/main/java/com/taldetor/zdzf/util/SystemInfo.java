/*
 * Gathers device, network and app-version facts as plain values, each read on demand from Android
 * services or Build fields. Failures end as NETWORK_NONE or "" rather than throwing, and the
 * installation id is the only value stored, in the preferences through PrefUtils.
 */
package com.taldetor.zdzf.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.taldetor.zdzf.MyApplication;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Facts about the device, the network and this app's version, for the request parameters.
 */
public class SystemInfo {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /** The connected network: -1 none, 1 Wi-Fi, 2 mobile data (any other connection counts as mobile). */
    public static int getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Only TYPE_WIFI gives 1, so Ethernet or any other connected type reports 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    private static PackageInfo packageInfo() {
        // Uses the application context, so the version getters need no caller context.
        Context context = MyApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // null here makes both version getters return "".
            return null;
        }
    }

    /** The app's version name, as the server knows the release ("" when unknown). */
    public static String getServersVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The app's version code, as text ("" when unknown). */
    @SuppressWarnings("deprecation")
    public static String getVersionCode() {
        PackageInfo info = packageInfo();
        // versionCode is the int code, so 12 becomes "12".
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** The Android release, e.g. "9". */
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The Wi-Fi interface's hardware address ("" when it cannot be read). */
    public static String getMac() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read; if none exists the loop ends and "" is
                // returned.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // For a byte, %02X gives its unsigned value in two hex digits, so -1 prints as
                    // FF; bytes are joined by colons.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // Socket errors and any other failure end in "" below.
            e.printStackTrace();
        }
        return "";
    }

    /** The device id; "" when the phone-state permission is missing or the device gives none. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    public static String getIMEI(Activity activity) {
        try {
            TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            String id = manager == null ? null : manager.getDeviceId();
            // A missing permission throws a SecurityException, which like any other failure lands
            // in the catch and gives "".
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** The id this installation gives itself: made once, kept in the preferences. */
    public static String getDefineAppId() {
        Context context = MyApplication.getContext();
        String id = PrefUtils.getDeviceID(context);
        // Only the first call with nothing stored makes a random UUID; later calls return that one
        // until the preferences lose it.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            PrefUtils.setDeviceId(context, id);
        }
        return id;
    }
}
