/*
 * Gson fills the version code, name, update notes, download url and force flag from matching keys,
 * while id has no @SerializedName and is set through the long constructor or setId. Every server
 * value stays a string, so comparisons need parsing.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The Android version the server offers (InfoModel.androidVersion); MenuInfoRepository keeps one row
 * of it in the VERSION_BEAN table.
 */
public class VersionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * The version code is text, so parse it before comparing; as strings, "10" sorts before "9".
     */
    @SerializedName("versionCode")
    private String versionCode;
    @SerializedName("versionName")
    private String versionName;
    @SerializedName("updateContent")
    private String updateContent;
    @SerializedName("downloadUrl")
    private String downloadUrl;
    /**
     * The force flag is a string, not a boolean, so the caller decides which text means forced;
     * nothing here converts it.
     */
    @SerializedName("forceUpdate")
    private String forceUpdate;

    public VersionBean() {
    }

    /**
     * All arguments after id are Strings, so swapping two of them compiles and silently stores the
     * wrong values.
     */
    public VersionBean(Long id, String versionCode, String versionName, String updateContent, String downloadUrl, String forceUpdate) {
        this.id = id;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateContent = updateContent;
        this.downloadUrl = downloadUrl;
        this.forceUpdate = forceUpdate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
