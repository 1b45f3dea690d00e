/*
 * Holds one entry of a recent-consult list as Gson parses it, with two separate identifiers
 * (archiveId and imId), display fields, a type, the last time and content, plus a city id. Every
 * field is a String kept as sent, so absent keys show up as null and no type or time is
 * interpreted here.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One person of the recent-consult list.
 */
public class RecentConsultItemModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * archiveId and imId are mapped from different keys and stored independently; neither is
     * derived from the other.
     */
    @SerializedName("archiveId")
    private String archiveId;
    @SerializedName("imId")
    private String imId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userPhoto")
    private String userPhoto;
    /**
     * A free String; this class enforces no set of allowed values, so callers compare its text
     * directly.
     */
    @SerializedName("userType")
    private String userType;
    /**
     * Text as sent, not a parsed time; ordering entries by it needs conversion first, since String
     * order may differ.
     */
    @SerializedName("lastTime")
    private String lastTime;
    @SerializedName("content")
    private String content;
    /**
     * Carried per entry, so entries in one list may hold different city ids.
     */
    @SerializedName("cityId")
    private String cityId;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
