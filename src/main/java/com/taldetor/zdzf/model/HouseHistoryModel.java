/*
 * Holds the reply listing browsed houses; Gson fills the single list from its annotated key, and
 * Java serialization lets the object be passed whole.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The houses the user browsed.
 */
public class HouseHistoryModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("historyList")
    private List<HouseHistoryItemModel> historyList;

    /**
     * Returns the held list itself, not a copy; null when the reply lacked the key, so check
     * before iterating.
     */
    public List<HouseHistoryItemModel> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HouseHistoryItemModel> historyList) {
        this.historyList = historyList;
    }
}
