/*
 * Holds one nearby place with its name, address, distance and a bus-or-subway flag, filled by Gson
 * and Serializable so lists of them can be stored or passed whole.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A point of interest near a building, kept apart from the map SDK's PoiInfo.
 */
public class PoiInfoCopy implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    /**
     * A primitive int, so a missing key gives 0, which reads the same as a place at zero distance;
     * the unit is not set here.
     */
    @SerializedName("distance")
    private int distance;
    /**
     * Left false when absent, so a missing flag and an explicit false look the same.
     */
    @SerializedName("busOrSubway")
    private boolean busOrSubway;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public boolean isBusOrSubway() {
        return busOrSubway;
    }

    public void setBusOrSubway(boolean busOrSubway) {
        this.busOrSubway = busOrSubway;
    }
}
