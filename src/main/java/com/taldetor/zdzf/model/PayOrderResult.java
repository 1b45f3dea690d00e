/*
 * Holds the payment order values a server reply returns, every one as an unconverted String mapped
 * by its Gson annotation. Callers read them back verbatim through the getters. No value is
 * checked, trimmed or combined here.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The WeChat or Alipay order the server made for a payment.
 */
public class PayOrderResult implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("outTradeNo")
    private String outTradeNo;
    @SerializedName("tradeNo")
    private String tradeNo;
    /**
     * paramSign and sign are two separate fields read from different keys; this class does not
     * relate them.
     */
    @SerializedName("paramSign")
    private String paramSign;
    @SerializedName("partnerId")
    private String partnerId;
    @SerializedName("prepayId")
    private String prepayId;
    /**
     * The JSON key is package, a reserved word in Java, so the field is named paypackage and the
     * annotation maps it back; removing the annotation would stop Gson from filling it.
     */
    @SerializedName("package")
    private String paypackage;
    @SerializedName("nonceStr")
    private String nonceStr;
    /**
     * A String, not a number, so it keeps the exact text the server sent, including any leading
     * zeros or format.
     */
    @SerializedName("timeStamp")
    private String timeStamp;
    @SerializedName("sign")
    private String sign;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getParamSign() {
        return paramSign;
    }

    public void setParamSign(String paramSign) {
        this.paramSign = paramSign;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPaypackage() {
        return paypackage;
    }

    public void setPaypackage(String paypackage) {
        this.paypackage = paypackage;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
