/*
 * Gson-parsed reply to a release request, carrying payment flags, amounts, links and info text.
 * Two flags, payIntentionMoney and type, arrive as "1"/"0" strings but are exposed through boolean
 * getters and setters. The money amounts and mustpay stay strings, and vip is parsed as an int.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReleaseResult implements Serializable{

    @SerializedName("payIntentionMoney")
    private String payIntentionMoney;
    @SerializedName("type")
    private String type;
    @SerializedName("info")
    private String info;
    /**
     * Declared int, so Gson needs a number or a numeric string here. If the key is missing, vip
     * stays 0.
     */
    @SerializedName("vip")
    private int vip;
    @SerializedName("url")
    private String url;
    @SerializedName("adUrl")
    private String adUrl;
    @SerializedName("payUser")
    private String payUser;
    @SerializedName("payBroker")
    private String payBroker;
    @SerializedName("intentionMoney")
    private String intentionMoney;
    @SerializedName("buyBrokerSubsidy")
    private String buyBrokerSubsidy;
    @SerializedName("rentBrokerSubsidy")
    private String rentBrokerSubsidy;
    @SerializedName("houseSubsidy")
    private String houseSubsidy;
    @SerializedName("supplementaryMoney")
    private String supplementaryMoney;
    /**
     * payUUId : 支付用到的UUId
     * mustpay : 是否必须支付    0 否    1 是
     */
    @SerializedName("payUUId")
    private String payUUId;
    /**
     * Unlike the two boolean-style flags, mustpay is returned raw, so callers compare it to "0" or
     * "1" themselves.
     */
    @SerializedName("mustpay")
    private String mustpay;

    /**
     * True only when the stored text is exactly "1"; null, "0", "true" or any other value gives
     * false.
     */
    public boolean getPayIntentionMoney() {
        return "1".equals(payIntentionMoney);
    }

    /**
     * Writes the flag back in the same "1"/"0" form the getter tests for, so a getter-setter round
     * trip keeps the value Gson would write out.
     */
    public void setPayIntentionMoney(boolean payIntentionMoney) {
        this.payIntentionMoney = payIntentionMoney?"1":"0";
    }

    /**
     * Uses the same "1" test as getPayIntentionMoney. A type outside "0"/"1" collapses to false,
     * and the original code is not visible to callers.
     */
    public boolean getType() {
        return "1".equals(type);
    }

    public void setType(boolean type) {
        this.type = type?"1":"0";
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getPayUser() {
        return payUser;
    }

    public void setPayUser(String payUser) {
        this.payUser = payUser;
    }

    public String getPayBroker() {
        return payBroker;
    }

    public void setPayBroker(String payBroker) {
        this.payBroker = payBroker;
    }

    public String getIntentionMoney() {
        return intentionMoney;
    }

    public void setIntentionMoney(String intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public String getBuyBrokerSubsidy() {
        return buyBrokerSubsidy;
    }

    public void setBuyBrokerSubsidy(String buyBrokerSubsidy) {
        this.buyBrokerSubsidy = buyBrokerSubsidy;
    }

    public String getRentBrokerSubsidy() {
        return rentBrokerSubsidy;
    }

    public void setRentBrokerSubsidy(String rentBrokerSubsidy) {
        this.rentBrokerSubsidy = rentBrokerSubsidy;
    }

    public String getHouseSubsidy() {
        return houseSubsidy;
    }

    public void setHouseSubsidy(String houseSubsidy) {
        this.houseSubsidy = houseSubsidy;
    }

    public String getSupplementaryMoney() {
        return supplementaryMoney;
    }

    public void setSupplementaryMoney(String supplementaryMoney) {
        this.supplementaryMoney = supplementaryMoney;
    }

    public String getPayUUId() {
        return payUUId;
    }

    public void setPayUUId(String payUUId) {
        this.payUUId = payUUId;
    }

    public void setMustpay(String mustpay) {
        this.mustpay = mustpay;
    }

    public String getMustpay() {
        return mustpay;
    }
}
