/*
 * Holds one saved item as a flat set of fields read from JSON, with no logic beyond getters and
 * setters. Fields fall into groups by name: xf-prefixed ones, gy-prefixed ones, and unprefixed
 * house and location ones. Nothing in the class ties a group to a caseType value, so callers
 * decide which group to read. Only two fields carry @SerializedName; under Gson's default naming
 * all others are bound by their exact Java names, so renaming such a field changes the JSON key it
 * reads. Numbers, areas, prices and most flags are held as strings.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

/**
 * 和收藏有关
 */

public class HouseCollectionItemModel {
    /**
     * Compared as text: callers must test for "1", not the int 1. A missing key leaves it null,
     * which matches none of the codes.
     */
    private String caseType;//业务类型：1新房 2二手房 3租房

    private String createTime;
    /**
     * The key is reSource with that exact capitalization, so a payload sending resource would
     * leave this null.
     */
    private String reSource; //1:pc 2:m站 3:ios 4:android
    private String thumbUrl; //主图图片URL
    /**
     * Both ids are strings: a JSON number such as 8801 is read as "8801", so equality checks must
     * use String.equals.
     */
    private String houseId;
    private String cityId;
    /**
     * A primitive, so a missing or null key reads as false and cannot be told apart from an
     * explicit false.
     */
    private boolean hasVideo;


    private String wxId;
    private String trueFlag;

    //跳转链接
    @SerializedName("gyJumpTemplate")
    private String skipJudgeValue;

    //预约id
    @SerializedName("gyBookId")
    private String subscribeId;

    //公元新房
    private String gyUuId;
    /**
     * Separate from thumbUrl. The class never falls back from one to the other, so a caller
     * showing an image must pick the field its item fills.
     */
    private String gyThumbUrl;
    private String xfBuildFitment;//装修情况
    private String xfExist;//项目现状
    /**
     * Areas are text, so comparing them as strings orders them by characters:
     * "90".compareTo("120") is positive because '9' sorts after '1', though 90 < 120. Parse them
     * before comparing.
     */
    private String xfAreaHigh;//最高面积 单位（平方米）
    private String xfAreaLow;//最低面积 单位（平方米）
    /**
     * Has no prefix though it sits among the xf fields; its key is archiveId exactly.
     */
    private String archiveId;
    private String xfBuildAddr;//楼盘地址
    private String xfBuildId;
    private String xfBuildName;//小区名
    /**
     * Status is text, so code that branches on it must match the exact strings the server sends;
     * nothing here checks them.
     */
    private String xfBuildStatus;//项目现状 待售 在售
    private String xfBuildTag;//新房标签
    private String xfBuildType;
    private String xfPhotoAddr;
    /**
     * Held as text like the other prices. Nothing here derives xfPriceText from it or checks that
     * the two agree.
     */
    private String xfPrice;//项目均价
    private String xfPriceText;//最高总价（万元/套）~最低总价（万元/套）
    private String xfRoomText;//居室面积
    private String xfProjectSpec;//项目格局

    //公元租房
    private String gyMonthRent;//月租金

    private String houseTagDesc;//房源类型描述
    private String gyRoomTags;//房间标签

    private String gyAppIdCn;//品牌拼接string


    /**
     * A second room identifier beside houseId; the class does not link the two.
     */
    private String gyRoomUuid;//租房模板-房源uuid
    private String gyRoomHouseNum;//租房模板-房源编号
    /**
     * Unlike hasVideo this flag is text. Testing with "Y".equals(getHasPanorama()) treats a
     * missing value as no panorama instead of throwing a NullPointerException.
     */
    private String hasPanorama;//Y/N

    private String gyHftSectionName;//板块
    private String gyHftBuildId;//小区id
    private String gyHftBuildName;//小区名

    /**
     * Room counts arrive as strings, so summing them or building a label from them needs parsing
     * and null handling by the caller.
     */
    private String gyBedRoomNum;//几室
    private String gyLivingRoomNum;//几厅
    private String gyToiletNum;//几卫


    private String sectionName;
    private String buildName;

    /**
     * No getter merges these with the prefixed fields; each returns only the value read for its
     * own key.
     */
    private String houseArea;
    private String houseDirectCn;
    private String houseFitmentCn;
    private String houseFloor;
    private String houseFloors;
    private String houseHall;

    private String houseRoom;
    private String houseSubject;
    /**
     * Total and unit price are separate strings; neither is computed from the other or from
     * houseArea here.
     */
    private String houseTotalPrice;
    private String houseUnitPrice;
    private String regionName;


    private String houseWei;
    private String houseUseage;
    private String houseUseageCn;
    /**
     * A text flag like hasPanorama; no set of allowed values is enforced.
     */
    private String isOwner;
    private String priceUnitCn;


    private String panoramaThumbUrl;

    /**
     * Returns the stored string as parsed. Nothing links it to hasPanorama, so either can be set
     * without the other.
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

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getHasPanorama() {
        return hasPanorama;
    }

    public void setHasPanorama(String hasPanorama) {
        this.hasPanorama = hasPanorama;
    }

    /**
     * Named getHasVideo rather than isHasVideo. Gson binds the field directly, so this name
     * matters only to callers.
     */
    public boolean getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseDirectCn() {
        return houseDirectCn;
    }

    public void setHouseDirectCn(String houseDirectCn) {
        this.houseDirectCn = houseDirectCn;
    }

    public String getHouseFitmentCn() {
        return houseFitmentCn;
    }

    public void setHouseFitmentCn(String houseFitmentCn) {
        this.houseFitmentCn = houseFitmentCn;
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

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    public String getHouseTagDesc() {
        return houseTagDesc;
    }

    public void setHouseTagDesc(String houseTagDesc) {
        this.houseTagDesc = houseTagDesc;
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

    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public void setHouseUseageCn(String houseUseageCn) {
        this.houseUseageCn = houseUseageCn;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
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

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getTrueFlag() {
        return trueFlag;
    }

    public void setTrueFlag(String trueFlag) {
        this.trueFlag = trueFlag;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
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

    /**
     * The value comes from the JSON key gyJumpTemplate, so searching payloads for skipJudgeValue
     * finds nothing.
     */
    public String getSkipJudgeValue() {
        return skipJudgeValue;
    }

    public void setSkipJudgeValue(String skipJudgeValue) {
        this.skipJudgeValue = skipJudgeValue;
    }

    /**
     * Filled from the key gyBookId. When this object is written back with Gson, the value goes out
     * under that key too.
     */
    public String getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    /**
     * houseUseage and houseUseageCn are independent fields; setting one does not update the other.
     */
    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getXfProjectSpec() {
        return xfProjectSpec;
    }

    public void setXfProjectSpec(String xfProjectSpec) {
        this.xfProjectSpec = xfProjectSpec;
    }

    /**
     * Returns null whenever the payload omitted xfExist and no caller has set it, as with every
     * other field.
     */
    public String getXfExist() {
        return xfExist;
    }

    public void setXfExist(String xfExist) {
        this.xfExist = xfExist;
    }
}
