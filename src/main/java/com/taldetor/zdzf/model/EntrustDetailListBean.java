/*
 * Holds one entrust's detail as Gson builds it from an object with four keys: entrustUsers,
 * houseList, entrustHouseList and compHouseNumModel. houseList yields Detabean items and
 * entrustHouseList yields ListBean items. The two empty nested subclasses add no fields and take
 * their whole field set from EntrustListModel, and Gson also reads the fields a class inherits.
 * Any key missing from the JSON leaves its field null, so callers check each part before use. Java
 * serialization of this object succeeds only if every nested object it holds is serializable too.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * An entrust's detail: its agent, the houses the agents recommended, the user's own houses and the
 * counts per company.
 */
public class EntrustDetailListBean implements Serializable {
    /**
     * Fixes the version of the serialized form, so objects written earlier still read back after
     * compatible changes such as added fields. Changing it makes older streams fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds the agent and the entrust state. It is null when the response lacks the entrustUsers
     * key.
     */
    @SerializedName("entrustUsers")
    private EntrustUsersBean entrustUsers;
    /**
     * Gson reads each element of houseList into a Detabean and keeps the JSON order. An empty
     * array gives an empty list and a missing key gives null.
     */
    @SerializedName("houseList")
    private List<Detabean> houseList;
    /**
     * Holds the user's own houses. Each one is read with the field set inherited from
     * EntrustListModel.ListBean.
     */
    @SerializedName("entrustHouseList")
    private List<ListBean> entrustHouseList;
    /**
     * Holds the counts object read under compHouseNumModel. It is null when that key is absent.
     */
    @SerializedName("compHouseNumModel")
    private CompHouseNumModel compHouseNumModel;

    public EntrustUsersBean getEntrustUsers() {
        return entrustUsers;
    }

    public void setEntrustUsers(EntrustUsersBean entrustUsers) {
        this.entrustUsers = entrustUsers;
    }

    /**
     * Returns the list Gson built and not a copy, so removing items through it also removes them
     * from this bean.
     */
    public List<Detabean> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<Detabean> houseList) {
        this.houseList = houseList;
    }

    /**
     * Returns null, not an empty list, when the key was missing, so callers check for null before
     * they loop.
     */
    public List<ListBean> getEntrustHouseList() {
        return entrustHouseList;
    }

    public void setEntrustHouseList(List<ListBean> entrustHouseList) {
        this.entrustHouseList = entrustHouseList;
    }

    public CompHouseNumModel getCompHouseNumModel() {
        return compHouseNumModel;
    }

    public void setCompHouseNumModel(CompHouseNumModel compHouseNumModel) {
        this.compHouseNumModel = compHouseNumModel;
    }

    /**
     * The agent serving the entrust and the state of the entrust (the same fields as in the entrust list).
     */
    public static class EntrustUsersBean extends EntrustListModel.ListBean.EntrustUsersBean {
    }

    /**
     * A house an agent recommended for the entrust, with the state of its viewing.
     */
    public static class Detabean implements Serializable {
        /**
         * Each serializable class checks its own serialVersionUID when read back, so Detabean
         * needs one apart from the outer class's.
         */
        private static final long serialVersionUID = 1L;

        /**
         * These ids are kept as text. If the server sends a JSON number, Gson's string adapter
         * stores its digits as given, so large values keep their exact form.
         */
        @SerializedName("recomInfoId")
        private String recomInfoId;
        @SerializedName("pushLogId")
        private String pushLogId;
        @SerializedName("vipCaseId")
        private String vipCaseId;
        @SerializedName("houseId")
        private String houseId;
        @SerializedName("caseType")
        private String caseType;
        @SerializedName("reSource")
        private String reSource;
        @SerializedName("isVip")
        private String isVip;
        /**
         * The status values stay raw strings and this class gives them no meaning. Any comparison
         * belongs to the caller and must match the server's spelling exactly, with null meaning
         * the key was not sent.
         */
        @SerializedName("seeStatus")
        private String seeStatus;
        @SerializedName("recomHouseStatus")
        private String recomHouseStatus;
        @SerializedName("delStatus")
        private String delStatus;
        @SerializedName("complainStatus")
        private String complainStatus;
        /**
         * The amount is kept as text, so a caller doing arithmetic must parse it and handle null
         * or non-numeric values.
         */
        @SerializedName("redMoney")
        private String redMoney;
        @SerializedName("redPackageIsGet")
        private String redPackageIsGet;
        @SerializedName("redpackageId")
        private String redpackageId;
        @SerializedName("tagIds")
        private String tagIds;
        /**
         * The times arrive as strings and are not parsed here. Comparing receiveTime or actTime
         * with serverTime needs a parse in the caller first.
         */
        @SerializedName("receiveTime")
        private String receiveTime;
        @SerializedName("actTime")
        private String actTime;
        @SerializedName("serverTime")
        private String serverTime;
        @SerializedName("wfComplaintHouse")
        private String wfComplaintHouse;
        /**
         * Unlike the text fields, brokerMoney is an int. A missing key reads as 0, and a
         * fractional or non-numeric JSON value makes Gson reject the whole object.
         */
        @SerializedName("brokerMoney")
        private int brokerMoney;
        /**
         * The three boolean flags default to false when their key is absent, so false cannot tell
         * "no" apart from "not sent".
         */
        @SerializedName("isEvaluate")
        private boolean isEvaluate;
        @SerializedName("isReport")
        private boolean isReport;
        @SerializedName("hasVideo")
        private boolean hasVideo;
        /**
         * Unlike hasVideo, hasPanorama is a string, so callers test its text rather than a
         * boolean.
         */
        @SerializedName("hasPanorama")
        private String hasPanorama;
        /**
         * The house display fields are all text. Area, floors and prices are not parsed here, so
         * units or blanks the server puts in them reach the caller unchanged.
         */
        @SerializedName("thumbUrl")
        private String thumbUrl;
        @SerializedName("buildName")
        private String buildName;
        @SerializedName("regionName")
        private String regionName;
        @SerializedName("houseSubject")
        private String houseSubject;
        @SerializedName("houseUseage")
        private String houseUseage;
        @SerializedName("houseUseageCn")
        private String houseUseageCn;
        @SerializedName("houseRoom")
        private String houseRoom;
        @SerializedName("houseHall")
        private String houseHall;
        @SerializedName("houseWei")
        private String houseWei;
        @SerializedName("houseArea")
        private String houseArea;
        @SerializedName("houseFloor")
        private String houseFloor;
        @SerializedName("houseFloors")
        private String houseFloors;
        @SerializedName("houseDirectCn")
        private String houseDirectCn;
        @SerializedName("houseTotalPrice")
        private String houseTotalPrice;
        @SerializedName("houseUnitPrice")
        private String houseUnitPrice;
        @SerializedName("priceUnitCn")
        private String priceUnitCn;
        /**
         * trueFlag is kept as raw text, like the other string flags in this class.
         */
        @SerializedName("trueFlag")
        private String trueFlag;

        public String getRecomInfoId() {
            return recomInfoId;
        }

        public void setRecomInfoId(String recomInfoId) {
            this.recomInfoId = recomInfoId;
        }

        public String getPushLogId() {
            return pushLogId;
        }

        public void setPushLogId(String pushLogId) {
            this.pushLogId = pushLogId;
        }

        public String getVipCaseId() {
            return vipCaseId;
        }

        public void setVipCaseId(String vipCaseId) {
            this.vipCaseId = vipCaseId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getCaseType() {
            return caseType;
        }

        public void setCaseType(String caseType) {
            this.caseType = caseType;
        }

        public String getReSource() {
            return reSource;
        }

        public void setReSource(String reSource) {
            this.reSource = reSource;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getSeeStatus() {
            return seeStatus;
        }

        public void setSeeStatus(String seeStatus) {
            this.seeStatus = seeStatus;
        }

        public String getRecomHouseStatus() {
            return recomHouseStatus;
        }

        public void setRecomHouseStatus(String recomHouseStatus) {
            this.recomHouseStatus = recomHouseStatus;
        }

        public String getDelStatus() {
            return delStatus;
        }

        public void setDelStatus(String delStatus) {
            this.delStatus = delStatus;
        }

        public String getComplainStatus() {
            return complainStatus;
        }

        public void setComplainStatus(String complainStatus) {
            this.complainStatus = complainStatus;
        }

        public String getRedMoney() {
            return redMoney;
        }

        public void setRedMoney(String redMoney) {
            this.redMoney = redMoney;
        }

        public String getRedPackageIsGet() {
            return redPackageIsGet;
        }

        public void setRedPackageIsGet(String redPackageIsGet) {
            this.redPackageIsGet = redPackageIsGet;
        }

        public String getRedpackageId() {
            return redpackageId;
        }

        public void setRedpackageId(String redpackageId) {
            this.redpackageId = redpackageId;
        }

        public String getTagIds() {
            return tagIds;
        }

        public void setTagIds(String tagIds) {
            this.tagIds = tagIds;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getActTime() {
            return actTime;
        }

        public void setActTime(String actTime) {
            this.actTime = actTime;
        }

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public String getWfComplaintHouse() {
            return wfComplaintHouse;
        }

        public void setWfComplaintHouse(String wfComplaintHouse) {
            this.wfComplaintHouse = wfComplaintHouse;
        }

        public int getBrokerMoney() {
            return brokerMoney;
        }

        public void setBrokerMoney(int brokerMoney) {
            this.brokerMoney = brokerMoney;
        }

        /**
         * Gson reads and writes the fields directly, so getter names such as getIsEvaluate and
         * isReport have no effect on the JSON keys.
         */
        public boolean getIsEvaluate() {
            return isEvaluate;
        }

        public void setIsEvaluate(boolean isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        public boolean isReport() {
            return isReport;
        }

        public void setReport(boolean isReport) {
            this.isReport = isReport;
        }

        public boolean isHasVideo() {
            return hasVideo;
        }

        public void setHasVideo(boolean hasVideo) {
            this.hasVideo = hasVideo;
        }

        public String getHasPanorama() {
            return hasPanorama;
        }

        public void setHasPanorama(String hasPanorama) {
            this.hasPanorama = hasPanorama;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getHouseSubject() {
            return houseSubject;
        }

        public void setHouseSubject(String houseSubject) {
            this.houseSubject = houseSubject;
        }

        public String getHouseUseage() {
            return houseUseage;
        }

        public void setHouseUseage(String houseUseage) {
            this.houseUseage = houseUseage;
        }

        public String getHouseUseageCn() {
            return houseUseageCn;
        }

        public void setHouseUseageCn(String houseUseageCn) {
            this.houseUseageCn = houseUseageCn;
        }

        public String getHouseRoom() {
            return houseRoom;
        }

        public void setHouseRoom(String houseRoom) {
            this.houseRoom = houseRoom;
        }

        public String getHouseHall() {
            return houseHall;
        }

        public void setHouseHall(String houseHall) {
            this.houseHall = houseHall;
        }

        public String getHouseWei() {
            return houseWei;
        }

        public void setHouseWei(String houseWei) {
            this.houseWei = houseWei;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getHouseFloor() {
            return houseFloor;
        }

        public void setHouseFloor(String houseFloor) {
            this.houseFloor = houseFloor;
        }

        public String getHouseFloors() {
            return houseFloors;
        }

        public void setHouseFloors(String houseFloors) {
            this.houseFloors = houseFloors;
        }

        public String getHouseDirectCn() {
            return houseDirectCn;
        }

        public void setHouseDirectCn(String houseDirectCn) {
            this.houseDirectCn = houseDirectCn;
        }

        public String getHouseTotalPrice() {
            return houseTotalPrice;
        }

        public void setHouseTotalPrice(String houseTotalPrice) {
            this.houseTotalPrice = houseTotalPrice;
        }

        public String getHouseUnitPrice() {
            return houseUnitPrice;
        }

        public void setHouseUnitPrice(String houseUnitPrice) {
            this.houseUnitPrice = houseUnitPrice;
        }

        public String getPriceUnitCn() {
            return priceUnitCn;
        }

        public void setPriceUnitCn(String priceUnitCn) {
            this.priceUnitCn = priceUnitCn;
        }

        public String getTrueFlag() {
            return trueFlag;
        }

        public void setTrueFlag(String trueFlag) {
            this.trueFlag = trueFlag;
        }
    }

    /**
     * One of the user's own houses in the entrust (the same fields as in the entrust list).
     */
    public static class ListBean extends EntrustListModel.ListBean {
    }
}
