/*
 * Holds a WeChat user profile that Gson fills through @SerializedName keys matching the JSON field
 * names. It is Serializable so it can be passed in an Intent or Bundle. It has only getters and
 * setters, with no checks and no derived values.
 */
package com.taldetor.zdzf.jsdata;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The WeChat user a web page or the WeChat login hands over (its sns userinfo fields).
 */
public class LoginResult implements Serializable {
    /**
     * A fixed serial version keeps a serialized copy readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * openid identifies the user within one WeChat app, while unionid, below, is shared across one
     * developer's apps.
     */
    @SerializedName("openid")
    private String openid;
    @SerializedName("unionid")
    private String unionid;
    @SerializedName("nickname")
    private String nickname;
    /**
     * sex is kept as a String, so a numeric JSON value is read as its text, for example "1".
     */
    @SerializedName("sex")
    private String sex;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    /**
     * headimgurl is the avatar image URL, stored exactly as received.
     */
    @SerializedName("headimgurl")
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
