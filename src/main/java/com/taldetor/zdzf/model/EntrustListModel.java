/*
 * Describes one page of entrust records as Gson decodes it. The top level holds paging counters
 * and a list of ListBean entries, and each entry holds its own list of EntrustUsersBean rows. Data
 * goes from JSON into these objects and is read back through accessors, most of which return the
 * stored value untouched. A few yes/no fields are kept as the strings "1" or "0" but exposed as
 * booleans, and "1" is the only value read as true. ListBean also carries isExtend, an unannotated
 * boolean, and two nested models of other types.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EntrustListModel implements Serializable {


    /**
     * These counters are ints. A missing key leaves 0, and Gson accepts numeric text such as "20".
     * Non-numeric text aborts the whole parse with a syntax error instead of skipping only this
     * field.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("pageNum")
    private int pageNum;
    /**
     * Stays null when the key is missing or JSON null, and an empty array gives an empty list, so
     * callers must check for null before iterating. Gson uses the declared element type to build
     * the ListBean objects.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * model.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the page's list. Annotated fields are pinned to their JSON key. Unannotated
     * ones such as rewardStatus, masterRoomCn or toSend bind by field name under Gson's default
     * naming, so renaming them also changes their keys.
     */
    public static class ListBean implements Serializable {

        /**
         * Paired fields such as houseUseage and houseUseageCn, or houseFitment and houseFitmentCn,
         * are separate JSON values. Nothing here derives one from the other or checks that they
         * agree.
         */
        @SerializedName("houseUseage")
        private String houseUseage;
        @SerializedName("houseFitment")
        private String houseFitment;
        @SerializedName("houseId")
        private String houseId;
        @SerializedName("buildId")
        private String buildId;
        @SerializedName("houseWei")
        private String houseWei;
        @SerializedName("houseRoom")
        private String houseRoom;
        @SerializedName("houseHall")
        private String houseHall;
        @SerializedName("houseFloors")
        private String houseFloors;
        /**
         * Area, room counts, floors and prices are held as text. Any arithmetic or sorting needs
         * parsing by the caller, which must cope with null or non-numeric values.
         */
        @SerializedName("houseArea")
        private String houseArea;
        @SerializedName("regionId")
        private String regionId;
        private String rewardStatus;
        @SerializedName("priceUnitCn")
        private String priceUnitCn;
        private String masterRoomCn;
        /**
         * The JSON key unionHouseInfoVO differs from the field name, so the annotation is the only
         * link between them; without it this field would stay null after every parse. Java
         * serialization of a ListBean also writes this object, so its type must itself be
         * Serializable, or writeObject throws NotSerializableException.
         */
        @SerializedName("unionHouseInfoVO")
        private UnionHouseInfoVOModel unionHouseInfoVOModel;
        @SerializedName("isHezu")
        private String isHezu;
        @SerializedName("houseFitmentCn")
        private String houseFitmentCn;
        @SerializedName("infoSubject")
        private String infoSubject;
        /**
         * consultationNum, differPerson and browseNum are counters stored as unannotated strings.
         * A JSON number is still accepted, because Gson reads a numeric token into a String field
         * as its text.
         */
        private String consultationNum;
        private String differPerson;
        private String browseNum;
        @SerializedName("houseUseageCn")
        private String houseUseageCn;
        private String toSend;
        /**
         * Same pattern as above: the key propertyUserVO maps onto propertyUserVOModel only through
         * this annotation.
         */
        @SerializedName("propertyUserVO")
        private PropertyUserVOModel propertyUserVOModel;
        @SerializedName("houseTotalPrice")
        private String houseTotalPrice;
        private String cityId;
        @SerializedName("houseFloor")
        private String houseFloor;
        @SerializedName("buildName")
        private String buildName;
        /**
         * thumbUrl is stored as given, and an absent key leaves it null, so any image loading has
         * to handle that.
         */
        @SerializedName("thumbUrl")
        private String thumbUrl;
        @SerializedName("regionName")
        private String regionName;
        @SerializedName("sectionId")
        private String sectionId;
        @SerializedName("sectionName")
        private String sectionName;
        /**
         * Times such as infoCreateTime stay as text with no parsing, so their format is whatever
         * the JSON supplies.
         */
        @SerializedName("infoCreateTime")
        private String infoCreateTime;
        @SerializedName("caseType")
        private String caseType;

        /**
         * This entry's own list of EntrustUsersBean rows. It is null when the key is absent, and
         * getEntrustUsers then returns null as well.
         */
        @SerializedName("entrustUsers")
        private List<EntrustUsersBean> entrustUsers;
        /**
         * serviceTime and fangkanTime have no annotation and also exist on EntrustUsersBean. The
         * two levels are independent fields, and nothing copies values between them.
         */
        private String serviceTime;
        private String fangkanTime;
        /**
         * Neither annotated nor transient, so Gson writes it under the key isExtend when
         * serializing and reads it back if present. When the JSON lacks the key, the initializer's
         * false remains, because Gson builds the object through the implicit no-argument
         * constructor.
         */
        private boolean isExtend = false;
        @SerializedName("rewardType")
        private String rewardType;
        @SerializedName("rewardMoney")
        private String rewardMoney;
        @SerializedName("houseType")
        private String houseType;
        @SerializedName("wfFee")
        private String wfFee;
        @SerializedName("wfSex")
        private String wfSex;
        @SerializedName("isVip")
        private String isVip;
        @SerializedName("wfStatus")
        private String wfStatus;
        /**
         * vipQueueId and vipCaseId also appear on EntrustUsersBean with the same keys, and each
         * level is decoded from its own JSON object.
         */
        @SerializedName("vipQueueId")
        private String vipQueueId;
        /**
         * Stored as the raw JSON string. The accessors isHelp and setIsHelp convert to and from
         * boolean instead of exposing this text.
         */
        @SerializedName("isHelp")
        private String isHelp;
        @SerializedName("vipCaseId")
        private String vipCaseId;
        @SerializedName("housePicCount")
        private String housePicCount;
        /**
         * isIntoYouYou, like isHezu and isVip, is a flag kept as a raw string with plain
         * accessors, not converted the way isHelp is.
         */
        @SerializedName("isIntoYouYou")
        private String isIntoYouYou;


        public String getFangkanTime() {
            return fangkanTime;
        }

        public void setFangkanTime(String fangkanTime) {
            this.fangkanTime = fangkanTime;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getMasterRoomCn() {
            return masterRoomCn;
        }

        public void setMasterRoomCn(String masterRoomCn) {
            this.masterRoomCn = masterRoomCn;
        }

        public String getRewardStatus() {
            return rewardStatus;
        }

        public void setRewardStatus(String rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        public String getDifferPerson() {
            return differPerson;
        }

        public void setDifferPerson(String differPerson) {
            this.differPerson = differPerson;
        }

        public String getConsultationNum() {
            return consultationNum;
        }

        public void setConsultationNum(String consultationNum) {
            this.consultationNum = consultationNum;
        }

        public String getToSend() {
            return toSend;
        }

        public void setToSend(String toSend) {
            this.toSend = toSend;
        }

        public String getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(String browseNum) {
            this.browseNum = browseNum;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        /**
         * The setter is named setExtend, without the is prefix. Gson ignores accessors and works
         * on the field isExtend directly.
         */
        public boolean isExtend() {
            return isExtend;
        }

        public void setExtend(boolean extend) {
            isExtend = extend;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getWfFee() {
            return wfFee;
        }

        public void setWfFee(String wfFee) {
            this.wfFee = wfFee;
        }

        public String getBuildId() {
            return buildId;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public String getHouseFitmentCn() {
            return houseFitmentCn;
        }

        public void setHouseFitmentCn(String houseFitmentCn) {
            this.houseFitmentCn = houseFitmentCn;
        }

        public String getHouseFitment() {
            return houseFitment;
        }

        public void setHouseFitment(String houseFitment) {
            this.houseFitment = houseFitment;
        }

        public String getIsHezu() {
            return isHezu;
        }

        public void setIsHezu(String isHezu) {
            this.isHezu = isHezu;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getIsIntoYouYou() {
            return isIntoYouYou;
        }

        public void setIsIntoYouYou(String isIntoYouYou) {
            this.isIntoYouYou = isIntoYouYou;
        }

        public String getHousePicCount() {
            return housePicCount;
        }

        public void setHousePicCount(String housePicCount) {
            this.housePicCount = housePicCount;
        }

        public String getVipCaseId() {
            return vipCaseId;
        }

        public void setVipCaseId(String vipCaseId) {
            this.vipCaseId = vipCaseId;
        }

        public String getHouseWei() {
            return houseWei;
        }

        public void setHouseWei(String houseWei) {
            this.houseWei = houseWei;
        }

        public String getHouseUseageCn() {
            return houseUseageCn;
        }

        public void setHouseUseageCn(String houseUseageCn) {
            this.houseUseageCn = houseUseageCn;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }


        public String getVipQueueId() {
            return vipQueueId;
        }

        public void setVipQueueId(String vipQueueId) {
            this.vipQueueId = vipQueueId;
        }

        public String getInfoSubject() {
            return infoSubject;
        }

        public void setInfoSubject(String infoSubject) {
            this.infoSubject = infoSubject;
        }

        /**
         * True only for the exact string "1". A stored "1" gives true, while "0", "true", " 1" or
         * null all give false, so a missing key reads the same as an explicit "0". Calling equals
         * on the literal keeps a null field from throwing.
         */
        public boolean isHelp() {
            return "1".equals(this.isHelp);
        }

        /**
         * Writes "1" or "0", the same encoding the getter tests. So setIsHelp(true) followed by
         * isHelp() returns true, and the string Gson would serialize becomes "1". This setter
         * cannot put back a null.
         */
        public void setIsHelp(boolean isHelp) {
            this.isHelp = isHelp ? "1" : "0";
        }

        public String getInfoCreateTime() {
            return infoCreateTime;
        }

        public void setInfoCreateTime(String infoCreateTime) {
            this.infoCreateTime = infoCreateTime;
        }

        public String getCaseType() {
            return caseType;
        }

        public void setCaseType(String caseType) {
            this.caseType = caseType;
        }

        public String getWfStatus() {
            return wfStatus;
        }

        public void setWfStatus(String wfStatus) {
            this.wfStatus = wfStatus;
        }

        public String getWfSex() {
            return wfSex;
        }

        public void setWfSex(String wfSex) {
            this.wfSex = wfSex;
        }

        /**
         * Unlike isHelp, isVip is returned as the raw string, so callers compare it themselves.
         */
        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }


        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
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

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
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

        public String getHouseTotalPrice() {
            return houseTotalPrice;
        }

        public void setHouseTotalPrice(String houseTotalPrice) {
            this.houseTotalPrice = houseTotalPrice;
        }


        public String getPriceUnitCn() {
            return priceUnitCn;
        }

        public void setPriceUnitCn(String priceUnitCn) {
            this.priceUnitCn = priceUnitCn;
        }

        /**
         * Returns the stored list itself, or null when the JSON had no entrustUsers key.
         */
        public List<EntrustUsersBean> getEntrustUsers() {
            return entrustUsers;
        }

        public void setEntrustUsers(List<EntrustUsersBean> entrustUsers) {
            this.entrustUsers = entrustUsers;
        }

        public String getHouseUseage() {
            return houseUseage;
        }

        public void setHouseUseage(String houseUseage) {
            this.houseUseage = houseUseage;
        }


        /**
         * Returns the nested model as decoded, which is null if the propertyUserVO key was absent
         * or null.
         */
        public PropertyUserVOModel getPropertyUserVOModel() {
            return propertyUserVOModel;
        }

        public void setPropertyUserVOModel(PropertyUserVOModel propertyUserVOModel) {
            this.propertyUserVOModel = propertyUserVOModel;
        }


        /**
         * Null when the unionHouseInfoVO key was absent or null.
         */
        public UnionHouseInfoVOModel getUnionHouseInfoVOModel() {
            return unionHouseInfoVOModel;
        }

        public void setUnionHouseInfoVOModel(UnionHouseInfoVOModel unionHouseInfoVOModel) {
            this.unionHouseInfoVOModel = unionHouseInfoVOModel;
        }

        /**
         * One row per user attached to a ListBean entry. Most fields keep their JSON text.
         * isContact, integrity and isOpenRent store "1" or "0" and convert both ways through
         * boolean accessors. isComplainting and isShield read back as boolean but are set with raw
         * strings.
         */
        public static class EntrustUsersBean implements Serializable {

            @SerializedName("recomInfoId")
            private String recomInfoId;
            @SerializedName("receivingNum")
            private String receivingNum;
            @SerializedName("brokerArchiveId")
            private String brokerArchiveId;
            @SerializedName("brokerMobile")
            private String brokerMobile;
            @SerializedName("entrustHouseNum")
            private String entrustHouseNum;
            @SerializedName("brokerUserPicUrl")
            private String brokerUserPicUrl;
            @SerializedName("requireStatus")
            private String requireStatus;
            /**
             * Spelled the same as the JSON key broberComitionRage, which must match exactly for
             * Gson to fill the field.
             */
            @SerializedName("broberComitionRage")
            private String broberComitionRage;
            @SerializedName("isEvaluate")
            private String isEvaluate;
            @SerializedName("pushLogId")
            private String pushLogId;
            @SerializedName("brokerName")
            private String brokerName;
            @SerializedName("pushStatus")
            private String pushStatus;
            /**
             * starLevel is text, so a numeric rating needs parsing by the caller.
             */
            @SerializedName("starLevel")
            private String starLevel;
            @SerializedName("rewardType")
            private String rewardType;
            /**
             * integrity is the field behind isIntegrity and setIntegrity. Gson ignores accessors,
             * so the key stays integrity whatever the accessors are called.
             */
            @SerializedName("integrity")
            private String integrity;
            private String fangkanTime;
            @SerializedName("complaintId")
            private String complaintId;
            @SerializedName("daikanCount")
            private String daikanCount;
            @SerializedName("isUpdateRedFlag")
            private String isUpdateRedFlag;
            @SerializedName("isOpenRent")
            private String isOpenRent;
            @SerializedName("vipCaseId")
            private String vipCaseId;
            @SerializedName("vipQueueId")
            private String vipQueueId;
            @SerializedName("isVip")
            private String isVip;
            /**
             * cityId, cancelStatus, validTime, serviceTime, caseType and shiftHouseTime carry no
             * annotation and bind by field name under Gson's default naming.
             */
            private String cityId;
            private String cancelStatus;
            private String validTime;
            @SerializedName("rewardStatus")
            private String rewardStatus;
            private String serviceTime;
            private String caseType;
            @SerializedName("isAppeal")
            private String isAppeal;
            private String shiftHouseTime;
            @SerializedName("isShield")
            private String isShield;
            @SerializedName("isContact")
            private String isContact;
            /**
             * pushLogTime, pushLogId and pushStatus share their names with EntrustInfoModel
             * fields, but no conversion between the two types exists here.
             */
            @SerializedName("pushLogTime")
            private String pushLogTime;
            /**
             * Kept as text. getIsComplainting reduces it to a boolean, while setIsComplainting
             * stores whatever string it is given.
             */
            @SerializedName("isComplainting")
            private String isComplainting;

            public String getShiftHouseTime() {
                return shiftHouseTime;
            }

            public void setShiftHouseTime(String shiftHouseTime) {
                this.shiftHouseTime = shiftHouseTime;
            }

            public String getFangkanTime() {
                return fangkanTime;
            }

            public void setFangkanTime(String fangkanTime) {
                this.fangkanTime = fangkanTime;
            }

            public String getServiceTime() {
                return serviceTime;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

            public String getCancelStatus() {
                return cancelStatus;
            }

            public void setCancelStatus(String cancelStatus) {
                this.cancelStatus = cancelStatus;
            }

            public String getValidTime() {
                return validTime;
            }

            public void setValidTime(String validTime) {
                this.validTime = validTime;
            }

            /**
             * True only for exactly "1". The setter accepts any string, so
             * setIsComplainting("yes") stores "yes" and this getter then returns false; null also
             * returns false.
             */
            public boolean getIsComplainting() {
                return "1".equals(this.isComplainting);
            }

            public void setIsComplainting(String isComplainting) {
                this.isComplainting = isComplainting;
            }

            /**
             * Same rule as getIsComplainting: only "1" reads as true, and setIsShield stores its
             * argument unchanged.
             */
            public boolean getIsShield() {
                return "1".equals(this.isShield);
            }

            public void setIsShield(String isShield) {
                this.isShield = isShield;
            }

            public String getPushLogTime() {
                return pushLogTime;
            }

            public void setPushLogTime(String pushLogTime) {
                this.pushLogTime = pushLogTime;
            }

            public String getBroberComitionRage() {
                return broberComitionRage;
            }

            public void setBroberComitionRage(String broberComitionRage) {
                this.broberComitionRage = broberComitionRage;
            }

            public String getRewardType() {
                return rewardType;
            }

            public void setRewardType(String rewardType) {
                this.rewardType = rewardType;
            }

            public String getIsAppeal() {
                return isAppeal;
            }

            public void setIsAppeal(String isAppeal) {
                this.isAppeal = isAppeal;
            }

            public String getComplaintId() {
                return complaintId;
            }

            public void setComplaintId(String complaintId) {
                this.complaintId = complaintId;
            }


            public String getRewardStatus() {
                return rewardStatus;
            }

            public void setRewardStatus(String rewardStatus) {
                this.rewardStatus = rewardStatus;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }


            /**
             * Reads "1" as true and anything else, including a missing key, as false. The setter
             * writes "1" or "0", so after setIsContact(false), isContact() gives false and the
             * field holds "0" instead of null.
             */
            public boolean isContact() {
                return "1".equals(this.isContact);
            }

            public void setIsContact(boolean isContact) {
                this.isContact = isContact ? "1" : "0";
            }


            /**
             * Same encoding for integrity: setIntegrity(true) stores "1", and isIntegrity() then
             * returns true.
             */
            public boolean isIntegrity() {
                return "1".equals(this.integrity);
            }

            public void setIntegrity(boolean integrity) {
                this.integrity = integrity ? "1" : "0";
            }


            /**
             * getIsOpenRent returns a boolean built from "1". setIsOpenRent(true) stores "1", and
             * false stores "0".
             */
            public boolean getIsOpenRent() {
                return "1".equals(this.isOpenRent);
            }

            public void setIsOpenRent(boolean isOpenRent) {
                this.isOpenRent = isOpenRent ? "1" : "0";
            }


            /**
             * daikanCount is a count kept as text, so callers parse it and must handle null.
             */
            public String getDaikanCount() {
                return daikanCount;
            }

            public void setDaikanCount(String daikanCount) {
                this.daikanCount = daikanCount;
            }


            /**
             * Left as the raw string, unlike the flags above that convert to boolean.
             */
            public String getIsUpdateRedFlag() {
                return isUpdateRedFlag;
            }

            public void setIsUpdateRedFlag(String isUpdateRedFlag) {
                this.isUpdateRedFlag = isUpdateRedFlag;
            }

            public String getVipQueueId() {
                return vipQueueId;
            }

            public void setVipQueueId(String vipQueueId) {
                this.vipQueueId = vipQueueId;
            }

            public String getRecomInfoId() {
                return recomInfoId;
            }

            public void setRecomInfoId(String recomInfoId) {
                this.recomInfoId = recomInfoId;
            }

            public String getVipCaseId() {
                return vipCaseId;
            }

            public void setVipCaseId(String vipCaseId) {
                this.vipCaseId = vipCaseId;
            }

            /**
             * isVip is returned as text here as well as in ListBean. The two values come from
             * separate JSON keys at different levels.
             */
            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public String getReceivingNum() {
                return receivingNum;
            }

            public void setReceivingNum(String receivingNum) {
                this.receivingNum = receivingNum;
            }

            public String getPushLogId() {
                return pushLogId;
            }

            public void setPushLogId(String pushLogId) {
                this.pushLogId = pushLogId;
            }

            public String getStarLevel() {
                return starLevel;
            }

            public void setStarLevel(String starLevel) {
                this.starLevel = starLevel;
            }

            public String getPushStatus() {
                return pushStatus;
            }

            public void setPushStatus(String pushStatus) {
                this.pushStatus = pushStatus;
            }

            public String getIsEvaluate() {
                return isEvaluate;
            }

            public void setIsEvaluate(String isEvaluate) {
                this.isEvaluate = isEvaluate;
            }

            /**
             * The broker fields (archive id, name, picture URL, mobile) are plain strings copied
             * from the JSON with no format checks.
             */
            public String getBrokerArchiveId() {
                return brokerArchiveId;
            }

            public void setBrokerArchiveId(String brokerArchiveId) {
                this.brokerArchiveId = brokerArchiveId;
            }

            public String getBrokerName() {
                return brokerName;
            }

            public void setBrokerName(String brokerName) {
                this.brokerName = brokerName;
            }

            public String getBrokerUserPicUrl() {
                return brokerUserPicUrl;
            }

            public void setBrokerUserPicUrl(String brokerUserPicUrl) {
                this.brokerUserPicUrl = brokerUserPicUrl;
            }

            public String getBrokerMobile() {
                return brokerMobile;
            }

            public void setBrokerMobile(String brokerMobile) {
                this.brokerMobile = brokerMobile;
            }

            public String getEntrustHouseNum() {
                return entrustHouseNum;
            }

            public void setEntrustHouseNum(String entrustHouseNum) {
                this.entrustHouseNum = entrustHouseNum;
            }

            public String getRequireStatus() {
                return requireStatus;
            }

            public void setRequireStatus(String requireStatus) {
                this.requireStatus = requireStatus;
            }

            /**
             * caseType has no annotation and also exists on ListBean. The entry-level and
             * row-level values are set independently.
             */
            public String getCaseType() {
                return caseType;
            }

            public void setCaseType(String caseType) {
                this.caseType = caseType;
            }
        }
    }
}
