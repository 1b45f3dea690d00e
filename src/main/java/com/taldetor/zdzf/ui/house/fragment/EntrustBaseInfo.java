/*
 * Loads the city's base info for the register and release steps and holds the number handling the
 * range fragments share. load takes coordinates from the cached location fix, or else from the
 * current city's centre, and passes them to the repository. graduations turns the server's strings
 * into selector graduations, exact turns a selector position into a value, and number pulls a
 * default out of a server string.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.HousePriceForCityModel;
import com.taldetor.zdzf.util.LocationUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The city's base data for the register and release steps (area, price and floor graduations with
 * their defaults, the buildings near the user), loaded from where the user is, and the arithmetic
 * the range steps share.
 */
final class EntrustBaseInfo {

    private EntrustBaseInfo() {
    }

    /** Base info for the current city, around the last location fix (or the city's centre). */
    static Observable<HousePriceForCityModel> load() {
        // Both stay 0 when neither the fix nor the city supplies coordinates.
        double lat = 0;
        double lon = 0;
        BDLocation location = LocationUtil.getCachedCoordinate();
        if (!LocationUtil.checkLocationIsFailure(location)) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        } else {
            CityModel city = CommonRepository.getInstance().getCurrentLocate();
            if (city != null && !TextUtils.isEmpty(city.getLat()) && !TextUtils.isEmpty(city.getLng())) {
                try {
                    lat = Double.parseDouble(city.getLat());
                    lon = Double.parseDouble(city.getLng());
                } catch (NumberFormatException ignored) {
                    // no centre known: the server lists the city's buildings unsorted
                }
            }
        }
        return HouseRepository.getInstance().getBaseInfo4Entrust(lat, lon);
    }

    /** The graduations the server sends ("0", "50", ...), or the fallback when they are missing. */
    static int[] graduations(List<String> values, int[] fallback) {
        if (values == null) {
            return fallback;
        }
        // Entries are trimmed and parsed, and their order is kept rather than sorted. E.g. "0",
        // "50", "x", "90" gives 0, 50, 90.
        List<Integer> l = new ArrayList<>();
        for (String v : values) {
            try {
                l.add(Integer.parseInt(v.trim()));
            } catch (NumberFormatException ignored) {
                // a label without a number is no graduation
            }
        }
        // Fewer than three numbers, including an empty list, is treated as no list.
        if (l.size() < 3) {
            return fallback;
        }
        int[] a = new int[l.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = l.get(i);
        }
        return a;
    }

    /**
     * The value the indicator points at between two graduations: below the first graduation
     * (left -1) the first one, past the last (right -1) the last one.
     */
    static int exact(int left, int right, float ratio) {
        if (left < 0) {
            return right;
        }
        if (right < 0) {
            return left;
        }
        // E.g. left 50, right 70 and ratio 0.25 give round(55.0) = 55.
        return Math.round(left + (right - left) * ratio);
    }

    /** The number in a default such as "90" or "90平米", or def. */
    static int number(String text, int def) {
        if (TextUtils.isEmpty(text)) {
            return def;
        }
        // Only the first run of digits is used, so "1-2" gives 1.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(text);
        return m.find() ? Integer.parseInt(m.group()) : def;
    }
}
