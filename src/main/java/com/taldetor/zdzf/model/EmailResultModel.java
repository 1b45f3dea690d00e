/*
 * Holds thirteen string values that Gson decodes from JSON, with one plain getter and setter per
 * field and no logic between them. Each @SerializedName key equals its field name, so the
 * annotations fix the JSON keys even if a field is later renamed in Java. The class is
 * Serializable, and Java serialization of an instance works directly because every field is a
 * String.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmailResultModel implements Serializable {
    /**
     * Flag-like values such as isNewUser and wxSex stay as raw text. Nothing converts them here,
     * so callers compare the strings themselves, and they get null when the key was absent.
     */
    @SerializedName("isNewUser")
    private String isNewUser;
    @SerializedName("headImgUrl")
    private String headImgUrl;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("wxNickName")
    private String wxNickName;
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("yunxinId")
    private String yunxinId;
    @SerializedName("token")
    private String token;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("youyouUserId")
    private String youyouUserId;
    @SerializedName("openId")
    private String openId;
    @SerializedName("wxSex")
    private String wxSex;
    /**
     * The key passWord is matched case-sensitively, so JSON that uses password would leave this
     * field null.
     */
    @SerializedName("passWord")
    private String passWord;

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getWxSex() {
        return wxSex;
    }

    public void setWxSex(String wxSex) {
        this.wxSex = wxSex;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Declared after the accessors. Gson binds fields by reflection, so a field's position in the
     * class has no effect on the mapping.
     */
    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getYunxinId() {
        return yunxinId;
    }

    public void setYunxinId(String yunxinId) {
        this.yunxinId = yunxinId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getYouyouUserId() {
        return youyouUserId;
    }

    public void setYouyouUserId(String youyouUserId) {
        this.youyouUserId = youyouUserId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

}
