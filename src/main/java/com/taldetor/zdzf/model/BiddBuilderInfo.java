/*
 * Holds the owner of a building: archive ID, name, picture address, city and star level, all as
 * strings.
 */
package com.taldetor.zdzf.model;

import java.io.Serializable;

public class BiddBuilderInfo implements Serializable {
    private String buildOwnerArchiveId;
    private String buildOwnerName;
    private String buildOwnerPicUrl;
    private String cityId;
    private String starLevel;
    public String getBuildOwnerArchiveId() {
        return buildOwnerArchiveId;
    }

    public void setBuildOwnerArchiveId(String buildOwnerArchiveId) {
        this.buildOwnerArchiveId = buildOwnerArchiveId;
    }

    public String getBuildOwnerName() {
        return buildOwnerName;
    }

    public void setBuildOwnerName(String buildOwnerName) {
        this.buildOwnerName = buildOwnerName;
    }

    public String getBuildOwnerPicUrl() {
        return buildOwnerPicUrl;
    }

    public void setBuildOwnerPicUrl(String buildOwnerPicUrl) {
        this.buildOwnerPicUrl = buildOwnerPicUrl;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Only this getter guards against null, returning an empty string so callers can test or
     * display the level without a null check. The other getters may return null.
     */
    public String getStarLevel() {
        return starLevel == null ? "" : starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }
}
