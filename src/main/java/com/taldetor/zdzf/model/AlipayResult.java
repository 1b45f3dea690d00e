/*
 * Gson model of a status and info reply; status is a primitive int, so it reads as 0 when the key
 * is missing.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The reply of the Alipay notify url.
 */
public class AlipayResult implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    private int status;
    /**
     * null when the reply has no info key.
     */
    @SerializedName("info")
    private String info;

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
}
