package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.List;

/**
 * Stand-in for the Baidu search SDK's GeoCoder (reverse geocoding only): describes a point by the
 * places of the POI search stand-in's data file (com/baidu/mapapi/search/poi/pois.json) within
 * {@link #RADIUS} metres of it, nearest first ({@link PoiSearch#nearby}); the point's address is
 * that of the nearest one. The answer reaches the listener on the main thread, as the SDK's callback does.
 */
public class GeoCoder {

    static final int RADIUS = 1000;

    private OnGetGeoCoderResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        List<PoiInfo> found = PoiSearch.nearby(option.location, RADIUS, null);
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location,
                found.isEmpty() ? null : found.get(0).address, found);
        final OnGetGeoCoderResultListener l = listener;
        if (l != null) {
            handler.post(() -> l.onGetReverseGeoCodeResult(result));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
