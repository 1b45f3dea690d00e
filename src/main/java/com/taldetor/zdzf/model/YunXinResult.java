/*
 * Holds three strings (imId, hftImKey and neToken) with accessors and no constructor, so each
 * stays null until set. It implements Serializable so it can be stored or passed as a single
 * object.
 */
package com.taldetor.zdzf.model;

import java.io.Serializable;

public class YunXinResult implements Serializable {

    private String imId;
    private String hftImKey;
    private String neToken;

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getHftImKey() {
        return hftImKey;
    }

    public void setHftImKey(String hftImKey) {
        this.hftImKey = hftImKey;
    }

    public String getNeToken() {
        return neToken;
    }

    public void setNeToken(String neToken) {
        this.neToken = neToken;
    }
}
