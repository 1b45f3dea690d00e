/*
 * Carries one system message as delivered in the getMessageList response, with each field mapped
 * by Gson to a JSON key of the same name through @SerializedName. Every value is kept as a string;
 * only the timeout flag is turned into a boolean when read. Implementing Serializable lets an
 * instance be put into an Intent or Bundle.
 */
package com.taldetor.zdzf.yunxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemMassageModel implements Serializable {

    @SerializedName("wxId")
    private String wxId;
    /**
     * Same key name as the wfId form field of setMessageList, which marks a message read.
     */
    @SerializedName("wfId")
    private String wfId;
    @SerializedName("wfType")
    private String wfType;
    @SerializedName("remark")
    private String remark;
    @SerializedName("title")
    private String title;
    /**
     * createTime is a string, so any date parsing or sorting is up to the caller.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("sourceType")
    private String sourceType;
    @SerializedName("archiveId")
    private String archiveId;
    /**
     * Read state is kept as the raw server string; no getter converts it.
     */
    @SerializedName("readFlag")
    private String readFlag;
    /**
     * kwd1 to kwd4 are four independent string slots with no shared logic.
     */
    @SerializedName("kwd1")
    private String kwd1;
    @SerializedName("kwd2")
    private String kwd2;
    @SerializedName("kwd3")
    private String kwd3;
    @SerializedName("kwd4")
    private String kwd4;
    @SerializedName("caseType")
    private String caseType;
    @SerializedName("context")
    private String context;
    @SerializedName("pushLogId")
    private String pushLogId;
    @SerializedName("showDetail")
    private String showDetail;
    /**
     * Kept separate from context; neither getter derives one from the other.
     */
    @SerializedName("contextHtml")
    private String contextHtml;
    /**
     * Stored as a string but exposed as a boolean by getIsTimeout.
     */
    @SerializedName("isTimeout")
    private String isTimeout;
    @SerializedName("sendSuccFlag")
    private String sendSuccFlag;
    /**
     * Stored as received; no format check is done.
     */
    @SerializedName("url")
    private String url;

    /**
     * Returns true only for the exact string "1"; null, "0", "true" or " 1" all give false.
     */
    public boolean getIsTimeout() {
        return "1".equals(isTimeout);
    }

    /**
     * Takes the raw string, unlike the boolean getter, so callers pass "1" to mark a timeout.
     */
    public void setIsTimeout(String isTimeout) {
        this.isTimeout = isTimeout;
    }

    public String getContextHtml() {
        return contextHtml;
    }

    public void setContextHtml(String contextHtml) {
        this.contextHtml = contextHtml;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getSendSuccFlag() {
        return sendSuccFlag;
    }

    public void setSendSuccFlag(String sendSuccFlag) {
        this.sendSuccFlag = sendSuccFlag;
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    public String getWfType() {
        return wfType;
    }

    public void setWfType(String wfType) {
        this.wfType = wfType;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKwd1() {
        return kwd1;
    }

    public void setKwd1(String kwd1) {
        this.kwd1 = kwd1;
    }

    public String getKwd3() {
        return kwd3;
    }

    public void setKwd3(String kwd3) {
        this.kwd3 = kwd3;
    }

    public String getKwd2() {
        return kwd2;
    }

    public void setKwd2(String kwd2) {
        this.kwd2 = kwd2;
    }

    public String getKwd4() {
        return kwd4;
    }

    public void setKwd4(String kwd4) {
        this.kwd4 = kwd4;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getShowDetail() {
        return showDetail;
    }

    public void setShowDetail(String showDetail) {
        this.showDetail = showDetail;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
