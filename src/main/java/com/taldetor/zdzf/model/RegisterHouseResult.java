/*
 * Holds a house registration reply whose type, info, caseId and caseType all arrive as Strings
 * through Gson. Unlike RegResult, its outcome field is textual, so callers compare text rather
 * than numbers.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The reply of a house registration.
 */
public class RegisterHouseResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A String, so a missing key gives null rather than 0; compare against the expected text.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("info")
    private String info;
    /**
     * Null when absent; no check here ties it to caseType.
     */
    @SerializedName("caseId")
    private String caseId;
    @SerializedName("caseType")
    private String caseType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }
}
