/*
 * Drives one LocationClient, held in locationClient from initLocation until destroy, and screens
 * its results with checkLocationIsFailure. Each fix is stored before the listener is told, so
 * getCachedCoordinate already returns the new fix inside onLocation.
 */
package com.taldetor.zdzf.util;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.data.repository.CommonRepository;

/**
 * One location request through the Baidu location client. A usable fix is cached in
 * CommonRepository (getCachedCoordinate) and passed to the listener; anything else reaches
 * onFailed.
 */
public class LocationUtil {

    public interface LocationListener {
        void onLocation(BDLocation bdLocation);

        void onFailed();
    }

    /**
     * Non-null only while locating. destroy resets it, so a second destroy does nothing.
     */
    private LocationClient locationClient;

    /** Starts locating (bd09ll, with the address and its description); the listener hears of each result. */
    public void initLocation(final LocationListener listener) {
        // Stops any earlier client first, so calling initLocation twice does not leave two clients
        // reporting to two listeners.
        destroy();
        // The application context is used so the client does not keep an activity alive.
        locationClient = new LocationClient(MyApplication.getContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        // GPS is opened alongside network positioning under the high-accuracy mode.
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (checkLocationIsFailure(location)) {
                    // The listener may be null; results are then only screened and cached.
                    if (listener != null) listener.onFailed();
                    return;
                }
                CommonRepository.getInstance().setLocation(location);
                if (listener != null) listener.onLocation(location);
            }
        });
        locationClient.start();
    }

    /** Stops locating; no more results reach the listener. */
    public void destroy() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
    }

    /** The last usable fix, or null before the first one. */
    public static BDLocation getCachedCoordinate() {
        return CommonRepository.getInstance().getLocation();
    }

    /** True unless the location is a GPS, network or offline fix. */
    public static boolean checkLocationIsFailure(BDLocation location) {
        if (location == null) return true;
        // Any other type, such as a failure code from the client, counts as failure, as does a
        // null location.
        int type = location.getLocType();
        return type != BDLocation.TypeGpsLocation
                && type != BDLocation.TypeNetWorkLocation
                && type != BDLocation.TypeOffLineLocation;
    }
}
