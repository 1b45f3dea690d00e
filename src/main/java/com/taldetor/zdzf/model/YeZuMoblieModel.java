/*
 * Holds two flag strings and a phone number mapped by Gson from JSON, and exposes the two flags to
 * callers only as booleans.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YeZuMoblieModel implements Serializable {

    /**
     * isDecrypt : 是否脱敏， 0表示:否，1表示:是。
     * is400Mobile : 是否400拨打，0表示:否，1表示:是。
     * currUser400Mobile : 当前登录用户的400电话。
     */

    @SerializedName("isDecrypt")
    private String isDecrypt;
    @SerializedName("is400Mobile")
    private String is400Mobile;
    @SerializedName("currUser400Mobile")
    private String currUser400Mobile;

    //是否脱敏
    public boolean isDecrypt() {
        // Only the exact string "1" counts as true; null, "0" and any other text give false.
        return "1".equals(isDecrypt);
    }

    public void setIsDecrypt(boolean isDecrypt) {
        // Stores true as "1" and false as "0", so a value set here reads back the same through
        // isDecrypt and replaces whatever text came from JSON.
        this.isDecrypt = isDecrypt?"1":"0";
    }
    //是否400拨打
    public boolean is400Mobile() {
        return "1".equals(is400Mobile);
    }

    public void setIs400Mobile(boolean is400Mobile) {
        this.is400Mobile = is400Mobile?"1":"0";
    }
    //当前登录用户的400电话
    public String getCurrUser400Mobile() {
        return currUser400Mobile;
    }

    public void setCurrUser400Mobile(String currUser400Mobile) {
        this.currUser400Mobile = currUser400Mobile;
    }
}
