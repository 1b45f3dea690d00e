package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * Stand-in for the Baidu search SDK's ReverseGeoCodeResult: the point, its address and the places
 * around it.
 */
public class ReverseGeoCodeResult {
    private final LatLng location;
    private final String address;
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(LatLng location, String address, List<PoiInfo> poiList) {
        this.location = location;
        this.address = address;
        this.poiList = poiList;
    }

    public LatLng getLocation() {
        return location;
    }

    /** The address of the point (that of the nearest place), or null when nothing is near. */
    public String getAddress() {
        return address;
    }

    /** The places around the point, nearest first, or null when none (as the SDK answers). */
    public List<PoiInfo> getPoiList() {
        return poiList.isEmpty() ? null : poiList;
    }
}
