/*
 * Gson fills a share id and the broker's archive id, city id, name, photo url, mobile number and
 * company name from matching JSON keys. All seven are unchecked strings, so a missing key leaves
 * null, and the class is Serializable so it can be passed on whole.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The broker whose shared entrust page the user opened.
 */
public class VipBrokerModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Differs from ShareBrokerInfoModel only in carrying shareId where that class has imId; the
     * two share no parent type, so neither can stand in for the other.
     */
    @SerializedName("shareId")
    private String shareId;
    @SerializedName("archiveId")
    private String archiveId;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("brokerName")
    private String brokerName;
    @SerializedName("brokerPhoto")
    private String brokerPhoto;
    /**
     * The mobile number is kept exactly as received.
     */
    @SerializedName("brokerMobile")
    private String brokerMobile;
    @SerializedName("compName")
    private String compName;

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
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
