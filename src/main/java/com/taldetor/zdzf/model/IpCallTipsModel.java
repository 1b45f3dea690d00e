/*
 * Gson-mapped reply for the IP-call prompt, with the text under the key tips and the kind of call
 * under callType, both kept as plain strings.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The text shown before an IP call to a broker.
 */
public class IpCallTipsModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("tips")
    private String tips;
    /**
     * Kept as a raw string, and no value is checked here.
     */
    @SerializedName("callType")
    private String callType;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
