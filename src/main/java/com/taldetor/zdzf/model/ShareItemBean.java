/*
 * Holds the four strings a share needs; Gson can fill them from JSON, or code can build one
 * directly with all four values through the second constructor.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * What a share shows: the title, its text, the image and the link.
 */
public class ShareItemBean implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    private String title;
    /**
     * The body text uses the JSON key context; the annotation binds it, so the field may be
     * renamed but the key must stay.
     */
    @SerializedName("context")
    private String context;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("url")
    private String url;

    /**
     * Gson uses this no-argument constructor when it builds the object from JSON.
     */
    public ShareItemBean() {
    }

    public ShareItemBean(String title, String context, String imgUrl, String url) {
        this.title = title;
        this.context = context;
        this.imgUrl = imgUrl;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
