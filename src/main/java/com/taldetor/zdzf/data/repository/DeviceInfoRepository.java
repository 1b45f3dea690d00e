/*
 * Holds device identifiers in a lazily created shared instance and caches each identifier after
 * the first non-empty lookup from SystemInfo.
 */
package com.taldetor.zdzf.data.repository;

import android.app.Activity;
import android.text.TextUtils;

import com.taldetor.zdzf.util.SystemInfo;

public class DeviceInfoRepository {

    /**
     * Created on the first getInstance call without synchronization; the public constructor also
     * lets callers make separate instances.
     */
    private static DeviceInfoRepository deviceInfoRepository;
    private String imei;
    private String defineAppId;

    public DeviceInfoRepository() {
        imei = "";
    }

    public static DeviceInfoRepository getInstance() {

        if (deviceInfoRepository == null) {
            deviceInfoRepository = new DeviceInfoRepository();
        }
        return deviceInfoRepository;
    }


    /**
     * SystemInfo is queried only while imei is still empty, so an empty result is retried on the
     * next call.
     */
    public String getDeviceIMEI(Activity activity) {
        if (TextUtils.isEmpty(imei)) {
            imei = SystemInfo.getIMEI(activity);
        }
        return imei;
    }

    /**
     * Returns "" until the Activity overload has obtained a value.
     */
    public String getDeviceIMEI() {

        return imei;
    }

    public String getDefineAppId() {
        // defineAppId starts as null, which TextUtils.isEmpty treats as empty, so the first call
        // loads it.
        if (TextUtils.isEmpty(defineAppId) == true) {
            defineAppId = SystemInfo.getDefineAppId();
        }
        return defineAppId;
    }
}
