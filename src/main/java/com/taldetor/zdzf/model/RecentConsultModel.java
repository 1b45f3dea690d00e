/*
 * Wraps the list of recent-consult entries from one reply; Gson fills it from the list key.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The people the user consulted about a house.
 */
public class RecentConsultModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("list")
    private List<RecentConsultItemModel> list;

    /**
     * Returns the held list itself, or null when the key was absent.
     */
    public List<RecentConsultItemModel> getList() {
        return list;
    }

    public void setList(List<RecentConsultItemModel> list) {
        this.list = list;
    }
}
