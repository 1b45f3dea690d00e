/*
 * Holds nine string fields about one entrust record, read and written only through plain getters
 * and setters. There are no Gson annotations, so any JSON or reflection-based mapping binds by the
 * field names exactly as spelled, including broberComitionRage. Six of the names also appear in
 * EntrustListModel.ListBean.EntrustUsersBean: caseType, broberComitionRage, pushLogTime,
 * pushLogId, pushStatus and requireStatus. Nothing here copies values between the two types.
 */
package com.taldetor.zdzf.model;

import java.io.Serializable;

public class EntrustInfoModel implements Serializable {

    /**
     * Every field starts null and stays null until a setter or a mapper assigns it. Serializable
     * needs nothing more because all members are Strings.
     */
    private String recomHouseStatus;
    private String seeStatus;
    private String caseType;
    private String caseSubject;
    private String broberComitionRage;
    private String pushLogTime;
    private String pushLogId;
    private String pushStatus;
    private String requireStatus;

    public String getRecomHouseStatus() {
        return recomHouseStatus;
    }

    public void setRecomHouseStatus(String recomHouseStatus) {
        this.recomHouseStatus = recomHouseStatus;
    }

    public String getSeeStatus() {
        return seeStatus;
    }

    public void setSeeStatus(String seeStatus) {
        this.seeStatus = seeStatus;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseSubject() {
        return caseSubject;
    }

    public void setCaseSubject(String caseSubject) {
        this.caseSubject = caseSubject;
    }

    public String getBroberComitionRage() {
        return broberComitionRage;
    }

    public void setBroberComitionRage(String broberComitionRage) {
        this.broberComitionRage = broberComitionRage;
    }

    public String getPushLogTime() {
        return pushLogTime;
    }

    public void setPushLogTime(String pushLogTime) {
        this.pushLogTime = pushLogTime;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public String getRequireStatus() {
        return requireStatus;
    }

    public void setRequireStatus(String requireStatus) {
        this.requireStatus = requireStatus;
    }
}
