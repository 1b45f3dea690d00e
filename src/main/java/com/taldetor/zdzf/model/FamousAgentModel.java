/*
 * Binds five strings from JSON through Gson, where each JSON key differs from the Java field that
 * receives it, and can be passed on as a Serializable object.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FamousAgentModel implements Serializable {

    /**
     * famousAgentName : 名人名字
     * famousAgentDesc : 名人简介
     * broker400Phone : 400电话
     * famousAgentPhoto : 名人照片
     * brokerMobilePhone :经纪人手机号
     */

    @SerializedName("gpBrokerName")
    private String famousAgentName;
    /**
     * Read from the key gpBrokerDesc, not famousAgentDesc. Renaming the field leaves parsing
     * unchanged, but changing the annotation string changes which JSON value lands here.
     */
    @SerializedName("gpBrokerDesc")
    private String famousAgentDesc;
    @SerializedName("gpBroker400Phone")
    private String broker400Phone;
    @SerializedName("gpBrokerPhoto")
    private String famousAgentPhoto;
    /**
     * Phone numbers are kept as strings, so any leading zero or plus sign in a JSON string value
     * is kept.
     */
    @SerializedName("brokerMobilePhone")
    private String brokerMobilePhone;

    public String getFamousAgentName() {
        return famousAgentName;
    }

    public void setFamousAgentName(String famousAgentName) {
        this.famousAgentName = famousAgentName;
    }

    public String getFamousAgentDesc() {
        return famousAgentDesc;
    }

    public void setFamousAgentDesc(String famousAgentDesc) {
        this.famousAgentDesc = famousAgentDesc;
    }

    public String getBroker400Phone() {
        return broker400Phone;
    }

    public void setBroker400Phone(String broker400Phone) {
        this.broker400Phone = broker400Phone;
    }

    public String getFamousAgentPhoto() {
        return famousAgentPhoto;
    }

    public void setFamousAgentPhoto(String famousAgentPhoto) {
        this.famousAgentPhoto = famousAgentPhoto;
    }

    public String getBrokerMobilePhone() {
        return brokerMobilePhone;
    }

    public void setBrokerMobilePhone(String brokerMobilePhone) {
        this.brokerMobilePhone = brokerMobilePhone;
    }
}
