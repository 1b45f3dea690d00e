/*
 * Carries three string values of an entrust-claim result through plain getters and setters, with
 * no logic or validation.
 */
package com.taldetor.zdzf.model;

public class ClaimEntrustResultModel {
    private String imId;
    /**
     * Stored as text, so the "0"/"1" codes must be compared as strings; null means the value was
     * never set.
     */
    private String  userMobileEntrusteExite;//0没有委托，1有委托
    private String  youyouUserId;

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getUserMobileEntrusteExite() {
        return userMobileEntrusteExite;
    }

    public void setUserMobileEntrusteExite(String userMobileEntrusteExite) {
        this.userMobileEntrusteExite = userMobileEntrusteExite;
    }

    public String getYouyouUserId() {
        return youyouUserId;
    }

    public void setYouyouUserId(String youyouUserId) {
        this.youyouUserId = youyouUserId;
    }
}
