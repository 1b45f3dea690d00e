package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the Baidu location SDK's LocationClient. It reports the position set on this
 * machine: the properties file named by the system property {@code baidu.location.file} (or the
 * environment variable {@code BAIDU_LOCATION_FILE}), else {@code com/baidu/location/location.properties}
 * on the class path; each key can be overridden by a system property {@code baidu.location.KEY}.
 * Keys: latitude, longitude (bd09ll), province, city, cityCode, district, street, address,
 * describe. Without a latitude/longitude, or without a location permission, the result has
 * locType {@link BDLocation#TypeCriteriaException}. Reports reach the listeners on the main
 * looper, once per start().
 */
public final class LocationClient {
    private static final String RESOURCE = "/com/baidu/location/location.properties";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (started) {
                deliver(locate());
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !abstractListeners.contains(listener)) {
            abstractListeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : new LocationClientOption(option);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private void deliver(BDLocation location) {
        for (BDAbstractLocationListener l : new ArrayList<>(abstractListeners)) {
            l.onReceiveLocation(new BDLocation(location));
        }
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        location.setCoorType(option.coorType);
        boolean permitted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Properties setting = readSetting();
        String lat = setting.getProperty("latitude");
        String lng = setting.getProperty("longitude");
        if (!permitted || lat == null || lng == null || lat.trim().isEmpty() || lng.trim().isEmpty()) {
            location.setLocType(BDLocation.TypeCriteriaException);
            return location;
        }
        double bdLat = Double.parseDouble(lat.trim());
        double bdLng = Double.parseDouble(lng.trim());
        // Only bd09ll and bd09 pass through unchanged; every other coordinate type, wgs84
        // included, gets the bd09ll-to-gcj02 conversion, whereas the SDK returns wgs84 coordinates
        // when asked for wgs84.
        if ("bd09ll".equalsIgnoreCase(option.coorType) || "bd09".equalsIgnoreCase(option.coorType)) {
            location.setLatitude(bdLat);
            location.setLongitude(bdLng);
        } else {
            // bd09ll to gcj02
            double x = bdLng - 0.0065;
            double y = bdLat - 0.006;
            double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
            double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
            location.setLongitude(z * Math.cos(theta));
            location.setLatitude(z * Math.sin(theta));
        }
        // The type follows only the openGps option, not how a fix was made: it is GPS whenever
        // openGps is set, network otherwise, and never offline, while the SDK reports the kind of
        // fix it actually got.
        location.setLocType(option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        if (option.needAddress) {
            location.setAddress(setting.getProperty("province"), setting.getProperty("city"), setting.getProperty("cityCode"),
                    setting.getProperty("district"), setting.getProperty("street"));
            location.setAddrStr(setting.getProperty("address"));
        }
        if (option.needLocationDescribe) {
            location.setLocationDescribe(setting.getProperty("describe"));
        }
        return location;
    }

    private static Properties readSetting() {
        Properties properties = new Properties();
        String file = System.getProperty("baidu.location.file", System.getenv("BAIDU_LOCATION_FILE"));
        try {
            InputStream in = file != null ? new FileInputStream(new File(file)) : LocationClient.class.getResourceAsStream(RESOURCE);
            if (in != null) {
                try (java.io.Reader reader = new java.io.InputStreamReader(in, "UTF-8")) {
                    properties.load(reader);
                }
            }
        } catch (IOException e) {
            properties.clear();
        }
        for (String key : new String[]{"latitude", "longitude", "province", "city", "cityCode", "district", "street", "address", "describe"}) {
            String value = System.getProperty("baidu.location." + key);
            if (value != null) {
                properties.setProperty(key, value);
            }
        }
        return properties;
    }
}
