/*
 * Holds a registration reply: an int status, an info message, a case id and type, and a url. Gson
 * fills each field from its annotated key.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The reply of the multipart house registration.
 */
public class RegResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int: a missing key leaves 0, and Gson also reads a quoted number here, while any
     * non-numeric value makes the whole parse fail.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("info")
    private String info;
    /**
     * The case id and case type are separate Strings; nothing here checks that they belong
     * together.
     */
    @SerializedName("caseId")
    private String caseId;
    @SerializedName("caseType")
    private String caseType;
    /**
     * Stored as a raw String with no parsing or validation.
     */
    @SerializedName("url")
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
