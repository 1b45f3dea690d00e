/*
 * Describes one menu entry: its name and icon, whether login is needed, where tapping it leads on
 * each platform, and which web page to open. Gson fills the annotated fields by key, and cityId,
 * which has no annotation, is matched by field name. Every flag is a string, so checks compare
 * against text such as "0" or "1", not numbers. The fixed serialVersionUID keeps Java
 * serialization compatible when fields change.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BottomBannerBean implements Serializable {


    /**
     * id : 1
     * cityId : 17
     * indexName : 示例学院
     * indexIcon : sample.png
     * needLogin : 0
     * action4Android :
     * action4Ios : uuhfapp://openview/noN_mainapp/html;app-api.example/h5/index.html#/cms/col5-/2;示例学院;0;0;
     * actionType : 2
     * isOpen : 2
     * needNavigation : 0
     * url : http://app-api.example/h5/index.html#/cms/col5-/2
     */

    private static final long serialVersionUID = 5964543823007458985L;

    @SerializedName("id")
    private String id;//菜单ID
    @SerializedName("indexName")
    private String indexName;//菜单名称
    @SerializedName("indexIcon")
    private String indexIcon;//菜单图标
    @SerializedName("needLogin")
    private String needLogin;//是否需要登录  0否 1是
    @SerializedName("action4Android")
    private String action4Android;//跳转界面参数ANDROID
    @SerializedName("action4Ios")
    private String action4Ios;//跳转界面参数IOS
    /**
     * actionType, isOpen, needLogin and needNavigation are stored as received. Nothing here
     * rejects a code outside the listed ones.
     */
    @SerializedName("actionType")
    private String actionType;//跳转界面，1ANDROID,2Ios,3web
    @SerializedName("isOpen")
    private String isOpen;//是否跳转，0 否，2.是
    @SerializedName("url")
    private String url;//跳转后打开的网页连接
    @SerializedName("needNavigation")
    private String needNavigation;//是否显示顶部的导航bar，0.否，1.是
    /**
     * Present in the sample JSON. Having no annotation, it is read under the key cityId by Gson's
     * default naming.
     */
    private String cityId;//城市id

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

    /**
     * Returned as received. The value is not split or checked here, whatever separators it
     * contains.
     */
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

    /**
     * Returned as received. This class neither checks isOpen nor builds the address, so a null or
     * empty value reaches the caller unchanged.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
