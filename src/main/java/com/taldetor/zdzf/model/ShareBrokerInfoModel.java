/*
 * Gson fills the broker's fields from matching JSON keys: archive and IM ids, city id, name, photo
 * url, mobile number and company name. Every field is a String, so an absent key leaves null, and
 * no value is checked or converted.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The broker who shared a house or building with the user (shareBrokerInfoVO).
 */
public class ShareBrokerInfoModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps older serialized copies readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The ids are kept as strings even where they look numeric, so compare them with equals, not
     * with ==.
     */
    @SerializedName("archiveId")
    private String archiveId;
    @SerializedName("imId")
    private String imId;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("brokerName")
    private String brokerName;
    @SerializedName("brokerPhoto")
    private String brokerPhoto;
    /**
     * The mobile number is stored as the server sent it, with no format check or trimming.
     */
    @SerializedName("brokerMobile")
    private String brokerMobile;
    @SerializedName("compName")
    private String compName;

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

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerPhoto() {
        return brokerPhoto;
    }

    public void setBrokerPhoto(String brokerPhoto) {
        this.brokerPhoto = brokerPhoto;
    }

    public String getBrokerMobile() {
        return brokerMobile;
    }

    public void setBrokerMobile(String brokerMobile) {
        this.brokerMobile = brokerMobile;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }
}
