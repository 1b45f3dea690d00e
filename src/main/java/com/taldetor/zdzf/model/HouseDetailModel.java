/*
 * Holds one house's detail record as Gson decodes it from JSON. Every scalar value is kept as a
 * String, and @SerializedName keys map the camelCase JSON names onto the lowercase fields; two
 * nested lists hold agents and nearby facilities. Most getters return fields unchanged, but the
 * flag getters turn the text "1" into true and anything else into false, and three media getters
 * split comma-joined URL strings into arrays. getEmptyFields counts how many of ten building-level
 * strings carry text. Because the class is Serializable, an instance can go through Java
 * serialization, which also requires its list element types to be serializable.
 */
package com.taldetor.zdzf.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：房屋详情实体类
 */
public class HouseDetailModel implements Serializable {

    @SerializedName("houseId")
    private String houseid;
    @SerializedName("houseNo")
    private String houseno;
    @SerializedName("houseReg")
    private String housereg;
    @SerializedName("houseSubject")
    private String housesubject;
    @SerializedName("houseRound")
    private String houseround;
    /**
     * Each ...Cn field is a separate JSON key beside its base field. The class stores both as
     * received and never derives one from the other, so setting one leaves the other unchanged.
     */
    @SerializedName("houseRoundCn")
    private String houseroundcn;
    @SerializedName("houseLadder")
    private String houseladder;
    @SerializedName("houseRoom")
    private String houseroom;
    @SerializedName("houseHall")
    private String househall;
    @SerializedName("houseWei")
    private String housewei;
    @SerializedName("houseYang")
    private String houseyang;
    @SerializedName("houseType")
    private String housetype;
    @SerializedName("houseTypeCn")
    private String housetypecn;
    @SerializedName("houseFloor")
    private String housefloor;
    @SerializedName("houseFloors")
    private String housefloors;
    @SerializedName("houseFitment")
    private String housefitment;
    @SerializedName("houseFitmentCn")
    private String housefitmentcn;
    @SerializedName("houseDirect")
    private String housedirect;
    @SerializedName("houseDirectCn")
    private String housedirectcn;
    @SerializedName("houseYear")
    private String houseyear;
    @SerializedName("houseStruct")
    private String housestruct;
    @SerializedName("houseUseage")
    private String houseuseage;
    @SerializedName("houseUseageCn")
    private String houseuseagecn;
    @SerializedName("houseStreet")
    private String housestreet;
    @SerializedName("houseArea")
    private String housearea;
    /**
     * Prices stay as text. A JSON number such as 120.5 reaches this field through Gson's String
     * adapter as "120.5", so any arithmetic needs parsing by the caller.
     */
    @SerializedName("houseTotalPrice")
    private String housetotalprice;
    @SerializedName("houseUnitPrice")
    private String houseunitprice;
    @SerializedName("priceUnit")
    private String priceUnit;
    @SerializedName("priceUnitCn")
    private String priceUnitCn;
    @SerializedName("houseMap")
    private String housemap;

    @SerializedName("buildId")
    private String buildid;
    @SerializedName("buildName")
    private String buildname;
    @SerializedName("buildCode")
    private String buildcode;
    @SerializedName("regionName")
    private String regionname;
    @SerializedName("sectionId")
    private String sectionid;
    @SerializedName("sectionName")
    private String sectionname;
    @SerializedName("compId")
    private String compid;
    @SerializedName("cityId")
    private String cityid;
    @SerializedName("deptId")
    private String deptid;
    @SerializedName("userId")
    private String userid;
    @SerializedName("archiveId")
    private String archiveid;
    @SerializedName("buildType")
    private String buildType;
    @SerializedName("buildUsage")
    private String buildUsage;
    @SerializedName("submitDate")
    private String submitDate;
    @SerializedName("rightYears")
    private String rightYears;
    @SerializedName("projectGreen")
    private String projectGreen;
    @SerializedName("projectSpace")
    private String projectSpace;
    @SerializedName("costStandard")
    private String costStandard;
    @SerializedName("propertyComp")
    private String propertyComp;
    @SerializedName("builder")
    private String builder;

    /**
     * Flag-style fields like this hold raw strings, and their getters treat only the exact text
     * "1" as true. "true", "01", " 1" and null all read as false. A JSON boolean true arrives
     * through Gson's String adapter as "true", so it reads false as well.
     */
    @SerializedName("trueFlag")
    private String trueflag;
    @SerializedName("sendtotencent")
    private String sendtotencent;
    @SerializedName("panoramaMap")
    private String panoramamap;
    @SerializedName("videoNum")
    private String videonum;
    @SerializedName("videoUrlPath")
    private String videourlpath;
    @SerializedName("videoTopPicUrlPath")
    private String videotoppicurlpath;
    /**
     * One comma-joined string of picture URLs; getPicsurlpath splits it on each call.
     */
    @SerializedName("picsUrlPath")
    private String picsurlpath;
    @SerializedName("panoramaPicsUrlPath")
    private String panoramapicsurlpath;
    @SerializedName("addCase")
    private String addcase;
    @SerializedName("busLine")
    private String busline;
    @SerializedName("buildAddr")
    private String buildaddr;
    @SerializedName("buildDescript")
    private String builddescript;
    /**
     * Coordinates are kept as strings with no parsing or range check here. Callers converting them
     * to numbers must handle null and non-numeric text.
     */
    @SerializedName("buildPositionx")
    private String buildpositionx;
    @SerializedName("buildPositiony")
    private String buildpositiony;
    @SerializedName("houseIsExist")
    private String houseisexist;
    @SerializedName("buildOwnerName")
    private String buildOwnerName;
    @SerializedName("buildOwnerPicUrl")
    private String buildOwnerPicUrl;
    @SerializedName("buildOwnerMobile")
    private String buildOwnerMobile;
    @SerializedName("currUserName")
    private String currUserName;
    /**
     * Gson fills this field from either currUserMobile or cellPhone. If an object carries both
     * keys, the one read later overwrites the earlier. Serialization writes only the primary name,
     * currUserMobile.
     */
    @SerializedName(alternate = {"cellPhone"}, value = "currUserMobile")
    private String currUserMobile;
    @SerializedName("currUserPhotoUrlPath")
    private String currUserPhotoUrlPath;
    @SerializedName("shareImageUrl")
    private String shareImageUrl;
    @SerializedName("shareInfoUrl")
    private String shareInfoUrl;
    /**
     * Kept and returned as raw text, unlike the "1"-checking flag getters, so callers must do
     * their own comparison.
     */
    @SerializedName("isHasLouShu")
    private String isHasLouShu;
    @SerializedName("shareContent4LouShu")
    private String shareContent4LouShu;
    @SerializedName("shareContent4Common")
    private String shareContent4Common;
    @SerializedName("thumbUrl")
    private String thumbUrl;
    @SerializedName("reSource")
    private String reSource;
    @SerializedName("integrity")
    private String integrity;
    @SerializedName("buildIntegrity")
    private String buildIntegrity;
    @SerializedName("sexLimit")
    private String sexLimit;
    @SerializedName("houseDesc")
    private String houseDesc;
    @SerializedName("openAssessFalg")
    private String openAssessFalg;
    /**
     * The JSON key gpBrokerCount feeds a field with a different name. Searching for the server key
     * only finds it through this annotation, not through the getter name.
     */
    @SerializedName("gpBrokerCount")
    private String famousAgentCount;
    /**
     * When this list is non-null, its element type must also be Serializable, or Java
     * serialization of the whole model fails.
     */
    @SerializedName("gpBrokerList")
    private List<FamousAgentModel> famousAgentList;
    //出租字段
    @SerializedName("starLevel")
    private String starLevel;
    /**
     * Three JSON keys fill this field: lease_set, leaseSet and houseSet. Only lease_set is written
     * on serialization. If several appear in one object, the last one Gson reads wins.
     */
    @SerializedName(alternate = {"leaseSet", "houseSet"}, value = "lease_set")
    private String leaseSet;
    @SerializedName("leaseAccount")
    private String leaseAccount;
    /**
     * Same multi-key rule as leaseSet. lease_accountcn, leaseAccountCn and caseAccountCn all land
     * here, and only lease_accountcn is written back.
     */
    @SerializedName(alternate = {"leaseAccountCn", "caseAccountCn"}, value = "lease_accountcn")
    private String leaseAccountCn;
    @SerializedName("leaseLimite")
    private String leaseLimite;
    @SerializedName("leaseLimiteCn")
    private String leaseLimiteCn;
    @SerializedName("leaseDeposit")
    private String leaseDeposit;
    @SerializedName("isCollected")
    private String isCollected;
    //周边配套
    @SerializedName("setting")
    private List<PeripheralMatchingBean> peripheralMatchingBeanList;
    @SerializedName("buildOwnerArchiveId")
    private String buildOwnerArchiveId;
    @SerializedName("houseTagDesc")
    private String houseTagDesc;

    public List<PeripheralMatchingBean> getPeripheralMatchingBeanList() {
        return peripheralMatchingBeanList;
    }

    public void setPeripheralMatchingBeanList(List<PeripheralMatchingBean> peripheralMatchingBeanList) {
        this.peripheralMatchingBeanList = peripheralMatchingBeanList;
    }

    public String getFamousAgentCount() {
        return famousAgentCount;
    }

    public void setFamousAgentCount(String famousAgentCount) {
        this.famousAgentCount = famousAgentCount;
    }

    public List<FamousAgentModel> getFamousAgentList() {
        return famousAgentList;
    }

    public void setFamousAgentList(List<FamousAgentModel> famousAgentList) {
        this.famousAgentList = famousAgentList;
    }

    /**
     * Returns false for null or any value other than "1". Unlike the boolean setters elsewhere,
     * the matching setter takes the raw string, so a caller must pass "1" to make this return
     * true.
     */
    public boolean getOpenAssessFalg() {
        return "1".equals(openAssessFalg);
    }

    public void setOpenAssessFalg(String openAssessFalg) {
        this.openAssessFalg = openAssessFalg;
    }

    public String getHouseDesc() {
        return houseDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public String getSexLimit() {
        return sexLimit;
    }

    public void setSexLimit(String sexLimit) {
        this.sexLimit = sexLimit;
    }

    /**
     * Boolean view over the stored string. setBuildIntegrity writes "1" or "0", so a value set
     * through it reads back unchanged here.
     */
    public boolean isBuildIntegrity() {
        return "1".equals(buildIntegrity);
    }

    /**
     * Stores the flag in the same "1"/"0" text form the getter checks. After this call the field
     * serializes as a string, not a JSON boolean.
     */
    public void setBuildIntegrity(boolean buildIntegrity) {
        this.buildIntegrity = buildIntegrity ? "1" : "0";
    }

    public boolean isIntegrity() {
        return "1".equals(integrity);
    }

    public void setIntegrity(boolean isIntegrity) {
        this.integrity = isIntegrity ? "1" : "0";
    }

    /**
     * Accessor pair for the reSource field. The method names capitalize differently from the field
     * and its JSON key reSource.
     */
    public String getResource() {
        return reSource;
    }

    public void setResource(String resource) {
        this.reSource = resource;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseno(String houseno) {
        this.houseno = houseno;
    }

    public String getHouseno() {
        return houseno;
    }

    public void setHousereg(String housereg) {
        this.housereg = housereg;
    }

    public String getHousereg() {
        return housereg;
    }

    public void setHousesubject(String housesubject) {
        this.housesubject = housesubject;
    }

    public String getHousesubject() {
        return housesubject;
    }

    public void setHouseround(String houseround) {
        this.houseround = houseround;
    }

    public String getHouseround() {
        return houseround;
    }

    public void setHouseroundcn(String houseroundcn) {
        this.houseroundcn = houseroundcn;
    }

    public String getHouseroundcn() {
        return houseroundcn;
    }

    public void setHouseladder(String houseladder) {
        this.houseladder = houseladder;
    }

    public String getHouseladder() {
        return houseladder;
    }

    public void setHouseroom(String houseroom) {
        this.houseroom = houseroom;
    }

    public String getHouseroom() {
        return houseroom;
    }

    public void setHousehall(String househall) {
        this.househall = househall;
    }

    public String getHousehall() {
        return househall;
    }

    public void setHousewei(String housewei) {
        this.housewei = housewei;
    }

    public String getHousewei() {
        return housewei;
    }

    public void setHouseyang(String houseyang) {
        this.houseyang = houseyang;
    }

    public String getHouseyang() {
        return houseyang;
    }

    public void setHousetype(String housetype) {
        this.housetype = housetype;
    }

    public String getHousetype() {
        return housetype;
    }

    public void setHousetypecn(String housetypecn) {
        this.housetypecn = housetypecn;
    }

    public String getHousetypecn() {
        return housetypecn;
    }

    public void setHousefloor(String housefloor) {
        this.housefloor = housefloor;
    }

    public String getHousefloor() {
        return housefloor;
    }

    public void setHousefloors(String housefloors) {
        this.housefloors = housefloors;
    }

    public String getHousefloors() {
        return housefloors;
    }

    public void setHousefitment(String housefitment) {
        this.housefitment = housefitment;
    }

    public String getHousefitment() {
        return housefitment;
    }

    public void setHousefitmentcn(String housefitmentcn) {
        this.housefitmentcn = housefitmentcn;
    }

    public String getHousefitmentcn() {
        return housefitmentcn;
    }

    public void setHousedirect(String housedirect) {
        this.housedirect = housedirect;
    }

    public String getHousedirect() {
        return housedirect;
    }

    public String getHousedirectcn() {
        return housedirectcn;
    }

    public void setHousedirectcn(String housedirectcn) {
        this.housedirectcn = housedirectcn;
    }

    public void setHouseyear(String houseyear) {
        this.houseyear = houseyear;
    }

    public String getHouseyear() {
        return houseyear;
    }

    public void setHousestruct(String housestruct) {
        this.housestruct = housestruct;
    }

    public String getHousestruct() {
        return housestruct;
    }

    public void setHouseuseage(String houseuseage) {
        this.houseuseage = houseuseage;
    }

    public String getHouseuseage() {
        return houseuseage;
    }

    public void setHouseuseagecn(String houseuseagecn) {
        this.houseuseagecn = houseuseagecn;
    }

    public String getHouseuseagecn() {
        return houseuseagecn;
    }

    public void setHousestreet(String housestreet) {
        this.housestreet = housestreet;
    }

    public String getHousestreet() {
        return housestreet;
    }

    public void setHousearea(String housearea) {
        this.housearea = housearea;
    }

    public String getHousearea() {
        return housearea;
    }

    public void setHousetotalprice(String housetotalprice) {
        this.housetotalprice = housetotalprice;
    }

    public String getHousetotalprice() {
        return housetotalprice;
    }

    public void setHouseunitprice(String houseunitprice) {
        this.houseunitprice = houseunitprice;
    }

    public String getHouseunitprice() {
        return houseunitprice;
    }

    public void setHousemap(String housemap) {
        this.housemap = housemap;
    }

    public String getHousemap() {
        return housemap;
    }

    public void setBuildid(String buildid) {
        this.buildid = buildid;
    }

    public String getBuildid() {
        return buildid;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    public String getBuildname() {
        return buildname;
    }

    public void setBuildcode(String buildcode) {
        this.buildcode = buildcode;
    }

    public String getBuildcode() {
        return buildcode;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public String getRegionname() {
        return regionname;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setCompid(String compid) {
        this.compid = compid;
    }

    public String getCompid() {
        return compid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setArchiveid(String archiveid) {
        this.archiveid = archiveid;
    }

    public String getArchiveid() {
        return archiveid;
    }

    /**
     * Writes "0" for false rather than clearing the field. Gson skips null fields by default, so
     * after this call the JSON output contains trueFlag even if the original payload lacked it.
     */
    public void setTrueflag(boolean trueflag) {
        this.trueflag = trueflag ? "1" : "0";
    }

    public boolean getTrueflag() {
        return "1".equals(trueflag);
    }

    public void setSendtotencent(String sendtotencent) {
        this.sendtotencent = sendtotencent;
    }

    public String getSendtotencent() {
        return sendtotencent;
    }

    public void setPanoramamap(String panoramamap) {
        this.panoramamap = panoramamap;
    }

    public String getPanoramamap() {
        return panoramamap;
    }

    public void setVideonum(String videonum) {
        this.videonum = videonum;
    }

    public String getVideonum() {
        return videonum;
    }

    public void setVideourlpath(String videourlpath) {
        this.videourlpath = videourlpath;
    }

    /**
     * Splits the stored comma-joined string into URLs, building a new array on each call. Null or
     * empty text yields null rather than an empty array. For "a.mp4,b.mp4" the result is {"a.mp4",
     * "b.mp4"}. String.split drops trailing empty entries, so "a.mp4," gives one element, while
     * "a.mp4,,b.mp4" keeps an empty middle entry. The setter takes the joined string; there is no
     * array setter.
     */
    public String[] getVideourlpath() {
        return !TextUtils.isEmpty(videourlpath) ? videourlpath.split(",") : null;
    }

    public void setVideotoppicurlpath(String videotoppicurlpath) {
        this.videotoppicurlpath = videotoppicurlpath;
    }

    /**
     * Same split and null rule as getVideourlpath. Nothing ties this array's length to the video
     * URL array, so callers reading both must check each length separately.
     */
    public String[] getVideotoppicurlpath() {
        return !TextUtils.isEmpty(videotoppicurlpath) ? videotoppicurlpath.split(",") : null;
    }

    public void setPicsurlpath(String picsurlpath) {
        this.picsurlpath = picsurlpath;
    }

    /**
     * Same comma split as the video getters. Spaces after commas are kept, so "a.jpg, b.jpg"
     * yields " b.jpg" with a leading space.
     */
    public String[] getPicsurlpath() {
        return !TextUtils.isEmpty(picsurlpath) ? picsurlpath.split(",") : null;
    }

    public void setPanoramapicsurlpath(String panoramapicsurlpath) {
        this.panoramapicsurlpath = panoramapicsurlpath;
    }

    /**
     * Unlike the three URL getters above, this returns the raw string without splitting.
     */
    public String getPanoramapicsurlpath() {
        return panoramapicsurlpath;
    }

    public void setBuildaddr(String buildaddr) {
        this.buildaddr = buildaddr;
    }

    public String getBuildaddr() {
        return buildaddr;
    }

    public void setAddcase(String addcase) {
        this.addcase = addcase;
    }

    public String getAddcase() {
        return addcase;
    }

    public void setBusline(String busline) {
        this.busline = busline;
    }

    public String getBusline() {
        return busline;
    }

    public void setBuilddescript(String builddescript) {
        this.builddescript = builddescript;
    }

    public String getBuilddescript() {
        return builddescript;
    }

    public void setBuildpositionx(String buildpositionx) {
        this.buildpositionx = buildpositionx;
    }

    public String getBuildpositionx() {
        return buildpositionx;
    }

    public void setBuildpositiony(String buildpositiony) {
        this.buildpositiony = buildpositiony;
    }

    public String getBuildpositiony() {
        return buildpositiony;
    }

    /**
     * Writes "1" or "0". getHouseisexist reads only "1" as true, so a value set here round-trips
     * unchanged.
     */
    public void setHouseisexist(boolean houseisexist) {
        this.houseisexist = houseisexist ? "1" : "0";
    }

    public boolean getHouseisexist() {
        return "1".equals(houseisexist);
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

    public String getProjectSpace() {
        return projectSpace;
    }

    public void setProjectSpace(String projectSpace) {
        this.projectSpace = projectSpace;
    }

    public String getProjectGreen() {
        return projectGreen;
    }

    public void setProjectGreen(String projectGreen) {
        this.projectGreen = projectGreen;
    }

    public String getPropertyComp() {
        return propertyComp;
    }

    public void setPropertyComp(String propertyComp) {
        this.propertyComp = propertyComp;
    }

    public String getCostStandard() {
        return costStandard;
    }

    public void setCostStandard(String costStandard) {
        this.costStandard = costStandard;
    }

    public String getRightYears() {
        return rightYears;
    }

    public void setRightYears(String rightYears) {
        this.rightYears = rightYears;
    }

    public String getBuilder() {
        return builder;
    }

    public void setBuilder(String builder) {
        this.builder = builder;
    }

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

    public String getIsHasLouShu() {
        return isHasLouShu;
    }

    public void setIsHasLouShu(String isHasLouShu) {
        this.isHasLouShu = isHasLouShu;
    }

    public String getShareContent4LouShu() {
        return shareContent4LouShu;
    }

    public void setShareContent4LouShu(String shareContent4LouShu) {
        this.shareContent4LouShu = shareContent4LouShu;
    }

    public String getShareContent4Common() {
        return shareContent4Common;
    }

    public void setShareContent4Common(String shareContent4Common) {
        this.shareContent4Common = shareContent4Common;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getLeaseSet() {
        return leaseSet;
    }

    public void setLeaseSet(String leaseSet) {
        this.leaseSet = leaseSet;
    }

    public String getLeaseAccount() {
        return leaseAccount;
    }

    public void setLeaseAccount(String leaseAccount) {
        this.leaseAccount = leaseAccount;
    }

    public String getLeaseAccountCn() {
        return leaseAccountCn;
    }

    public void setLeaseAccountCn(String leaseAccountCn) {
        this.leaseAccountCn = leaseAccountCn;
    }

    public String getLeaseLimite() {
        return leaseLimite;
    }

    public void setLeaseLimite(String leaseLimite) {
        this.leaseLimite = leaseLimite;
    }

    public String getLeaseLimiteCn() {
        return leaseLimiteCn;
    }

    public void setLeaseLimiteCn(String leaseLimiteCn) {
        this.leaseLimiteCn = leaseLimiteCn;
    }

    public String getLeaseDeposit() {
        return leaseDeposit;
    }

    public void setLeaseDeposit(String leaseDeposit) {
        this.leaseDeposit = leaseDeposit;
    }

    /**
     * The getter returns a boolean while the setter takes the raw string. Passing "1" makes this
     * return true; any other value, including "true", reads back as false.
     */
    public boolean getIsCollected() {
        return "1".equals(isCollected);
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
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

    public String getBuildOwnerArchiveId() {
        return buildOwnerArchiveId;
    }

    public String getHouseTagDesc() {
        return houseTagDesc;
    }

    public void setHouseTagDesc(String houseTagDesc) {
        this.houseTagDesc = houseTagDesc;
    }

    public void setBuildOwnerArchiveId(String buildOwnerArchiveId) {
        this.buildOwnerArchiveId = buildOwnerArchiveId;
    }

    /**
     * Counts how many of ten building-profile strings hold text, giving a value from 0 to 10.
     * TextUtils.isEmpty treats null and "" as empty, but whitespace such as " " counts as filled.
     * Example: with only buildType and builder set to non-empty text, the result is 2. None of the
     * house-level fields are checked.
     */
    public int getEmptyFields() {
        // Incremented once per field that passes its check, so two fields holding the same value
        // each still count.
        int numeber = 0;
        if (!TextUtils.isEmpty(buildType)) {
            numeber++;
        }
        if (!TextUtils.isEmpty(buildUsage)) {
            numeber++;
        }
        if (!TextUtils.isEmpty(submitDate)) {
            numeber++;
        }
        if (!TextUtils.isEmpty(rightYears)) {
            numeber++;
        }
        if (!TextUtils.isEmpty(projectGreen)) {
            numeber++;
        }
        if (!TextUtils.isEmpty(projectSpace)) {
            numeber++;
        }
        if (!TextUtils.isEmpty(costStandard)) {
            numeber++;
        }
        if (!TextUtils.isEmpty(propertyComp)) {
            numeber++;
        }
        if (!TextUtils.isEmpty(builder)) {
            numeber++;
        }
        // Each counted field needs its own check. A field added elsewhere in the class leaves this
        // count unchanged until a check is added here.
        if (!TextUtils.isEmpty(builddescript)) {
            numeber++;
        }
        // The result is never negative and never above 10, one for each check above.
        return numeber;
    }
}
