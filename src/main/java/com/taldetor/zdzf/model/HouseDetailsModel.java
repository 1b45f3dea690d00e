/*
 * Holds the detail record for one listing as decoded from JSON by Gson. Gson writes the private
 * fields directly through reflection under each @SerializedName key, so no setter runs while
 * parsing. Most values stay as the raw strings the server sent. Yes/no values also arrive as
 * strings and are read through boolean accessors that accept only the exact text "1", while the
 * boolean setters write back "1" or "0". Nested lists carry related listings, photos, surrounding
 * facilities and brokers, and getBuildInfoNumber counts how many building fields are filled.
 */
package com.taldetor.zdzf.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Gson and callers get the implicit no-arg one. Every String, List
 * and model field starts null and the two long fields start at 0, and a key absent from the JSON
 * leaves its field at that default. Writing an instance with Java serialization also writes every
 * nested list and model it holds, so each of those element types must itself be Serializable or
 * the write fails with NotSerializableException.
 */
public class HouseDetailsModel implements Serializable {
    @SerializedName("imId")
    private String imId;
    @SerializedName("checkCodeCityName")
    private String checkCodeCityName;
    /**
     * isMember and buyMemberTip are exposed as raw strings, with no "1" test like the flag fields
     * further down. A caller deciding membership must compare the text itself, and must handle
     * null when the key was absent.
     */
    @SerializedName("isMember")
    private String isMember;
    @SerializedName("buyMemberTip")
    private String buyMemberTip;
    @SerializedName("ownerPhotoUrl")
    private String ownerPhotoUrl;
    @SerializedName("realHouseRule")
    private String realHouseRule;
    /**
     * Read through isOpenHuabei(), which is true only for the exact string "1".
     * setIsOpenHuabei(boolean) writes "1" or "0", so after any call to that setter the field holds
     * one of those two values.
     */
    @SerializedName("openHuabei")
    private String openHuabei;
    @SerializedName("huabeiUrl")
    private String huabeiUrl;
    @SerializedName("checkCodeFunUrl")
    private String checkCodeFunUrl;
    @SerializedName("checkCodeFun")
    private String checkCodeFun;
    @SerializedName("submitDate")
    private String submitDate;
    @SerializedName("caseAccount")
    private String caseAccount;
    @SerializedName("caseAccountCn")
    private String caseAccountCn;
    @SerializedName("houseType")
    private String houseType;
    @SerializedName("houseDesc")
    private String houseDesc;
    /**
     * Read through IsMySelfHouse() and written through setIsMySelfHouse(boolean). Any value other
     * than "1", including null when the key is missing, reads as false.
     */
    @SerializedName("isMySelfHouse")
    private String isMySelfHouse;
    private long bubbleTime;
    private long viewStopTime;
    /**
     * This field has no annotation, so Gson uses the key "houseYang" under its default naming.
     * Renaming the Java field therefore changes the JSON key it reads and writes, unlike the
     * annotated fields, whose keys survive a rename.
     */
    private String houseYang;
    @SerializedName("houseNum")
    private String houseNum;
    /**
     * This field is unannotated like houseYang, so its JSON key is tied to the Java field name.
     * getHouseUnit and setHouseUnit near the middle of the class read and write it.
     */
    private String houseUnit;
    @SerializedName("propertyFlag")
    private String propertyFlag;
    /**
     * isOldTrueFlag() tests only for "1", but setOldTrueFlag takes a String and stores it
     * unchanged. setOldTrueFlag("true") therefore reads back as false.
     */
    @SerializedName("oldTrueFlag")
    private String oldTrueFlag;
    @SerializedName("houseTotalPrice")
    private String houseTotalPrice;
    /**
     * isCallPhoneType() returns true only when this holds "1". The setter stores any text, so a
     * value such as "2" makes the getter return false rather than failing.
     */
    @SerializedName("callPhoneType")
    private String callPhoneType;
    /**
     * Read through IsDecrypt(). The boolean setter normalises to "1"/"0", but a value parsed from
     * JSON may be any string, and anything other than "1" reads as false.
     */
    @SerializedName("isDecrypt")
    private String isDecrypt;
    @SerializedName("rentMoney")
    private String rentMoney;
    @SerializedName("buyMoney")
    private String buyMoney;
    @SerializedName("houseRound")
    private String houseRound;
    /**
     * On reading, Gson accepts either "reSource" or "resource" for this field, and on writing it
     * always uses "reSource". If a payload carries both keys, whichever Gson reads later
     * overwrites the other.
     */
    @SerializedName(alternate = "resource", value = "reSource")
    private String resource;
    /**
     * Same two-key mapping as resource. A payload using the owner-prefixed keys fills the same
     * shareBody, shareInfoUrl and shareTitle fields, so share code reads one set of getters
     * whichever key set the server sent.
     */
    @SerializedName(alternate = "ownerShareBody", value = "shareBody")
    private String shareBody;
    @SerializedName(alternate = "ownerShareUrl", value = "shareInfoUrl")
    private String shareInfoUrl;
    @SerializedName(alternate = "ownerShareTitle", value = "shareTitle")
    private String shareTitle;
    @SerializedName("thumbUrl")
    private String thumbUrl;
    @SerializedName("propertyAuthentication")
    private String propertyAuthentication;
    @SerializedName("shareImageUrl")
    private String shareImageUrl;

    /**
     * Unannotated, so it is mapped by its own name "tradeAddr". It has no JSON-independent
     * fallback; it stays null unless the payload or setTradeAddr supplies it.
     */
    private String tradeAddr;



    /**
     * Accessors here often sit before the field they use. Java resolves a field declared anywhere
     * in the class body, and Gson maps fields by annotation or name, not by position, so moving
     * declarations around changes nothing.
     */
    public String getHouseRoof() {
        return houseRoof;
    }

    public void setHouseRoof(String houseRoof) {
        this.houseRoof = houseRoof;
    }

    @SerializedName("houseRoof")
    private String houseRoof;

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getTradeAddr() {
        return tradeAddr;
    }

    public void setTradeAddr(String tradeAddr) {
        this.tradeAddr = tradeAddr;
    }

    /**
     * Kept as text with no boolean helper, unlike hasPanorama's neighbouring flags. Callers decide
     * for themselves which values mean a panorama exists.
     */
    @SerializedName("hasPanorama")
    private String hasPanorama;

    public String getHasPanorama() {
        return hasPanorama;
    }

    public void setHasPanorama(String hasPanorama) {
        this.hasPanorama = hasPanorama;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getBuyMoney() {
        return buyMoney;
    }

    public void setBuyMoney(String buyMoney) {
        this.buyMoney = buyMoney;
    }

    public String getRentMoney() {
        return rentMoney;
    }

    public void setRentMoney(String rentMoney) {
        this.rentMoney = rentMoney;
    }

    @SerializedName("serviceRegs")
    private String serviceRegs;

    public String getServiceRegs() {
        return serviceRegs;
    }

    public void setServiceRegs(String serviceRegs) {
        this.serviceRegs = serviceRegs;
    }

    /**
     * Only the exact string "1" counts as true; null, "0", "" or any other text gives false. Gson
     * reads a JSON number 1 into this String field as "1", so it passes, while a JSON boolean true
     * arrives as "true" and does not.
     */
    public boolean getIsOpenRent() {
        return "1".equals(isOpenRent);
    }

    /**
     * Writes the same "1"/"0" encoding the getter reads, so a set-then-get round trip returns the
     * value passed. JSON produced from this model carries the flag as a string, not a boolean.
     */
    public void setIsOpenRent(boolean isOpenRent) {
        this.isOpenRent = isOpenRent ? "1" : "0";
    }

    /**
     * Reads the separate buildIsOpenRent key, so this flag and getIsOpenRent can differ on the
     * same record.
     */
    public boolean getBuildIsOpenRent() {
        return "1".equals(buildIsOpenRent);
    }

    public void setBuildIsOpenRent(boolean buildIsOpenRent) {
        this.buildIsOpenRent = buildIsOpenRent ? "1" : "0";
    }

    /**
     * Gson matches this key by its exact spelling, so the annotation value must stay as written
     * for the field to be filled.
     */
    @SerializedName("openAssessFalg")
    private String openAssessFalg;

    public boolean getOpenAssessFalg() {
        return "1".equals(openAssessFalg);
    }

    /**
     * Stores the text unchanged while getOpenAssessFalg tests for "1". For example,
     * setOpenAssessFalg("yes") makes the getter return false.
     */
    public void setOpenAssessFalg(String openAssessFalg) {
        this.openAssessFalg = openAssessFalg;
    }

    /**
     * Returns the stored list reference itself, so edits made through it change this model. It is
     * null when the payload had no buildOwnerHouseList key.
     */
    public List<HouseListBean> getBuildOwnerHouseList() {
        return buildOwnerHouseList;
    }

    public void setBuildOwnerHouseList(List<HouseListBean> buildOwnerHouseList) {
        this.buildOwnerHouseList = buildOwnerHouseList;
    }

    @SerializedName("buildOwnerHouseList")
    private List<HouseListBean> buildOwnerHouseList;//楼盘业主房源列表

    public String getCheckCodeCityName() {
        return checkCodeCityName;
    }

    public void setCheckCodeCityName(String checkCodeCityName) {
        this.checkCodeCityName = checkCodeCityName;
    }

    /**
     * Filled from the JSON key "houseList" even though the Java field is newHouseList, while
     * getHouseList() below returns the surroundSecondHouseList data. Trace payload lists to
     * getters by the annotation, not by the accessor name.
     */
    @SerializedName("houseList")
    private List<NewHouseListModel.NewHouseListBean> newHouseList;//楼盘也在售房源列表

    public List<NewHouseListModel.NewHouseListBean> getNewHouseList() {
        return newHouseList;
    }

    public void setNewHouseList(List<NewHouseListModel.NewHouseListBean> newHouseList) {
        this.newHouseList = newHouseList;
    }

    public List<HouseListBean> getHouseList() {
        return HouseList;
    }

    /**
     * The field name starts with a capital letter, so the parameter houseList differs from it only
     * in case and does not shadow it. The assignment therefore needs no this. prefix to reach the
     * field.
     */
    public void setHouseList(List<HouseListBean> houseList) {
        HouseList = houseList;
    }

    @SerializedName("surroundSecondHouseList")
    private List<HouseListBean> HouseList;//周边二手房源列表

    /**
     * Has no get or is prefix, so callers invoke it by this exact name. It uses the same "1"-only
     * test as the other flags.
     */
    public boolean IsDecrypt() {
        return "1".equals(isDecrypt);
    }

    public void setIsDecrypt(boolean isDecrypt) {
        this.isDecrypt = isDecrypt ? "1" : "0";
    }

    public boolean IsMySelfHouse() {
        return "1".equals(isMySelfHouse);
    }

    public void setIsMySelfHouse(boolean isMySelfHouse) {
        this.isMySelfHouse = isMySelfHouse ? "1" : "0";
    }


    /**
     * The field isHezu and the method isHezu() share a name, which Java allows because fields and
     * methods live in separate namespaces. Gson serialises fields only, so the method does not
     * affect the JSON.
     */
    @SerializedName("isHezu")
    private String isHezu;
    /**
     * openSynGet400phone and is400Mobile follow the "1"/"0" pattern. They are read through
     * isOpenSynGet400phone() and Is400Mobile(), and written only through boolean setters.
     */
    @SerializedName("openSynGet400phone")
    private String openSynGet400phone;
    @SerializedName("is400Mobile")
    private String is400Mobile;

    public boolean isHezu() {
        return "1".equals(isHezu);
    }

    public void setIsHezu(boolean isHezu) {
        this.isHezu = isHezu ? "1" : "0";
    }

    public boolean isOpenSynGet400phone() {
        return "1".equals(openSynGet400phone);
    }

    public void setIsOpenSynGet400phone(boolean openSynGet400phone) {
        this.openSynGet400phone = openSynGet400phone ? "1" : "0";
    }

    public boolean Is400Mobile() {
        return "1".equals(is400Mobile);
    }

    public void setIs400Mobile(boolean is400Mobile) {
        this.is400Mobile = is400Mobile ? "1" : "0";
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getShareInfoUrl() {
        return shareInfoUrl;
    }

    public void setShareInfoUrl(String shareInfoUrl) {
        this.shareInfoUrl = shareInfoUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareBody() {
        return shareBody;
    }

    public void setShareBody(String shareBody) {
        this.shareBody = shareBody;
    }

    public String getCheckCodeFun() {
        return checkCodeFun;
    }

    public void setCheckCodeFun(String checkCodeFun) {
        this.checkCodeFun = checkCodeFun;
    }

    public String getCheckCodeFunUrl() {
        return checkCodeFunUrl;
    }

    public void setCheckCodeFunUrl(String checkCodeFunUrl) {
        this.checkCodeFunUrl = checkCodeFunUrl;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getHasCalled() {
        return hasCalled;
    }

    public void setHasCalled(String hasCalled) {
        this.hasCalled = hasCalled;
    }

    public String getHouseIsExist() {
        return houseIsExist;
    }

    public void setHouseIsExist(String houseIsExist) {
        this.houseIsExist = houseIsExist;
    }

    /**
     * buildId, hasCalled and houseIsExist have plain String accessors with no "1" helper. Callers
     * must compare their values themselves and handle null when a key is missing.
     */
    @SerializedName("buildId")
    private String buildId;
    @SerializedName("hasCalled")
    private String hasCalled;
    @SerializedName("houseIsExist")
    private String houseIsExist;

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(String vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    @SerializedName("caseType")
    private String caseType;//案件类型

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getHuabeiUrl() {
        return huabeiUrl;
    }

    public void setHuabeiUrl(String huabeiUrl) {
        this.huabeiUrl = huabeiUrl;
    }

    @SerializedName("vipCaseId")
    private String vipCaseId;

    @SerializedName("houseNo")
    private String houseNo;//房源编号

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    @SerializedName("houseSubject")
    private String houseSubject;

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

    @SerializedName("houseRoundCn")
    private String houseRoundCn;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    @SerializedName("cityId")
    private String cityId;//城市id

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    @SerializedName("wxId")
    private String wxId;


    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    @SerializedName("houseRoom")
    private String houseRoom;//几室

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    @SerializedName("houseHall")
    private String houseHall;//几厅

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    @SerializedName("houseWei")
    private String houseWei;//几卫

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    @SerializedName("houseFloor")
    private String houseFloor;//第几层

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    @SerializedName("houseFloors")
    private String houseFloors;//共有几层

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    @SerializedName("houseUseage")
    private String houseUseage;//房源用途

    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public void setHouseUseageCn(String houseUseageCn) {
        this.houseUseageCn = houseUseageCn;
    }

    @SerializedName("houseUseageCn")
    private String houseUseageCn;

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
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

    public String getHouseYear() {
        return houseYear;
    }

    public void setHouseYear(String houseYear) {
        this.houseYear = houseYear;
    }

    @SerializedName("houseYear")
    private String houseYear;//建成年代

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    @SerializedName("buildName")
    private String buildName;//所属楼盘

    public String getBuildRegionId() {
        return buildRegionId;
    }

    public void setBuildRegionId(String buildRegionId) {
        this.buildRegionId = buildRegionId;
    }

    @SerializedName("buildRegionId")
    private String buildRegionId;//所属区域
    @SerializedName("regionName")
    private String regionName;//所属区县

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

    @SerializedName("sectionId")
    private String sectionId;//所属板块

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @SerializedName("sectionName")
    private String sectionName;//所属板块

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    @SerializedName("isVip")
    private String isVip;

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
     * Coordinates stay as strings. A caller that needs numbers must parse them, and
     * Double.parseDouble throws on an empty or null value, so check emptiness before drawing a map
     * point.
     */
    @SerializedName("buildPositionx")
    private String buildPositionx;//楼盘经度
    @SerializedName("buildPositiony")
    private String buildPositiony;//楼盘纬度

    public String getSexLimit() {
        return sexLimit;
    }

    public void setSexLimit(String sexLimit) {
        this.sexLimit = sexLimit;
    }

    @SerializedName("sexLimit")
    private String sexLimit;//性别限制

    @SerializedName("buildAddr")
    private String buildAddr;//楼盘位置

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public String getHouseCharact() {
        return houseCharact;
    }

    public void setHouseCharact(String houseCharact) {
        this.houseCharact = houseCharact;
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

    @SerializedName("houseCharact")
    private String houseCharact;//房源特色
    @SerializedName("houseFitment")
    private String houseFitment;//装修情况
    @SerializedName("houseFitmentCn")
    private String houseFitmentCn;//装修情况中文表达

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

    @SerializedName("houseDirect")
    private String houseDirect;//朝向
    @SerializedName("houseDirectCn")
    private String houseDirectCn;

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

    @SerializedName("priceUnit")
    private String priceUnit;//价格单位
    @SerializedName("priceUnitCn")
    private String priceUnitCn;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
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

    @SerializedName("compId")
    private String compId;//公司id

    /**
     * Returns true only for "1". This pairs with the raw-string setter below, so the normalisation
     * done by the other boolean setters does not apply here.
     */
    public boolean isCallPhoneType() {
        return "1".equals(callPhoneType);
    }

    public void setCallPhoneType(String callPhoneType) {
        this.callPhoneType = callPhoneType;
    }

    @SerializedName("deptId")
    private String deptId;//门店id
    @SerializedName("userId")
    private String userId;//经纪人id
    /**
     * The trailing comment sits on the annotation line; the annotation still applies to archiveId
     * on the next line.
     */
    @SerializedName("archiveId")//人员档案id
    private String archiveId;


    /**
     * The parameter trueflag differs in case from the field trueFlag, declared further down, so
     * the unqualified assignment writes the field. True stores "1" and false stores "0".
     */
    public void setTrueFlag(boolean trueflag) {
        trueFlag = trueflag ? "1" : "0";
    }

    public boolean getTrueFlag() {
        return "1".equals(trueFlag);
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    /**
     * The parameter is named unitPrice, so no this. prefix is needed. The value is stored
     * unchanged as text with no numeric check.
     */
    public void setHouseUnitPrice(String unitPrice) {
        houseUnitPrice = unitPrice;
    }

    /**
     * Reads the same field that both setIsCollected overloads write, and counts only "1" as
     * collected.
     */
    public boolean getIsCollected() {
        return "1".equals(isCollected);
    }

    /**
     * Normalises to "1"/"0", whereas the String overload further down stores its argument
     * unchanged. Overload choice follows the argument's static type, and a null argument can only
     * match the String version, which leaves the getter returning false.
     */
    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected ? "1" : "0";
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getHouseSet() {
        return houseSet;
    }

    public void setHouseSet(String houseSet) {
        this.houseSet = houseSet;
    }

    public String getHouseSetCn() {
        return houseSetCn;
    }

    public void setHouseSetCn(String houseSetCn) {
        this.houseSetCn = houseSetCn;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getHouseTagDesc() {
        return houseTagDesc;
    }

    public void setHouseTagDesc(String houseTagDesc) {
        this.houseTagDesc = houseTagDesc;
    }

    public String getVideoUrlPath() {
        return videoUrlPath;
    }

    public void setVideoUrlPath(String videoUrlPath) {
        this.videoUrlPath = videoUrlPath;
    }

    public String getVideoTopPicUrlPath() {
        return videoTopPicUrlPath;
    }

    public void setVideoTopPicUrlPath(String videoTopPicUrlPath) {
        this.videoTopPicUrlPath = videoTopPicUrlPath;
    }

    public String getPanoramaPicsUrlPath() {
        return panoramaPicsUrlPath;
    }

    public void setPanoramaPicsUrlPath(String panoramaPicsUrlPath) {
        this.panoramaPicsUrlPath = panoramaPicsUrlPath;
    }

    public String getPicsUrlPath() {
        return picsUrlPath;
    }

    public void setPicsUrlPath(String picsUrlPath) {
        this.picsUrlPath = picsUrlPath;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getHouseRight() {
        return houseRight;
    }

    public void setHouseRight(String houseRight) {
        this.houseRight = houseRight;
    }

    public String getHouseRightCn() {
        return houseRightCn;
    }

    public void setHouseRightCn(String houseRightCn) {
        this.houseRightCn = houseRightCn;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getBuildUsage() {
        return buildUsage;
    }

    public void setBuildUsage(String buildUsage) {
        this.buildUsage = buildUsage;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getRightYears() {
        return rightYears;
    }

    public void setRightYears(String rightYears) {
        this.rightYears = rightYears;
    }

    public String getProjectGreen() {
        return projectGreen;
    }

    public void setProjectGreen(String projectGreen) {
        this.projectGreen = projectGreen;
    }

    public String getProjectSpace() {
        return projectSpace;
    }

    public void setProjectSpace(String projectSpace) {
        this.projectSpace = projectSpace;
    }

    public String getCostStandard() {
        return costStandard;
    }

    public void setCostStandard(String costStandard) {
        this.costStandard = costStandard;
    }

    public String getPropertyComp() {
        return propertyComp;
    }

    public void setPropertyComp(String propertyComp) {
        this.propertyComp = propertyComp;
    }

    public String getBuilder() {
        return builder;
    }

    public void setBuilder(String builder) {
        this.builder = builder;
    }

    public String getBusLine() {
        return busLine;
    }

    public void setBusLine(String busLine) {
        this.busLine = busLine;
    }

    public String getBuildDescript() {
        return buildDescript;
    }

    public void setBuildDescript(String buildDescript) {
        this.buildDescript = buildDescript;
    }

    public String getAddCase() {
        return addCase;
    }

    public void setAddCase(String addCase) {
        this.addCase = addCase;
    }

    public String getBuildOwnerArchiveId() {
        return buildOwnerArchiveId;
    }

    public void setBuildOwnerArchiveId(String buildOwnerArchiveId) {
        this.buildOwnerArchiveId = buildOwnerArchiveId;
    }

    public String getBuildOwnerName() {
        return buildOwnerName;
    }

    public void setBuildOwnerName(String buildOwnerName) {
        this.buildOwnerName = buildOwnerName;
    }

    public String getBuildOwnerPicUrl() {
        return buildOwnerPicUrl;
    }

    public void setBuildOwnerPicUrl(String buildOwnerPicUrl) {
        this.buildOwnerPicUrl = buildOwnerPicUrl;
    }

    public String getBuildOwnerMobile() {
        return buildOwnerMobile;
    }

    public void setBuildOwnerMobile(String buildOwnerMobile) {
        this.buildOwnerMobile = buildOwnerMobile;
    }

    /**
     * Reads the buildIntegrity key, which is separate from the integrity field behind
     * isIntegrity(). The two flags can therefore differ on the same record.
     */
    public boolean getBuildIntegrity() {
        return "1".equals(buildIntegrity);
    }

    public void setBuildIntegrity(boolean buildIntegrity) {
        this.buildIntegrity = buildIntegrity ? "1" : "0";
    }

    public String getCaseAccount() {
        return caseAccount;
    }

    public void setCaseAccount(String caseAccount) {
        this.caseAccount = caseAccount;
    }

    public String getCaseAccountCn() {
        return caseAccountCn;
    }

    public void setCaseAccountCn(String caseAccountCn) {
        this.caseAccountCn = caseAccountCn;
    }

    public String getLeaseDeposit() {
        return leaseDeposit;
    }

    public void setLeaseDeposit(String leaseDeposit) {
        this.leaseDeposit = leaseDeposit;
    }

    public String getLeaseAccount() {
        return leaseAccount;
    }

    public void setLeaseAccount(String leaseAccount) {
        this.leaseAccount = leaseAccount;
    }

    /**
     * Returns the stored list of surrounding-facility entries from the "setting" key, or null when
     * the key is absent. The list is not copied.
     */
    public List<PeripheralMatchingBean> getSetting() {
        return setting;
    }

    public void setSetting(List<PeripheralMatchingBean> setting) {
        this.setting = setting;
    }

    /**
     * Returns the stored photo list, whose entries are PhotoListBean objects. It is null when the
     * payload carries no photoList key.
     */
    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    /**
     * Backs getIsOpenRent and setIsOpenRent declared far above. Gson fills it from the key
     * regardless of where in the class it is declared.
     */
    @SerializedName("isOpenRent")
    private String isOpenRent;//是否开启租房
    @SerializedName("buildIsOpenRent")
    private String buildIsOpenRent;

    @SerializedName("buildIntegrity")
    private String buildIntegrity;
    @SerializedName("buildOwnerName")
    private String buildOwnerName;//楼盘负责人名
    @SerializedName("buildOwnerArchiveId")
    private String buildOwnerArchiveId;//楼盘负责人archiveId
    @SerializedName("buildOwnerPicUrl")
    private String buildOwnerPicUrl;//楼盘负责人名图像头像Url
    @SerializedName("buildOwnerMobile")
    private String buildOwnerMobile;//楼盘负责人手机号
    @SerializedName("buildType")
    private String buildType;//建筑类型
    @SerializedName("buildUsage")
    private String buildUsage;//建筑用途
    @SerializedName("rightYears")
    private String rightYears;//产权年限
    @SerializedName("projectGreen")
    private String projectGreen;//绿化率
    @SerializedName("projectSpace")
    private String projectSpace;//容积率
    /**
     * costStandard has no accessor-level conversion. It counts toward getBuildInfoNumber whenever
     * it is non-null and non-empty.
     */
    @SerializedName("costStandard")
    private String costStandard;
    @SerializedName("propertyComp")
    private String propertyComp;//物业公司
    @SerializedName("builder")
    private String builder;//开发商
    @SerializedName("busLine")
    private String busLine;//周边公交
    @SerializedName("buildDescript")
    private String buildDescript;//楼盘描述
    /**
     * Kept as raw text with plain accessors. Nothing in this class interprets its value.
     */
    @SerializedName("addCase")
    private String addCase;

    @SerializedName("leaseDeposit")
    private String leaseDeposit;//租房押金
    @SerializedName("leaseAccount")
    private String leaseAccount;//账期
    @SerializedName("setting")
    private List<PeripheralMatchingBean> setting;
    @SerializedName("photoList")
    private List<PhotoListBean> photoList;
    @SerializedName("houseUnitPrice")
    private String houseUnitPrice;
    @SerializedName("isCollected")
    private String isCollected;

    /**
     * The broker list is independent of the count below. Nothing here derives gpBrokerCount from
     * this list's size, so each holds whatever the server sent.
     */
    @SerializedName("gpBrokerList")
    private List<FamousAgentModel> gpBrokerList;
    /**
     * The Java name differs from the JSON key "gpBrokerCount". getFamousAgentCount and
     * setFamousAgentCount read and write this field as text.
     */
    @SerializedName("gpBrokerCount")
    private String famousAgentCount;


    /**
     * Being a static nested class, it holds no hidden reference to an enclosing HouseDetailsModel.
     * Java serialization of a photo therefore writes only its two strings, and Gson can build one
     * on its own.
     */
    public static class PhotoListBean implements Serializable {
        @SerializedName("photoId")
        private String photoId;
        @SerializedName("picUrl")
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }
    }

    public List<FamousAgentModel> getGpBrokerList() {
        return gpBrokerList;
    }

    public void setGpBrokerList(List<FamousAgentModel> gpBrokerList) {
        this.gpBrokerList = gpBrokerList;
    }

    /**
     * Stores the argument as-is, so setIsCollected("true") leaves getIsCollected() returning
     * false. Use the boolean overload to get the "1"/"0" encoding.
     */
    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    @SerializedName("houseArea")
    private String houseArea;

    public String getCurrUserName() {
        return currUserName;
    }

    public void setCurrUserName(String currUserName) {
        this.currUserName = currUserName;
    }

    public String getCurrUserMobile() {
        return currUserMobile;
    }

    public void setCurrUserMobile(String currUserMobile) {
        this.currUserMobile = currUserMobile;
    }

    public String getCurrUserPhotoUrlPath() {
        return currUserPhotoUrlPath;
    }

    public void setCurrUserPhotoUrlPath(String currUserPhotoUrlPath) {
        this.currUserPhotoUrlPath = currUserPhotoUrlPath;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    /**
     * The integrity field has three views: getIntegrity returns the raw text, isIntegrity applies
     * the "1" test, and the two setIntegrity overloads either store text unchanged or write
     * "1"/"0".
     */
    public String getIntegrity() {
        return integrity;
    }

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
    }

    public boolean isIntegrity() {
        return "1".equals(integrity);
    }

    /**
     * A call with a boolean argument resolves here, while a String argument, or null, resolves to
     * the text overload above.
     */
    public void setIntegrity(boolean isIntegrity) {
        integrity = isIntegrity ? "1" : "0";
    }

    @SerializedName("currUserName")
    private String currUserName;
    @SerializedName("currUserMobile")
    private String currUserMobile;
    @SerializedName("currUserPhotoUrlPath")
    private String currUserPhotoUrlPath;
    @SerializedName("starLevel")
    private String starLevel;
    @SerializedName("integrity")
    private String integrity;
    @SerializedName("ownerName")
    private String ownerName;
    /**
     * Backs setTrueFlag and getTrueFlag declared earlier. Gson fills it from "trueFlag" as text,
     * and the getter accepts only "1".
     */
    @SerializedName("trueFlag")
    private String trueFlag;

    public String getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
    }

    @SerializedName("houseSet")
    private String houseSet;
    @SerializedName("houseSetCn")
    private String houseSetCn;
    @SerializedName("houseTagDesc")
    private String houseTagDesc;
    @SerializedName("tagIds")
    private String tagIds;

    @SerializedName("videoUrlPath")
    private String videoUrlPath;
    @SerializedName("videoTopPicUrlPath")
    private String videoTopPicUrlPath;
    @SerializedName("panoramaPicsUrlPath")
    private String panoramaPicsUrlPath;
    @SerializedName("picsUrlPath")
    private String picsUrlPath;
    @SerializedName("panoramaMap")
    private String panoramaMap;
    @SerializedName("videoNum")
    private String videoNum;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("houseRight")
    private String houseRight;
    @SerializedName("houseRightCn")
    private String houseRightCn;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getFamousAgentCount() {
        return famousAgentCount;
    }

    public void setFamousAgentCount(String famousAgentCount) {
        this.famousAgentCount = famousAgentCount;
    }

    public boolean isOpenHuabei() {
        return "1".equals(openHuabei);
    }

    public void setIsOpenHuabei(boolean isOpenHuabei) {
        this.openHuabei = isOpenHuabei ? "1" : "0";
    }

    /**
     * Counts how many of ten building fields hold text, giving a result from 0 to 10. For example,
     * if buildType is "tower", builder is "X" and the other eight are null or "", the result is 2.
     * TextUtils.isEmpty treats only null and zero-length strings as empty, so a value of a single
     * space still adds one.
     */
    public int getBuildInfoNumber() {
        int numeber = 0;
        // The count uses houseUseageCn, not houseUseage. A record with only the code set and no
        // text form contributes nothing from this pair.
        if (!TextUtils.isEmpty(houseUseageCn)) {
            numeber += 1;
        }
        if (!TextUtils.isEmpty(buildType)) {
            numeber += 1;
        }
        if (!TextUtils.isEmpty(rightYears)) {
            numeber += 1;
        }
        if (!TextUtils.isEmpty(costStandard)) {
            numeber += 1;
        }
        if (!TextUtils.isEmpty(projectGreen)) {
            numeber += 1;
        }
        if (!TextUtils.isEmpty(projectSpace)) {
            numeber += 1;
        }
        // submitDate counts toward the same total as the building fields, so a record with only a
        // submit date still returns 1.
        if (!TextUtils.isEmpty(submitDate)) {
            numeber += 1;
        }
        if (!TextUtils.isEmpty(propertyComp)) {
            numeber += 1;
        }
        if (!TextUtils.isEmpty(builder)) {
            numeber += 1;
        }
        // buildDescript is the last of the ten checks. busLine, buildUsage and the building owner
        // fields are not counted.
        if (!TextUtils.isEmpty(buildDescript)) {
            numeber += 1;
        }
        return numeber;
    }

    public String getPublishUserMobile() {
        return publishUserMobile;
    }

    public void setPublishUserMobile(String publishUserMobile) {
        this.publishUserMobile = publishUserMobile;
    }

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    public String getOwnerPhotoUrl() {
        return ownerPhotoUrl;
    }

    public void setOwnerPhotoUrl(String ownerPhotoUrl) {
        this.ownerPhotoUrl = ownerPhotoUrl;
    }

    /**
     * publishUserMobile and publishUserName are filled only from their own keys. They have no link
     * to currUserName or currUserMobile, so each pair holds whatever the server sent for it.
     */
    @SerializedName("publishUserMobile")
    private String publishUserMobile;
    @SerializedName("publishUserName")
    private String publishUserName;

    public String getBuyMemberTip() {
        return buyMemberTip;
    }

    public void setBuyMemberTip(String buyMemberTip) {
        this.buyMemberTip = buyMemberTip;
    }

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public String getRealHouseRule() {
        return realHouseRule;
    }

    public void setRealHouseRule(String realHouseRule) {
        this.realHouseRule = realHouseRule;
    }

    public String getPanoramaThumbUrl() {
        return panoramaThumbUrl;
    }

    public void setPanoramaThumbUrl(String panoramaThumbUrl) {
        this.panoramaThumbUrl = panoramaThumbUrl;
    }

    /**
     * Tests only for "1", while setOldTrueFlag stores any text. A parsed or set value of "0", "",
     * null or "true" therefore reads as false.
     */
    public boolean isOldTrueFlag() {
        return "1".equals(oldTrueFlag);
    }

    public void setOldTrueFlag(String oldTrueFlag) {
        this.oldTrueFlag = oldTrueFlag;
    }

    public String getPropertyFlag() {
        return propertyFlag;
    }

    public void setPropertyFlag(String propertyFlag) {
        this.propertyFlag = propertyFlag;
    }

    public String getHouseReg() {
        return houseReg;
    }

    public void setHouseReg(String houseReg) {
        this.houseReg = houseReg;
    }

    @SerializedName("houseReg")
    private String houseReg;

    public ShareBrokerInfoModel getShareBrokerInfoModel() {
        return shareBrokerInfoModel;
    }

    public void setShareBrokerInfoModel(ShareBrokerInfoModel shareBrokerInfoModel) {
        this.shareBrokerInfoModel = shareBrokerInfoModel;
    }

    /**
     * Filled from the key "shareBrokerInfoVO" into a nested model. It stays null when the key is
     * absent, so callers must check it before reading broker fields.
     */
    @SerializedName("shareBrokerInfoVO")
    private ShareBrokerInfoModel shareBrokerInfoModel;

    public String getHouseYang() {
        return houseYang;
    }

    public void setHouseYang(String houseYang) {
        this.houseYang = houseYang;
    }

    public String getPropertyAuthentication() {
        return propertyAuthentication;
    }

    public void setPropertyAuthentication(String propertyAuthentication) {
        this.propertyAuthentication = propertyAuthentication;
    }

    /**
     * Returns the unannotated long, which is 0 unless the payload had a "viewStopTime" key or
     * setViewStopTime was called.
     */
    public long getViewStopTime() {
        return viewStopTime;
    }

    public void setViewStopTime(long viewStopTime) {
        this.viewStopTime = viewStopTime;
    }

    public long getBubbleTime() {
        return bubbleTime;
    }

    public void setBubbleTime(long bubbleTime) {
        this.bubbleTime = bubbleTime;
    }


    /**
     * Unannotated and declared last, yet Gson still fills it from the key "panoramaThumbUrl" by
     * field name. It is read through getPanoramaThumbUrl.
     */
    private String panoramaThumbUrl;

}
