/*
 * Gson model of the broker that a house call is routed to. All six fields are Strings read by
 * @SerializedName and are null when their key is absent. It is Serializable so it can be passed
 * between screens in an Intent.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The broker a cloud-phone call about a house goes to.
 */
public class CallContralModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Ids are held as Strings, so numeric JSON values are read as their text.
     */
    @SerializedName("archiveId")
    private String archiveId;
    @SerializedName("wxId")
    private String wxId;
    @SerializedName("brokerName")
    private String brokerName;
    /**
     * brokerMobile is kept exactly as sent, with no format check.
     */
    @SerializedName("brokerMobile")
    private String brokerMobile;
    @SerializedName("brokerPhoto")
    private String brokerPhoto;
    /**
     * No set of allowed values is checked here; any string from the reply is kept.
     */
    @SerializedName("callType")
    private String callType;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerMobile() {
        return brokerMobile;
    }

    public void setBrokerMobile(String brokerMobile) {
        this.brokerMobile = brokerMobile;
    }

    public String getBrokerPhoto() {
        return brokerPhoto;
    }

    public void setBrokerPhoto(String brokerPhoto) {
        this.brokerPhoto = brokerPhoto;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
