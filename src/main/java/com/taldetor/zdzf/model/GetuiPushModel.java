/*
 * Maps one push message payload from JSON onto fields via Gson, turning snake_case keys such as
 * msg_type and detail_title into camelCase fields. It implements Serializable so a parsed message
 * can be handed on as one object. Thirteen values stay as raw strings and two are ints, and no
 * method here checks or converts any of them.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetuiPushModel implements Serializable {

    /**
     * The annotation key is msg_type while the field is msgType. A payload that sends msgType
     * instead leaves this field null.
     */
    @SerializedName("msg_type")
    private String msgType;
    @SerializedName("notify_type")
    private String notifyType;
    @SerializedName("url")
    private String url;
    @SerializedName("detail_title")
    private String detailTitle;
    @SerializedName("detail_content")
    private String detailContent;
    /**
     * Kept as the raw string: no date format is parsed or enforced here, so callers that need a
     * time value must parse it and handle failure.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("fromArchiveId")
    private String fromArchiveId;

    @SerializedName("pushLogId")
    private String pushLogId;

    @SerializedName("recomInfoId")
    private String recomInfoId;

    @SerializedName("showDetail")
    private String showDetail;

    @SerializedName("caseType")
    private String caseType;

    @SerializedName("headerUrl")
    private String headerUrl;

    /**
     * The amount is held as text, so arithmetic needs an explicit conversion; a JSON number like
     * 500 arrives as the string "500".
     */
    @SerializedName("intentionMoney")
    private String intentionMoney;
    //推送group Id
    @SerializedName("groupId")
    private int groupId;
    //vip推送专用case Id
    @SerializedName("vipCaseId")
    private int vipCaseId;

    /**
     * groupId and vipCaseId are primitive ints, so a payload without them yields 0. A value that
     * is not an integer, such as "abc", makes Gson fail the whole message.
     */
    public int getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(int vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFromArchiveId() {
        return fromArchiveId;
    }

    public void setFromArchiveId(String fromArchiveId) {
        this.fromArchiveId = fromArchiveId;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getRecomInfoId() {
        return recomInfoId;
    }

    public void setRecomInfoId(String recomInfoId) {
        this.recomInfoId = recomInfoId;
    }

    public String getShowDetail() {
        return showDetail;
    }

    public void setShowDetail(String showDetail) {
        this.showDetail = showDetail;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getIntentionMoney() {
        return intentionMoney;
    }

    public void setIntentionMoney(String intentionMoney) {
        this.intentionMoney = intentionMoney;
    }
}
