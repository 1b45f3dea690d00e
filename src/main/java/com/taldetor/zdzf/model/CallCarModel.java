/*
 * Carries the result of a car-call request: an order id and rule text, plus an error message, a
 * numeric status code and errDescH5 text, all filled by Gson with no logic of their own.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallCarModel implements Serializable {

    @SerializedName("orderId")
    private String orderId;//订单id
    @SerializedName("rule")
    private String rule;
    /**
     * These three fields have no annotation, so the JSON keys must match the field names exactly;
     * statusCode stays 0 when its key is absent.
     */
    private String errmsg;
    private int statusCode;
    private String errDescH5;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrDescH5() {
        return errDescH5;
    }

    public void setErrDescH5(String errDescH5) {
        this.errDescH5 = errDescH5;
    }
}
