/*
 * Carries one agent's data from a JSON reply to the screens. Gson fills each field from its
 * @SerializedName key, and Serializable lets a screen pass the object on in an Intent. Every field
 * is a plain getter and setter pair with no validation, and a missing key leaves a reference field
 * null.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An agent (broker or sales consultant) as the house and new-house screens show it.
 */
public class AgentModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("userName")
    private String userName;
    @SerializedName("portrait")
    private String portrait;
    @SerializedName("imId")
    private String imId;
    @SerializedName("phone")
    private String phone;
    /**
     * phone400Num and the is400Phone flag are stored separately; nothing in this class ties one to
     * the other.
     */
    @SerializedName("phone400Num")
    private String phone400Num;
    @SerializedName("userType")
    private String userType;
    @SerializedName("grade")
    private String grade;
    @SerializedName("brokerSign")
    private String brokerSign;
    /**
     * The underscore JSON keys are kept as the Java field names, so the accessors are named
     * getBuy_money and getRent_money.
     */
    @SerializedName("buy_money")
    private String buy_money;
    /**
     * Amounts are held as Strings, so any formatting from the server comes through as is.
     */
    @SerializedName("rent_money")
    private String rent_money;
    /**
     * Stays null, not an empty array, when the key is absent.
     */
    @SerializedName("regIds")
    private String[] regIds;
    /**
     * A primitive boolean: a missing key or a JSON null leaves it false.
     */
    @SerializedName("is400Phone")
    private boolean is400Phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone400Num() {
        return phone400Num;
    }

    public void setPhone400Num(String phone400Num) {
        this.phone400Num = phone400Num;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getBrokerSign() {
        return brokerSign;
    }

    public void setBrokerSign(String brokerSign) {
        this.brokerSign = brokerSign;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }

    public String getRent_money() {
        return rent_money;
    }

    public void setRent_money(String rent_money) {
        this.rent_money = rent_money;
    }

    public String[] getRegIds() {
        return regIds;
    }

    public void setRegIds(String[] regIds) {
        this.regIds = regIds;
    }

    /**
     * Gson reads and writes the field directly, so this accessor's name has no effect on parsing.
     */
    public boolean is400Phone() {
        return is400Phone;
    }

    public void setIs400Phone(boolean is400Phone) {
        this.is400Phone = is400Phone;
    }
}
