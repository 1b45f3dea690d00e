/*
 * A plain holder for one push message. The six-argument constructor fills every field in one step,
 * while the no-argument one leaves all fields null for the setters to fill. It carries no
 * serialization annotations and does not implement Serializable.
 */
package com.taldetor.zdzf.model;

public class PushMessageModel {

    private String pushLogId;

    /**
     * All arguments are strings stored in the order given, so swapping two of them, for example
     * messageDesc and title, still compiles and only shows up as wrong text at run time.
     */
    public PushMessageModel(String pushLogId, String messageType, String isShow, String messageDesc, String intentionMoney, String title) {
        this.pushLogId = pushLogId;
        this.messageType = messageType;
        this.isShow = isShow;
        this.messageDesc = messageDesc;
        this.intentionMoney = intentionMoney;
        this.title = title;
    }

    /**
     * These fields are declared below the constructor but are still assigned by it, since field
     * order in Java does not affect assignment.
     */
    private String messageType;
    private String isShow;
    private String messageDesc;
    private String intentionMoney;
    private String title;

    public PushMessageModel(){

    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getMessageDesc() {
        return messageDesc;
    }

    public void setMessageDesc(String messageDesc) {
        this.messageDesc = messageDesc;
    }

    public String getIntentionMoney() {
        return intentionMoney;
    }

    public void setIntentionMoney(String intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }
}
