/*
 * Holds one house listing record as plain data. Gson fills the fields from a JSON object using the
 * key in each SerializedName annotation, or callers build the record through the all-arguments
 * constructor or the setters. Almost every value is kept as text, including prices, areas, floors
 * and coordinates, so parsing and checking happen wherever the values are read. The only logic is
 * in getTag and getNweTag, which join stored fields into string keys, and in paired accessors that
 * read or write one field under two names. No method here checks or converts its input.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets whole instances pass through Java object serialization. Every
 * field is a String, Long, boolean or int, so all of them are written and none is marked
 * transient.
 */
public class HouseListBean implements Serializable {


    /**
     * Fixed so that instances serialized earlier still load after fields are added or removed.
     * Changing this number makes reading those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1161709500522489287L;

    /**
     * Has no SerializedName, so Gson matches it by field name under the Gson instance's naming
     * policy, which by default uses the name as written. As a boxed Long it stays null when the
     * key is absent, unlike the primitive isRecom.
     */
    private Long id;
    /**
     * The annotation repeats the field name, so renaming the field keeps the same JSON key, while
     * changing the annotation string changes which key is read. houseId is the first part of the
     * key built by getTag.
     */
    @SerializedName("houseId")
    private String houseId;
    /**
     * Second part of the getTag key, placed between houseId and cityId.
     */
    @SerializedName("caseType")
    private String caseType;
    /**
     * Only the all-arguments constructor and setExist assign this field. Gson leaves it null when
     * the JSON has no exist key.
     */
    @SerializedName("exist")
    private String exist;
    //更新时间
    @SerializedName("updateTime")
    private String updateTime;

    @SerializedName("houseNo")
    private String houseNo;
    @SerializedName("houseSubject")
    private String houseSubject;
    @SerializedName("houseRound")
    private String houseRound;
    /**
     * Kept apart from houseRound, and nothing in this class derives one from the other. Code that
     * sets one must set the other itself, and the same holds for the other Cn pairs below.
     */
    @SerializedName("houseRoundCn")
    private String houseRoundCn;
    @SerializedName("houseLadder")
    private String houseLadder;
    @SerializedName("houseRoom")
    private String houseRoom;
    @SerializedName("houseHall")
    private String houseHall;
    @SerializedName("houseWei")
    private String houseWei;
    @SerializedName("houseYang")
    private String houseYang;
    @SerializedName("houseType")
    private String houseType;

    /**
     * 房源是否房主出售
     */
    @SerializedName("isOwner")
    private String isOwner;

    @SerializedName("houseTypeCn")
    private String houseTypeCn;
    @SerializedName("houseFloor")
    private String houseFloor;
    @SerializedName("houseFloors")
    private String houseFloors;
    @SerializedName("houseFitment")
    private String houseFitment;
    @SerializedName("houseFitmentCn")
    private String houseFitmentCn;
    @SerializedName("houseDirect")
    private String houseDirect;
    @SerializedName("houseDirectCn")
    private String houseDirectCn;
    @SerializedName("houseYear")
    private String houseYear;
    @SerializedName("houseStruct")
    private String houseStruct;
    @SerializedName("houseStructCn")
    private String houseStructCn;
    @SerializedName("houseUseage")
    private String houseUseage;
    @SerializedName("houseUseageCn")
    private String houseUseageCn;
    @SerializedName("houseStreet")
    private String houseStreet;
    /**
     * Kept as a String. Gson's String adapter also accepts a JSON number here and stores its text,
     * so 89.5 arrives as "89.5", and any arithmetic needs an explicit parse.
     */
    @SerializedName("houseArea")
    private String houseArea;

    //房源总价
    @SerializedName("houseTotalPrice")
    private String houseTotalPrice;
    //单价
    @SerializedName("houseUnitPrice")
    private String houseUnitPrice;
    /**
     * Stored apart from the price fields above. No method here joins a price with its unit, so
     * display code must combine them.
     */
    @SerializedName("priceUnit")
    private String priceUnit;
    @SerializedName("priceUnitCn")
    private String priceUnitCn;
    @SerializedName("houseMap")
    private String houseMap;
    @SerializedName("buildName")
    private String buildName;
    @SerializedName("buildCode")
    private String buildCode;
    @SerializedName("houseReg")
    private String houseReg;
    @SerializedName("regionName")
    private String regionName;
    @SerializedName("sectionId")
    private String sectionId;
    @SerializedName("sectionName")
    private String sectionName;
    @SerializedName("compId")
    private String compId;
    /**
     * Source of the getNweTag key.
     */
    @SerializedName("buildId")
    private String buildId;
    /**
     * Third part of the getTag key.
     */
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("deptId")
    private String deptId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("archiveId")
    private String archiveId;
    @SerializedName("trueFlag")
    private String trueFlag;
    /**
     * Field and JSON key share this exact lowercase spelling, so the JSON must carry sendtotencent
     * as written.
     */
    @SerializedName("sendtotencent")
    private String sendtotencent;
    @SerializedName("panoramaMap")
    private String panoramaMap;
    /**
     * Kept as text even though it reads as a count. Nothing here relates it to hasVideo, so the
     * two values are set independently.
     */
    @SerializedName("videoNum")
    private String videoNum;
    @SerializedName("thumbUrl")
    private String thumbUrl;
    @SerializedName("houseTagDesc")
    private String houseTagDesc;
    /**
     * A primitive boolean, so a missing key leaves it false rather than null. It is read through
     * both isHasVideo and getHasVideo.
     */
    @SerializedName("hasVideo")
    private boolean hasVideo;

    /**
     * Unlike hasVideo, this flag is text, so an absent key leaves null and callers compare strings
     * instead of testing a boolean.
     */
    @SerializedName("hasPanorama")
    private String hasPanorama;

    /**
     * The JSON key keeps the capital S. Both getReSource/setReSource and getResource/setResource
     * act on this one field, and its value ends the getTag key.
     */
    @SerializedName("reSource")
    private String reSource;

    @SerializedName("isMySelfHouse")
    private String isMySelfHouse;

    @SerializedName("solrId")
    private String solrId;

    @SerializedName("competePriceFlag")
    private String competePriceFlag;

    @SerializedName("houseStatus")
    private String houseStatus;

    @SerializedName("buildStatus")
    private String buildStatus;

    @SerializedName("priceText")
    private String priceText;

    /**
     * areaLow and areaHigh are independent strings. Nothing here checks that the low value is
     * below the high one or that either parses as a number.
     */
    @SerializedName("areaLow")
    private String areaLow;

    @SerializedName("areaHigh")
    private String areaHigh;

    /**
     * canUsecar and usecarStatus are separate strings, and no code here ties one to the other.
     */
    @SerializedName("canUsecar")
    private String canUsecar;

    @SerializedName("usecarStatus")
    private String usecarStatus;

    @SerializedName("callMsg")
    private String callMsg;

    @SerializedName("roomText")
    private String roomText;


    @SerializedName("buildAddr")
    private String buildAddr;

    @SerializedName("buildType")
    private String buildType;

    @SerializedName("buildFitment")
    private String buildFitment;

    @SerializedName("buildTag")
    private String buildTag;

    /**
     * Both coordinates stay as text, so converting them to numbers is left to the reader, and a
     * null stays null.
     */
    @SerializedName("buildPositionx")
    private String buildPositionx;

    @SerializedName("buildPositiony")
    private String buildPositiony;

    /**
     * Has no SerializedName, so the JSON key must match the field name under the default policy.
     * As an int it reads 0 when absent, and a JSON value that is not an integer fails
     * deserialization.
     */
    private int isRecom;

    /**
     * Also unannotated and matched by field name. It is set by the constructor's last argument or
     * by the setter.
     */
    private String panoramaThumbUrl;


    /**
     * Assigns every field except updateTime, which only setUpdateTime can set. The parameter order
     * differs from the field declaration order: caseType comes after houseStatus, and exist and
     * panoramaThumbUrl are last. Most parameters are adjacent Strings, so a call with arguments
     * shifted by one still compiles and stores values in the wrong fields. Match each argument to
     * its parameter name.
     */
    public HouseListBean(Long id, String houseId, String houseNo, String houseSubject, String houseRound, String houseRoundCn, String houseLadder,
                         String houseRoom, String houseHall, String houseWei, String houseYang, String houseType, String houseTypeCn, String houseFloor, String houseFloors,
                         String houseFitment, String houseFitmentCn, String houseDirect, String houseDirectCn, String houseYear, String houseStruct, String houseStructCn, String houseUseage,
                         String houseUseageCn, String houseStreet, String houseArea, String houseTotalPrice, String houseUnitPrice, String priceUnit, String priceUnitCn, String houseMap,
                         String buildName, String buildCode, String houseReg, String regionName, String sectionId, String sectionName, String compId, String buildId, String cityId,
                         String deptId, String userId, String archiveId, String trueFlag, String sendtotencent, String panoramaMap, String videoNum, String thumbUrl, String houseTagDesc,
                         String isOwner, boolean hasVideo, String hasPanorama, String reSource, String isMySelfHouse, String solrId, String competePriceFlag, String houseStatus,
                         String caseType, String buildStatus, String priceText, String areaLow, String areaHigh, String canUsecar, String usecarStatus, String callMsg, String roomText,
                         String buildAddr, String buildType, String buildFitment, String buildTag, String buildPositionx, String buildPositiony, int isRecom, String exist, String panoramaThumbUrl) {
        this.id = id;
        this.houseId = houseId;
        this.houseNo = houseNo;
        this.houseSubject = houseSubject;
        this.houseRound = houseRound;
        this.houseRoundCn = houseRoundCn;
        this.houseLadder = houseLadder;
        this.houseRoom = houseRoom;
        this.houseHall = houseHall;
        this.houseWei = houseWei;
        this.houseYang = houseYang;
        this.houseType = houseType;
        this.houseTypeCn = houseTypeCn;
        this.houseFloor = houseFloor;
        this.houseFloors = houseFloors;
        this.houseFitment = houseFitment;
        this.houseFitmentCn = houseFitmentCn;
        this.houseDirect = houseDirect;
        this.houseDirectCn = houseDirectCn;
        this.houseYear = houseYear;
        this.houseStruct = houseStruct;
        this.houseStructCn = houseStructCn;
        this.houseUseage = houseUseage;
        this.houseUseageCn = houseUseageCn;
        this.houseStreet = houseStreet;
        this.houseArea = houseArea;
        this.houseTotalPrice = houseTotalPrice;
        this.houseUnitPrice = houseUnitPrice;
        this.priceUnit = priceUnit;
        this.priceUnitCn = priceUnitCn;
        this.houseMap = houseMap;
        this.buildName = buildName;
        this.buildCode = buildCode;
        this.houseReg = houseReg;
        this.regionName = regionName;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.compId = compId;
        this.buildId = buildId;
        this.cityId = cityId;
        this.deptId = deptId;
        this.userId = userId;
        this.archiveId = archiveId;
        this.trueFlag = trueFlag;
        this.sendtotencent = sendtotencent;
        this.panoramaMap = panoramaMap;
        this.videoNum = videoNum;
        this.thumbUrl = thumbUrl;
        this.houseTagDesc = houseTagDesc;
        this.isOwner = isOwner;
        this.hasVideo = hasVideo;
        this.hasPanorama = hasPanorama;
        this.reSource = reSource;
        this.isMySelfHouse = isMySelfHouse;
        this.solrId = solrId;
        this.competePriceFlag = competePriceFlag;
        this.houseStatus = houseStatus;
        this.caseType = caseType;
        this.buildStatus = buildStatus;
        this.priceText = priceText;
        this.areaLow = areaLow;
        this.areaHigh = areaHigh;
        this.canUsecar = canUsecar;
        this.usecarStatus = usecarStatus;
        this.callMsg = callMsg;
        this.roomText = roomText;
        this.buildAddr = buildAddr;
        this.buildType = buildType;
        this.buildFitment = buildFitment;
        this.buildTag = buildTag;
        this.buildPositionx = buildPositionx;
        this.buildPositiony = buildPositiony;
        this.isRecom = isRecom;
        this.exist = exist;
        this.panoramaThumbUrl = panoramaThumbUrl;
    }

    /**
     * Gson calls a no-argument constructor when one exists, and callers can fill the bean through
     * setters. Until then every reference field is null, hasVideo is false and isRecom is 0.
     */
    public HouseListBean() {
    }

    public String getExist() {
        return exist;
    }

    /**
     * Overwrites whatever the constructor or Gson stored, including with null.
     */
    public void setExist(String exist) {
        this.exist = exist;
    }

    /**
     * Returns null for beans made by the all-arguments constructor until setUpdateTime is called,
     * because that constructor takes no update time.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public String getCompetePriceFlag() {
        return competePriceFlag;
    }

    public void setCompetePriceFlag(String competePriceFlag) {
        this.competePriceFlag = competePriceFlag;
    }

    public String getSolrId() {
        return solrId;
    }

    public void setSolrId(String solrId) {
        this.solrId = solrId;
    }

    public String getIsMySelfHouse() {
        return isMySelfHouse;
    }

    public void setIsMySelfHouse(String isMySelfHouse) {
        this.isMySelfHouse = isMySelfHouse;
    }

    public String getReSource() {
        return reSource;
    }

    public void setReSource(String reSource) {
        this.reSource = reSource;
    }

    /**
     * Alias of getReSource with different capitalisation. Both return the same field, so a value
     * written through either setter is seen by both getters.
     */
    public String getResource() {
        return reSource;
    }

    /**
     * Writes the same field as setReSource, so the last call of either one wins.
     */
    public void setResource(String resource) {
        this.reSource = resource;
    }

    public String getHasPanorama() {
        return hasPanorama;
    }

    public void setHasPanorama(String hasPanorama) {
        this.hasPanorama = hasPanorama;
    }

    /**
     * Returns the same value as getHasVideo below, since both names read the one primitive field.
     */
    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    public String getHouseRound() {
        return houseRound;
    }

    public void setHouseRound(String houseRound) {
        this.houseRound = houseRound;
    }

    public String getHouseRoundCn() {
        return houseRoundCn;
    }

    public void setHouseRoundCn(String houseRoundCn) {
        this.houseRoundCn = houseRoundCn;
    }

    public String getHouseLadder() {
        return houseLadder;
    }

    public void setHouseLadder(String houseLadder) {
        this.houseLadder = houseLadder;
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

    public String getHouseYang() {
        return houseYang;
    }

    public void setHouseYang(String houseYang) {
        this.houseYang = houseYang;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseTypeCn() {
        return houseTypeCn;
    }

    public void setHouseTypeCn(String houseTypeCn) {
        this.houseTypeCn = houseTypeCn;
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

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    public String getHouseFitmentCn() {
        return houseFitmentCn;
    }

    public void setHouseFitmentCn(String houseFitmentCn) {
        this.houseFitmentCn = houseFitmentCn;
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

    public String getHouseYear() {
        return houseYear;
    }

    public void setHouseYear(String houseYear) {
        this.houseYear = houseYear;
    }

    public String getHouseStruct() {
        return houseStruct;
    }

    public void setHouseStruct(String houseStruct) {
        this.houseStruct = houseStruct;
    }

    public String getHouseStructCn() {
        return houseStructCn;
    }

    public void setHouseStructCn(String houseStructCn) {
        this.houseStructCn = houseStructCn;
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

    public String getHouseStreet() {
        return houseStreet;
    }

    public void setHouseStreet(String houseStreet) {
        this.houseStreet = houseStreet;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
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

    public String getHouseMap() {
        return houseMap;
    }

    public void setHouseMap(String houseMap) {
        this.houseMap = houseMap;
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

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public String getHouseReg() {
        return houseReg;
    }

    public void setHouseReg(String houseReg) {
        this.houseReg = houseReg;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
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

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getTrueFlag() {
        return trueFlag;
    }

    public void setTrueFlag(String trueFlag) {
        this.trueFlag = trueFlag;
    }

    public String getSendtotencent() {
        return sendtotencent;
    }

    public void setSendtotencent(String sendtotencent) {
        this.sendtotencent = sendtotencent;
    }

    public String getPanoramaMap() {
        return panoramaMap;
    }

    public void setPanoramaMap(String panoramaMap) {
        this.panoramaMap = panoramaMap;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getHouseTagDesc() {
        return houseTagDesc;
    }

    public void setHouseTagDesc(String houseTagDesc) {
        this.houseTagDesc = houseTagDesc;
    }

    /**
     * Returns 0 when the value was never set, because the field is a primitive int.
     */
    public int getIsRecom() {
        return isRecom;
    }

    public void setIsRecom(int isRecom) {
        this.isRecom = isRecom;
    }

    public String getBuildStatus() {
        return buildStatus;
    }

    public void setBuildStatus(String buildStatus) {
        this.buildStatus = buildStatus;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getAreaLow() {
        return areaLow;
    }

    public void setAreaLow(String areaLow) {
        this.areaLow = areaLow;
    }

    public String getAreaHigh() {
        return areaHigh;
    }

    public void setAreaHigh(String areaHigh) {
        this.areaHigh = areaHigh;
    }

    public String getCanUsecar() {
        return canUsecar;
    }

    public void setCanUsecar(String canUsecar) {
        this.canUsecar = canUsecar;
    }

    public String getUsecarStatus() {
        return usecarStatus;
    }

    public void setUsecarStatus(String usecarStatus) {
        this.usecarStatus = usecarStatus;
    }

    public String getCallMsg() {
        return callMsg;
    }

    public void setCallMsg(String callMsg) {
        this.callMsg = callMsg;
    }

    public String getRoomText() {
        return roomText;
    }

    public void setRoomText(String roomText) {
        this.roomText = roomText;
    }

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getBuildFitment() {
        return buildFitment;
    }

    public void setBuildFitment(String buildFitment) {
        this.buildFitment = buildFitment;
    }

    public String getBuildTag() {
        return buildTag;
    }

    public void setBuildTag(String buildTag) {
        this.buildTag = buildTag;
    }

    public String getBuildPositionx() {
        return buildPositionx;
    }

    public void setBuildPositionx(String buildPositionx) {
        this.buildPositionx = buildPositionx;
    }

    public String getBuildPositiony() {
        return buildPositiony;
    }

    public void setBuildPositiony(String buildPositiony) {
        this.buildPositiony = buildPositiony;
    }

    /**
     * Concatenates houseId, caseType, cityId and reSource with no separator. Java string
     * concatenation turns a null part into the text null, so houseId "15", caseType "1", cityId
     * "3" and reSource null give "1513null". The result is never null, and it changes whenever any
     * of the four fields changes.
     */
    public String getTag() {
        return houseId + caseType + cityId + reSource;
    }

    /**
     * Appends the literal "6" to buildId, so buildId "204" gives "2046" and a null buildId gives
     * "null6".
     */
    public String getNweTag() {
        return buildId + "6";
    }

    /**
     * Second getter over hasVideo, returning the same value as isHasVideo.
     */
    public boolean getHasVideo() {
        return hasVideo;
    }

    public String getPanoramaThumbUrl() {
        return panoramaThumbUrl;
    }

    public void setPanoramaThumbUrl(String panoramaThumbUrl) {
        this.panoramaThumbUrl = panoramaThumbUrl;
    }
}
