/*
 * Holds the photo ids returned for uploaded pictures, as one String array filled by Gson.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The photo ids the server gave to uploaded pictures.
 */
public class PhotoIdArrayModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("photoIds")
    private String[] photoIds;

    /**
     * Returns the array itself, so element writes by callers change this model; null when the key
     * is absent.
     */
    public String[] getPhotoIds() {
        return photoIds;
    }

    public void setPhotoIds(String[] photoIds) {
        this.photoIds = photoIds;
    }
}
