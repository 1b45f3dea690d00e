/*
 * Carries five string settings for a share action (type, image, URL, app id and app path) that
 * Gson fills from JSON keys of the same names. It implements Serializable so an instance can be
 * passed whole. No field is validated, so any of them is null when the JSON lacks that key.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareWXMiniMode implements Serializable {

    @SerializedName("shareType")
    private String shareType;
    @SerializedName("shareImage")
    private String shareImage;
    @SerializedName("shareUrl")
    private String shareUrl;
    @SerializedName("shareAPPId")
    private String shareAPPId;
    @SerializedName("shareAPPPath")
    private String shareAPPPath;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareAPPId() {
        return shareAPPId;
    }

    public void setShareAPPId(String shareAPPId) {
        this.shareAPPId = shareAPPId;
    }

    public String getShareAPPPath() {
        return shareAPPPath;
    }

    public void setShareAPPPath(String shareAPPPath) {
        this.shareAPPPath = shareAPPPath;
    }
}
