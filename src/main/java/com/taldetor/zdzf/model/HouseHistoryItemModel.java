/*
 * Holds one item record as a flat bean that Gson fills straight from JSON, with no logic beyond
 * getters and setters. Gson binds by field, so each field without an annotation reads the JSON key
 * of the same name, and only skipJudgeValue and subscribeId read keys that differ from their
 * names. Every field is a String except hasVideo, so numbers, flags and ids arrive as text and any
 * parsing or comparison is left to callers. Unlike HouseFollowModel, this class does not implement
 * Serializable, so it cannot be written through Java serialization as it stands.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-arg constructor and
 * then sets fields one by one; fields whose keys are absent keep their defaults.
 */
public class HouseHistoryItemModel {

    /**
     * Field names double as JSON keys because Gson reads fields directly, so renaming any
     * unannotated field here makes Gson skip its key and leave the field null without an error.
     */
    private String archiveId;
    private String area;
    private String buildId;
    private String buildName;
    private String caseId;
    private String caseType;
    private String cityId;
    private String floor;
    private String floors;
    /**
     * The gy-prefixed fields run as a block from here to gyUuId; like the rest they are plain
     * text, so counts such as gyBedRoomNum or gyToiletNum are neither checked nor parsed when
     * read.
     */
    private String gyAppIdCn;
    private String gyBedRoomNum;
    private String gyHftBuildId;
    private String gyHftBuildName;
    private String gyHftSectionName;
    private String gyLivingRoomNum;
    /**
     * Stored as text: Gson's String adapter turns a JSON number such as 2500 into the string
     * "2500", so any arithmetic requires parsing by the caller.
     */
    private String gyMonthRent;
    private String gyRoomHouseNum;
    private String gyRoomTags;
    private String gyRoomUuid;
    private String gyThumbUrl;
    private String gyToiletNum;
    private String gyUuId;
    private String hall;
    /**
     * A flag kept as a String, so callers compare its text; unlike hasVideo below, a missing key
     * leaves it null rather than false.
     */
    private String hasPanorama;
    private String houseDirect;
    private String houseDirectCn;
    private String houseTagDesc;
    private String houseUseage;
    /**
     * Read from the key isOwner itself; Gson ignores the getter name getIsOwner, so only the field
     * name matters for binding.
     */
    private String isOwner;
    private String priceUnit;
    private String priceUnitCn;
    private String reSource;
    private String regionName;
    private String room;
    private String sectionName;
    private String subject;
    private String tagIds;
    private String thumbUrl;
    /**
     * Price and its unit are separate fields with no link enforced here, so a caller showing
     * totalPrice must take the unit from priceUnit or priceUnitCn itself.
     */
    private String totalPrice;
    private String trueFlag;
    private String videoNum;
    /**
     * Kept as the raw string from JSON; no date format is parsed or checked here, so ordering
     * items by this value needs parsing by the caller.
     */
    private String viewTime;
    private String wei;
    /**
     * xfAreaHigh and xfAreaLow are two separate strings; nothing here parses them or checks that
     * the low bound is not above the high one.
     */
    private String xfAreaHigh;
    private String xfAreaLow;
    private String xfBuildAddr;
    private String xfBuildFitment;
    private String xfBuildId;
    private String xfBuildName;
    private String xfBuildStatus;
    private String xfBuildTag;
    private String xfBuildType;
    private String xfPhotoAddr;
    private String xfPrice;
    private String xfPriceText;
    private String xfRoomText;
    /**
     * Held apart from totalPrice and area; no relation between the three is computed or checked in
     * this class.
     */
    private String houseUnitPrice;
    private String competePriceFlag;
    private String houseStatus;
    /**
     * The JSON key gyJumpTemplate is bound to a field with a different name, so searching the code
     * for that key leads only to this annotation; renaming the field keeps Gson binding intact,
     * but changing the annotation value stops it from being filled.
     */
    @SerializedName("gyJumpTemplate")
    private String skipJudgeValue;
    /**
     * Likewise bound to the key gyBookId; Gson stores whatever text that key holds, or leaves the
     * field null when the key is absent.
     */
    @SerializedName("gyBookId")
    private String subscribeId;
    /**
     * The only primitive field: when the key is missing or JSON null, Gson leaves it at its
     * default false, so callers cannot tell absence from an explicit false.
     */
    private boolean hasVideo;
    private String panoramaThumbUrl;
    private String xfHotSaleHouse;
    private String xfUsecarStatus;
    private String xfProjectSpec;
    private String xfExist;

    /**
     * Accessors follow the field list but not always its order, as this pair shows. Each getter
     * returns the stored reference unchanged and each setter overwrites it with no check, so null
     * is accepted everywhere.
     */
    public String getPanoramaThumbUrl() {
        return panoramaThumbUrl;
    }

    public void setPanoramaThumbUrl(String panoramaThumbUrl) {
        this.panoramaThumbUrl = panoramaThumbUrl;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getGyAppIdCn() {
        return gyAppIdCn;
    }

    public void setGyAppIdCn(String gyAppIdCn) {
        this.gyAppIdCn = gyAppIdCn;
    }

    public String getGyBedRoomNum() {
        return gyBedRoomNum;
    }

    public void setGyBedRoomNum(String gyBedRoomNum) {
        this.gyBedRoomNum = gyBedRoomNum;
    }

    public String getGyHftBuildId() {
        return gyHftBuildId;
    }

    public void setGyHftBuildId(String gyHftBuildId) {
        this.gyHftBuildId = gyHftBuildId;
    }

    public String getGyHftBuildName() {
        return gyHftBuildName;
    }

    public void setGyHftBuildName(String gyHftBuildName) {
        this.gyHftBuildName = gyHftBuildName;
    }

    public String getGyHftSectionName() {
        return gyHftSectionName;
    }

    public void setGyHftSectionName(String gyHftSectionName) {
        this.gyHftSectionName = gyHftSectionName;
    }

    public String getGyLivingRoomNum() {
        return gyLivingRoomNum;
    }

    public void setGyLivingRoomNum(String gyLivingRoomNum) {
        this.gyLivingRoomNum = gyLivingRoomNum;
    }

    public String getGyMonthRent() {
        return gyMonthRent;
    }

    public void setGyMonthRent(String gyMonthRent) {
        this.gyMonthRent = gyMonthRent;
    }

    public String getGyRoomHouseNum() {
        return gyRoomHouseNum;
    }

    public void setGyRoomHouseNum(String gyRoomHouseNum) {
        this.gyRoomHouseNum = gyRoomHouseNum;
    }

    public String getGyRoomTags() {
        return gyRoomTags;
    }

    public void setGyRoomTags(String gyRoomTags) {
        this.gyRoomTags = gyRoomTags;
    }

    public String getGyRoomUuid() {
        return gyRoomUuid;
    }

    public void setGyRoomUuid(String gyRoomUuid) {
        this.gyRoomUuid = gyRoomUuid;
    }

    public String getGyThumbUrl() {
        return gyThumbUrl;
    }

    public void setGyThumbUrl(String gyThumbUrl) {
        this.gyThumbUrl = gyThumbUrl;
    }

    public String getGyToiletNum() {
        return gyToiletNum;
    }

    public void setGyToiletNum(String gyToiletNum) {
        this.gyToiletNum = gyToiletNum;
    }

    public String getGyUuId() {
        return gyUuId;
    }

    public void setGyUuId(String gyUuId) {
        this.gyUuId = gyUuId;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getHasPanorama() {
        return hasPanorama;
    }

    public void setHasPanorama(String hasPanorama) {
        this.hasPanorama = hasPanorama;
    }

    public String getHouseDirect() {
        return houseDirect;
    }

    public void setHouseDirect(String houseDirect) {
        this.houseDirect = houseDirect;
    }

    public String getHouseDirectCn() {
        return houseDirectCn;
    }

    public void setHouseDirectCn(String houseDirectCn) {
        this.houseDirectCn = houseDirectCn;
    }

    public String getHouseTagDesc() {
        return houseTagDesc;
    }

    public void setHouseTagDesc(String houseTagDesc) {
        this.houseTagDesc = houseTagDesc;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public String getReSource() {
        return reSource;
    }

    public void setReSource(String reSource) {
        this.reSource = reSource;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTrueFlag() {
        return trueFlag;
    }

    public void setTrueFlag(String trueFlag) {
        this.trueFlag = trueFlag;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getViewTime() {
        return viewTime;
    }

    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }

    public String getWei() {
        return wei;
    }

    public void setWei(String wei) {
        this.wei = wei;
    }

    public String getXfAreaHigh() {
        return xfAreaHigh;
    }

    public void setXfAreaHigh(String xfAreaHigh) {
        this.xfAreaHigh = xfAreaHigh;
    }

    public String getXfAreaLow() {
        return xfAreaLow;
    }

    public void setXfAreaLow(String xfAreaLow) {
        this.xfAreaLow = xfAreaLow;
    }

    public String getXfBuildAddr() {
        return xfBuildAddr;
    }

    public void setXfBuildAddr(String xfBuildAddr) {
        this.xfBuildAddr = xfBuildAddr;
    }

    public String getXfBuildFitment() {
        return xfBuildFitment;
    }

    public void setXfBuildFitment(String xfBuildFitment) {
        this.xfBuildFitment = xfBuildFitment;
    }

    public String getXfBuildId() {
        return xfBuildId;
    }

    public void setXfBuildId(String xfBuildId) {
        this.xfBuildId = xfBuildId;
    }

    public String getXfBuildName() {
        return xfBuildName;
    }

    public void setXfBuildName(String xfBuildName) {
        this.xfBuildName = xfBuildName;
    }

    public String getXfBuildStatus() {
        return xfBuildStatus;
    }

    public void setXfBuildStatus(String xfBuildStatus) {
        this.xfBuildStatus = xfBuildStatus;
    }

    public String getXfBuildTag() {
        return xfBuildTag;
    }

    public void setXfBuildTag(String xfBuildTag) {
        this.xfBuildTag = xfBuildTag;
    }

    public String getXfBuildType() {
        return xfBuildType;
    }

    public void setXfBuildType(String xfBuildType) {
        this.xfBuildType = xfBuildType;
    }

    public String getXfPhotoAddr() {
        return xfPhotoAddr;
    }

    public void setXfPhotoAddr(String xfPhotoAddr) {
        this.xfPhotoAddr = xfPhotoAddr;
    }

    public String getXfPrice() {
        return xfPrice;
    }

    public void setXfPrice(String xfPrice) {
        this.xfPrice = xfPrice;
    }

    public String getXfPriceText() {
        return xfPriceText;
    }

    public void setXfPriceText(String xfPriceText) {
        this.xfPriceText = xfPriceText;
    }

    public String getXfRoomText() {
        return xfRoomText;
    }

    public void setXfRoomText(String xfRoomText) {
        this.xfRoomText = xfRoomText;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getCompetePriceFlag() {
        return competePriceFlag;
    }

    public void setCompetePriceFlag(String competePriceFlag) {
        this.competePriceFlag = competePriceFlag;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    /**
     * Returns what Gson read from gyJumpTemplate; the accessor name follows the field, not the
     * JSON key.
     */
    public String getSkipJudgeValue() {
        return skipJudgeValue;
    }

    public void setSkipJudgeValue(String skipJudgeValue) {
        this.skipJudgeValue = skipJudgeValue;
    }

    /**
     * Returns the value of the gyBookId key under the field's own name.
     */
    public String getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    /**
     * The boolean accessor puts the is prefix on the full field name, giving isHasVideo; Gson does
     * not call it, so renaming it affects only code that calls it.
     */
    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public String getXfHotSaleHouse() {
        return xfHotSaleHouse;
    }

    public void setXfHotSaleHouse(String xfHotSaleHouse) {
        this.xfHotSaleHouse = xfHotSaleHouse;
    }

    public String getXfUsecarStatus() {
        return xfUsecarStatus;
    }

    public void setXfUsecarStatus(String xfUsecarStatus) {
        this.xfUsecarStatus = xfUsecarStatus;
    }

    public String getXfProjectSpec() {
        return xfProjectSpec;
    }

    public void setXfProjectSpec(String xfProjectSpec) {
        this.xfProjectSpec = xfProjectSpec;
    }

    public String getXfExist() {
        return xfExist;
    }

    public void setXfExist(String xfExist) {
        this.xfExist = xfExist;
    }
}
