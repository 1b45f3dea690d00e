/*
 * Gson fills the seven strings of a WeChat Pay app order from the server's JSON, each under the
 * key named in its annotation; every value is stored exactly as received, with no checks.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The WeChat pay order the server made.
 */
public class WeixinOrderForm implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("appid")
    private String appid;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    /**
     * Package is a Java keyword, so the field is named paypackage and the annotation binds it to
     * the JSON key package; without the annotation Gson would look for paypackage and leave this
     * null.
     */
    @SerializedName("package")
    private String paypackage;
    @SerializedName("noncestr")
    private String noncestr;
    /**
     * The timestamp stays a string as the server sent it; nothing here converts it to a number or
     * date.
     */
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("sign")
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPaypackage() {
        return paypackage;
    }

    public void setPaypackage(String paypackage) {
        this.paypackage = paypackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
