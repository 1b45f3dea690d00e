/*
 * Gson builds the user from JSON, filling the string fields and the nested TokenModel and
 * AccConfigModel from keys of the same names. The long constructor takes only the flat values, so
 * an object made by it has token and accConfigModel null. Every field is a plain value with a
 * getter and setter and no checks, so the two nested objects must be read before the object is
 * stored, because their contents survive only through the flat fields.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The signed-in user as the server returns it at login; PersonalRepository keeps one row of it in
 * the USER_MODEL table (token and accConfigModel are flattened into wxId, yunxin_token and the
 * *Detail columns before it is stored).
 */
public class UserModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("headimgUrl")
    private String headimgUrl;
    /**
     * Sex, age and birthday are all kept as strings, so any numeric or date use needs parsing, and
     * no format is checked here.
     */
    @SerializedName("sex")
    private String sex;
    @SerializedName("age")
    private String age;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("type")
    private String type;
    @SerializedName("loginTime")
    private String loginTime;
    /**
     * The access token is stored exactly as received; nothing here checks its expiry or emptiness.
     */
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("wxId")
    private String wxId;
    /**
     * The field and its accessors keep the underscore of the JSON key yunxin_token, giving
     * getYunxin_token and setYunxin_token.
     */
    @SerializedName("yunxin_token")
    private String yunxin_token;
    /**
     * The four Detail fields and compTowardBtn are opaque strings here; this class neither parses
     * nor checks them.
     */
    @SerializedName("balanceDetail")
    private String balanceDetail;
    @SerializedName("ipCallDetail")
    private String ipCallDetail;
    @SerializedName("ticketDetail")
    private String ticketDetail;
    @SerializedName("didiCallCarDetail")
    private String didiCallCarDetail;
    @SerializedName("compTowardBtn")
    private String compTowardBtn;
    /**
     * Gson fills this and accConfigModel from the token and accConfigModel keys; neither is in the
     * long constructor, so both are null when the object is rebuilt from its flat values alone.
     */
    @SerializedName("token")
    private TokenModel token;
    @SerializedName("accConfigModel")
    private AccConfigModel accConfigModel;

    /**
     * No-argument constructor that Gson uses when it builds the user from JSON.
     */
    public UserModel() {
    }

    /**
     * Takes the eighteen flat values in field order, from id through compTowardBtn, and leaves
     * token and accConfigModel null; since all but id are Strings, swapping two arguments compiles
     * and silently fills the wrong fields.
     */
    public UserModel(Long id, String userId, String mobile, String nickName, String headimgUrl, String sex, String age, String birthday, String type, String loginTime, String accessToken, String wxId, String yunxin_token, String balanceDetail, String ipCallDetail, String ticketDetail, String didiCallCarDetail, String compTowardBtn) {
        this.id = id;
        this.userId = userId;
        this.mobile = mobile;
        this.nickName = nickName;
        this.headimgUrl = headimgUrl;
        this.sex = sex;
        this.age = age;
        this.birthday = birthday;
        this.type = type;
        this.loginTime = loginTime;
        this.accessToken = accessToken;
        this.wxId = wxId;
        this.yunxin_token = yunxin_token;
        this.balanceDetail = balanceDetail;
        this.ipCallDetail = ipCallDetail;
        this.ticketDetail = ticketDetail;
        this.didiCallCarDetail = didiCallCarDetail;
        this.compTowardBtn = compTowardBtn;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getYunxin_token() {
        return yunxin_token;
    }

    public void setYunxin_token(String yunxin_token) {
        this.yunxin_token = yunxin_token;
    }

    public String getBalanceDetail() {
        return balanceDetail;
    }

    public void setBalanceDetail(String balanceDetail) {
        this.balanceDetail = balanceDetail;
    }

    public String getIpCallDetail() {
        return ipCallDetail;
    }

    public void setIpCallDetail(String ipCallDetail) {
        this.ipCallDetail = ipCallDetail;
    }

    public String getTicketDetail() {
        return ticketDetail;
    }

    public void setTicketDetail(String ticketDetail) {
        this.ticketDetail = ticketDetail;
    }

    public String getDidiCallCarDetail() {
        return didiCallCarDetail;
    }

    public void setDidiCallCarDetail(String didiCallCarDetail) {
        this.didiCallCarDetail = didiCallCarDetail;
    }

    public String getCompTowardBtn() {
        return compTowardBtn;
    }

    public void setCompTowardBtn(String compTowardBtn) {
        this.compTowardBtn = compTowardBtn;
    }

    /**
     * Returns null for a user made through the long constructor, so check it before reading wxId
     * or token from it.
     */
    public TokenModel getToken() {
        return token;
    }

    public void setToken(TokenModel token) {
        this.token = token;
    }

    public AccConfigModel getAccConfigModel() {
        return accConfigModel;
    }

    public void setAccConfigModel(AccConfigModel accConfigModel) {
        this.accConfigModel = accConfigModel;
    }
}
