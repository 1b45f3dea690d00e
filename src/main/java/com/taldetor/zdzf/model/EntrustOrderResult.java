/*
 * Holds the server's answer to an entrust order request, which Gson reads from the entrustId,
 * orderNo, payUUId, payMoney and mustpay keys. Every field is a string, and any key the server
 * omits leaves its field null.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The entrust order the server created (entrustInfo/createCustEntrust).
 */
public class EntrustOrderResult implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("entrustId")
    private String entrustId;
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("payUUId")
    private String payUUId;
    /**
     * payMoney is text, so a caller that sums or compares amounts must parse it first and handle
     * null.
     */
    @SerializedName("payMoney")
    private String payMoney;
    /**
     * mustpay is kept as a raw string, so callers compare its text and treat null as not sent.
     */
    @SerializedName("mustpay")
    private String mustpay;

    public String getEntrustId() {
        return entrustId;
    }

    public void setEntrustId(String entrustId) {
        this.entrustId = entrustId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayUUId() {
        return payUUId;
    }

    public void setPayUUId(String payUUId) {
        this.payUUId = payUUId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getMustpay() {
        return mustpay;
    }

    public void setMustpay(String mustpay) {
        this.mustpay = mustpay;
    }
}
