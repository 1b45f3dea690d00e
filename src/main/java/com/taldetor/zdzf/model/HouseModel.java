/*
 * Gson-mapped reply that lists buildings, with the count under the JSON key total and the items
 * under the key buildList.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The buildings found in a map area.
 */
public class HouseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Taken from the JSON as sent; no setter keeps it equal to the size of buildList.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("buildList")
    private List<BuildModel> buildList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BuildModel> getBuildList() {
        return buildList;
    }

    public void setBuildList(List<BuildModel> buildList) {
        this.buildList = buildList;
    }
}
