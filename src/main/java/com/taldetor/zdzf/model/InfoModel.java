/*
 * Gathers app start-up settings read by Gson: the list of home-page menu entries, Android version
 * details, a limit text, the server time as a String, login page tips and type, and a flag about
 * dynamic picture sizes. Every field except that flag is exposed as stored; the flag is stored as
 * text and exposed as a boolean.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InfoModel implements Serializable {

    /**
     * 首页的各种item选项
     */
    @SerializedName("indexMenu")
    private List<IndexBean> indexMenu;
    /**
     * andorid版本更新的介绍
     */
    @SerializedName("androidVersion")
    private VersionBean androidVersion;
    /**
     * 限制入住打的电话
     */
    @SerializedName("limitWord")
    private String limitWord;

    /**
     * Kept as received text. No date parsing happens here, so format errors surface only where the
     * value is parsed.
     */
    @SerializedName("serverDateTime")
    private String serverDateTime;

    /**
     * 是否需要用过默认规则来生成默认的动态大小的图片,若为true,则用默认规则,reacct请忽略,若为false,则不需要计算大小每次都需要request
     */
    @SerializedName("dynaPicSizeFlag")
    private String dynaPicSizeFlag;
    //当loginPageType为1时显示广告文字，默认显示广告图
    @SerializedName("loginPageTips")
    private String loginPageTips;
    //登陆页显示广告文字还是广告图
    @SerializedName("loginPageType")
    private String loginPageType;

    public List<IndexBean> getIndexMenu() {
        return indexMenu;
    }

    public void setIndexMenu(List<IndexBean> indexMenu) {
        this.indexMenu = indexMenu;
    }

    public VersionBean getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(VersionBean androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getLimitWord() {
        return limitWord;
    }

    public void setLimitWord(String limitWord) {
        this.limitWord = limitWord;
    }

    public String getServerDateTime() {
        return serverDateTime;
    }

    public void setServerDateTime(String serverDateTime) {
        this.serverDateTime = serverDateTime;
    }

    /**
     * True only for the exact text "1"; null, "0", "true" and " 1" all give false, so a missing
     * key reads as false.
     */
    public boolean isDynaPicSizeFlag() {
        return "1".equals(dynaPicSizeFlag);
    }

    /**
     * Writes "1" or "0", the forms isDynaPicSizeFlag reads back, so setting true and then reading
     * returns true.
     */
    public void setDynaPicSizeFlag(boolean dynaPicSizeFlag) {
        this.dynaPicSizeFlag = dynaPicSizeFlag ? "1" : "0";
    }

    public String getLoginPageTips() {
        return loginPageTips;
    }

    public void setLoginPageTips(String loginPageTips) {
        this.loginPageTips = loginPageTips;
    }

    public String getLoginPageType() {
        return loginPageType;
    }

    public void setLoginPageType(String loginPageType) {
        this.loginPageType = loginPageType;
    }
}
