package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's GeoCoder (reverse geocoding only): describes a point by the
 * places of the POI search stand-in's data file (com/baidu/mapapi/search/poi/pois.json) within
 * {@link #RADIUS} metres of it, nearest first; the point's address is that of the nearest one.
 * The answer reaches the listener on the main thread, as the SDK's callback does.
 */
public class GeoCoder {

    static final int RADIUS = 1000;

    private static List<JsonObject> places;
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
        List<PoiInfo> found = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (JsonObject p : places()) {
            LatLng at = new LatLng(p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            double d = DistanceUtil.getDistance(option.location, at);
            if (d > RADIUS) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            info.name = p.get("name").getAsString();
            info.uid = p.get("uid").getAsString();
            info.address = p.get("address").getAsString();
            info.city = p.get("city").getAsString();
            info.location = at;
            int i = 0;
            while (i < distances.size() && distances.get(i) <= d) {
                i++;
            }
            distances.add(i, d);
            found.add(i, info);
        }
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

    private static synchronized List<JsonObject> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (InputStream in = GeoCoder.class.getResourceAsStream("/com/baidu/mapapi/search/poi/pois.json")) {
                if (in != null) {
                    JsonArray a = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
                    for (JsonElement e : a) {
                        places.add(e.getAsJsonObject());
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return places;
    }
}
