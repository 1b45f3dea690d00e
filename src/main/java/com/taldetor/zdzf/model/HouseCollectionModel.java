/*
 * Holds the reply listing the user's collected houses; Gson fills the single list from the JSON
 * key named on the field, and the fixed serialVersionUID keeps saved Java-serialized copies
 * readable.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The house collections of the user.
 */
public class HouseCollectionModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("resultList")
    private List<HouseCollectionItemModel> resultList;

    /**
     * Returns the held list itself, not a copy, so caller edits change this model; null when the
     * reply had no such key.
     */
    public List<HouseCollectionItemModel> getResultList() {
        return resultList;
    }

    public void setResultList(List<HouseCollectionItemModel> resultList) {
        this.resultList = resultList;
    }
}
