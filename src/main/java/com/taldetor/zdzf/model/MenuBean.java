/*
 * Models one menu row. Its server fields match most of IndexBean's keys and are read by Gson
 * through @SerializedName. Seven local fields set how the row is drawn: top line, divider, explain
 * text, prompt, switch, arrow, and a version text. The display flags have no annotation, but their
 * declarations give them defaults, which the implicit no-argument constructor applies, so Gson
 * keeps those defaults unless the JSON names the same keys. Each boolean flag has both an is- and
 * a get- reader that return the same field.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuBean implements Serializable {
    /**
     * A pinned serial version lets a MenuBean written with Java serialization be read back after
     * recompiling; a different value rejects older copies with InvalidClassException.
     */
    private static final long serialVersionUID = 6153871215921299168L;
    @SerializedName("id")
    private String id;
    private String cityId;
    @SerializedName("indexName")
    private String indexName;
    /**
     * Typed as Object, so Gson fills it according to the JSON shape: a string becomes a String, a
     * number a Double, an object a map and an array a list. Callers must check the type before
     * use.
     */
    @SerializedName("indexIcon")
    private Object indexIcon;
    @SerializedName("localDrawable")
    private String localDrawable;
    @SerializedName("needLogin")
    private String needLogin;
    @SerializedName("needNavigation")
    private String needNavigation;
    @SerializedName("action4Android")
    private String action4Android;
    @SerializedName("action4Ios")
    private String action4Ios;
    @SerializedName("actionType")
    private String actionType;
    @SerializedName("isOpen")
    private String isOpen;
    @SerializedName("url")
    private String url;
    @SerializedName("needYouYouUserId")
    private String needYouYouUserId;
    //以下控制控件属性
    private boolean hideTop = true; //隐藏顶部线条
    private boolean showSplit = true;  // 下方显示分割线
    private boolean showExplain = false;  // 右边显示说明文字
    private boolean showPrompt = false;  // 左边显示删除和小红点
    private boolean showSwitch = false;  // 右边是否显示开关
    private boolean shownextImage = true;  //  右边显示箭头
    /**
     * Has no initializer, so versionText stays null until set; Gson reads it only if the JSON has
     * a versionText key.
     */
    private String versionText;//版本信息

    public boolean isHideTop() {
        return hideTop;
    }

    public void setHideTop(boolean hideTop) {
        this.hideTop = hideTop;
    }

    public boolean isShowSplit() {
        return showSplit;
    }

    public void setShowSplit(boolean showSplit) {
        this.showSplit = showSplit;
    }

    public boolean isShowExplain() {
        return showExplain;
    }

    public void setShowExplain(boolean showExplain) {
        this.showExplain = showExplain;
    }

    public boolean isShowPrompt() {
        return showPrompt;
    }

    public void setShowPrompt(boolean showPrompt) {
        this.showPrompt = showPrompt;
    }

    public boolean isShowSwitch() {
        return showSwitch;
    }

    public void setShowSwitch(boolean showSwitch) {
        this.showSwitch = showSwitch;
    }

    public boolean isShownextImage() {
        return shownextImage;
    }

    public void setShownextImage(boolean shownextImage) {
        this.shownextImage = shownextImage;
    }

    public String getVersionText() {
        return versionText;
    }

    public void setVersionText(String versionText) {
        this.versionText = versionText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    /**
     * Returns the stored Object unchanged, so its run-time type depends on what was parsed or set.
     */
    public Object getIndexIcon() {
        return indexIcon;
    }

    /**
     * Any type is stored as given.
     */
    public void setIndexIcon(Object indexIcon) {
        this.indexIcon = indexIcon;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public String getAction4Android() {
        return action4Android;
    }

    public void setAction4Android(String action4Android) {
        this.action4Android = action4Android;
    }

    public String getAction4Ios() {
        return action4Ios;
    }

    public void setAction4Ios(String action4Ios) {
        this.action4Ios = action4Ios;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getNeedNavigation() {
        return needNavigation;
    }

    public void setNeedNavigation(String needNavigation) {
        this.needNavigation = needNavigation;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNeedYouYouUserId() {
        return needYouYouUserId;
    }

    public void setNeedYouYouUserId(String needYouYouUserId) {
        this.needYouYouUserId = needYouYouUserId;
    }

    public String getLocalDrawable() {
        return localDrawable;
    }

    public void setLocalDrawable(String localDrawable) {
        this.localDrawable = localDrawable;
    }

    /**
     * Reads the same field as isHideTop. Each get- reader from here down reads the same field as
     * its is- counterpart, so both names always return the same value.
     */
    public boolean getHideTop() {
        return hideTop;
    }

    public boolean getShowSplit() {
        return showSplit;
    }

    public boolean getShowExplain() {
        return showExplain;
    }

    public boolean getShowPrompt() {
        return showPrompt;
    }

    public boolean getShowSwitch() {
        return showSwitch;
    }

    public boolean getShownextImage() {
        return shownextImage;
    }
}
