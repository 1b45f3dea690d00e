package com.baidu.mapapi.search.poi;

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
 * Stand-in for the Baidu search SDK's PoiSearch: the nearby search looks through the places of
 * its data file (pois.json beside it: name, address, kinds and position), keeps those of the
 * keyword (in the name or the kinds) within the radius of the point, nearest first, and answers
 * the page asked for on the main thread, as the SDK's callback does.
 */
public class PoiSearch {

    private static List<JsonObject> places;
    private OnGetPoiSearchResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null || option.keyword == null) {
            return false;
        }
        List<PoiInfo> found = nearby(option.location, option.radius, option.keyword);
        int from = Math.min(found.size(), option.pageNum * option.pageCapacity);
        int to = Math.min(found.size(), from + option.pageCapacity);
        final PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, to)));
        final OnGetPoiSearchResultListener l = listener;
        if (l != null) {
            handler.post(() -> l.onGetPoiResult(result));
        }
        return true;
    }

    /**
     * The places of the data file within radius metres of the point, nearest first; with a keyword,
     * only those that have it in the name or the kinds. The GeoCoder stand-in describes a point by them.
     */
    public static List<PoiInfo> nearby(LatLng location, int radius, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (JsonObject p : places()) {
            String name = p.get("name").getAsString();
            String kinds = p.get("kinds").getAsString();
            if (keyword != null && !name.contains(keyword) && !kinds.contains(keyword)) {
                continue;
            }
            LatLng at = new LatLng(p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            double d = DistanceUtil.getDistance(location, at);
            if (d > radius) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            info.name = name;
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
        return found;
    }

    public void destroy() {
        listener = null;
    }

    private static synchronized List<JsonObject> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (InputStream in = PoiSearch.class.getResourceAsStream("/com/baidu/mapapi/search/poi/pois.json")) {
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
