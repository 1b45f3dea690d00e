/*
 * Gson fills an icon url, a target url and a title from matching JSON keys; nothing is checked, so
 * any missing key leaves null.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The banner on top of the home page of a city.
 */
public class TopBannerModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("icon")
    private String icon;
    /**
     * A missing url key leaves this null, so check it before use.
     */
    @SerializedName("url")
    private String url;
    @SerializedName("title")
    private String title;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
