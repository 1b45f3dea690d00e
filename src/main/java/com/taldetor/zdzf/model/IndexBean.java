/*
 * Describes one home-page menu entry as read by Gson. It holds an id, city, title and subtitle,
 * and an icon. It also holds flags for login, navigation and visibility, separate action strings
 * for Android and iOS, an action type and a URL. Int values cover parent type, sort order, tool
 * status and the count callback. Flag-like values such as needLogin and isOpen stay Strings, while
 * parentType, orderByValue, isTools and isCountInfo are ints that default to 0 when the JSON lacks
 * them. Accessors only read and write fields.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndexBean implements Serializable {
    /**
     * A fixed serial version keeps Java-serialized instances readable after the class is
     * recompiled; changing it makes older serialized copies fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7325696872528501688L;
    @SerializedName("id")
    private String id;
    private String cityId;
    @SerializedName("indexName")
    private String indexName;
    /**
     * 首页名称的副标题 意味着可以有0或多个
     */
    @SerializedName("indexSubName")
    private String indexSubName;
    @SerializedName("indexIcon")
    private String indexIcon;
    /**
     * Kept as the raw String from the server. This class does not decide which text means true, so
     * callers compare the value themselves.
     */
    @SerializedName("needLogin")
    private String needLogin;
    /**
     * 控制navigation即主页的最顶端是否需要显示
     */
    @SerializedName("needNavigation")
    private String needNavigation;
    /**
     * The Android and iOS actions are separate fields. Nothing here picks between them, and both
     * are kept whichever platform reads the model.
     */
    @SerializedName("action4Android")
    private String action4Android;
    @SerializedName("action4Ios")
    private String action4Ios;
    @SerializedName("actionType")
    private String actionType;
    /**
     * 上线时是否展示该item
     */
    @SerializedName("isOpen")
    private String isOpen;

    @SerializedName("url")
    private String url;
    @SerializedName("needYouYouUserId")
    private String needYouYouUserId;
    /**
     * 是否是父类 1为父类，依次从0开始
     */
    @SerializedName("parentType")
    private int parentType;
    /**
     * 排序控制值,从0开始依次增大
     */
    private int orderByValue;
    /**
     * 是否是工具
     */
    private int isTools;
    /**
     * 本地的drawable
     */
    @SerializedName("localDrawable")
    private String localDrawable;

    /**
     * 如果当前列是区域或者楼盘,当为1时,点回调获取当前楼盘区域数量等信息,否者不需要回调,0为默认值
     */
    private int isCountInfo;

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

    public String getIndexSubName() {
        return indexSubName;
    }

    public void setIndexSubName(String indexSubName) {
        this.indexSubName = indexSubName;
    }

    public String getIndexIcon() {
        return indexIcon;
    }

    public void setIndexIcon(String indexIcon) {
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

    public int getParentType() {
        return parentType;
    }

    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    /**
     * The sort value is an int, so a quoted number such as "3" in the JSON still parses to 3,
     * while non-numeric text makes Gson throw JsonSyntaxException for the whole object.
     */
    public int getOrderByValue() {
        return orderByValue;
    }

    public void setOrderByValue(int orderByValue) {
        this.orderByValue = orderByValue;
    }

    public int getIsTools() {
        return isTools;
    }

    public void setIsTools(int isTools) {
        this.isTools = isTools;
    }

    public String getLocalDrawable() {
        return localDrawable;
    }

    public void setLocalDrawable(String localDrawable) {
        this.localDrawable = localDrawable;
    }

    public int getIsCountInfo() {
        return isCountInfo;
    }

    public void setIsCountInfo(int isCountInfo) {
        this.isCountInfo = isCountInfo;
    }
}
