/*
 * Holds one house listing from a server response, filled by Gson through the @SerializedName keys
 * on its fields: building and estate details, listing and owner contact data, call and membership
 * status, location, photos and share text. Gson reads and writes the fields directly, so accessor
 * names and types may differ from the JSON. For example, the "1"/"0" text flags are turned into
 * booleans by getCollect, getHasCalled, getOpenAssessFalg and isBuildIntegrity. getEmptyFields
 * derives a count of filled building-info fields. The class is Serializable, so every object it
 * holds must be serializable too, which PhotoListBean is for the photo list.
 */
package com.taldetor.zdzf.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Fields that have no setter in this class, such as isCollected, ownerShareBody, cellPhone,
 * ownerName and buildType, can be read by outside code but not assigned through an accessor. Their
 * values come from deserialization.
 */
public class EntrustResultModel implements Serializable {
    @SerializedName("buildOwnerMobile")
    private String buildOwnerMobile;
    @SerializedName("buildOwnerName")
    private String buildOwnerName;
    @SerializedName("buildOwnerArchiveId")
    private String buildOwnerArchiveId;

    @SerializedName("publishUserMobile")
    private String publishUserMobile;
    @SerializedName("publishUserName")
    private String publishUserName;
    /**
     * The Java name differs from the JSON key houseDirect, and the annotation decides the mapping.
     * Renaming the field is harmless, but changing the annotation string stops that key from
     * filling it. houseDirectCn is a separate key.
     */
    @SerializedName("houseDirect")
    private String housedirect;
    @SerializedName("houseYear")
    private String houseyear;
    //周边配套
    @SerializedName("setting")
    private List<PeripheralMatchingBean> peripheralMatchingBeanList;


    //楼栋数据完整性
    @SerializedName("buildIntegrity")
    private String buildIntegrity;

    /**
     * costStandard, propertyComp, projectGreen, projectSpace and rightYears are among the ten
     * fields that getEmptyFields counts. A new building-info field must also be added there to be
     * counted.
     */
    @SerializedName("costStandard")
    private String costStandard;
    @SerializedName("propertyComp")
    private String propertyComp;
    @SerializedName("projectGreen")
    private String projectGreen;
    @SerializedName("projectSpace")
    private String projectSpace;
    @SerializedName("rightYears")
    private String rightYears;
    @SerializedName("houseSet")
    private String houseSet;
    @SerializedName("sexLimit")
    private String sexLimit;
    /**
     * The total price is a String, with its unit held separately in priceUnitCn, so no numeric
     * conversion happens in this class.
     */
    @SerializedName("houseTotalPrice")
    private String houseTotalPrice;

    @SerializedName("houseFitmentCn")
    private String houseFitmentCn;
    @SerializedName("houseDirectCn")
    private String houseDirectCn;
    @SerializedName("houseFitment")
    private String houseFitment;

    @SerializedName("houseType")
    private String houseType;
    /**
     * 价格单位
     */
    @SerializedName("priceUnitCn")
    private String priceUnitCn;
    /**
     * 打开楼盘之家底部的url，界面无此字段
     */
    @SerializedName("downHftMobileUrl")
    private String downHftMobileUrl;

    /**
     * The getter is placed before its field. Java allows this, and Gson binds the field by its
     * annotation regardless of declaration order.
     */
    public String getIsCollected() {
        return isCollected;
    }

    /**
     * This is a separate JSON key from collect below, and nothing in this class links the two
     * values.
     */
    @SerializedName("isCollected")
    private String isCollected;

    public String getOwnerShareBody() {
        return ownerShareBody;
    }

    /**
     * The share body, title and URL arrive as three independent keys with getters only, and there
     * is no check here that all three are present.
     */
    @SerializedName("ownerShareBody")
    private String ownerShareBody;

    @SerializedName("ownerShareTitle")
    private String ownerShareTitle;

    public String getOwnerShareTitle() {
        return ownerShareTitle;
    }

    public String getOwnerShareUrl() {
        return ownerShareUrl;
    }

    @SerializedName("ownerShareUrl")
    private String ownerShareUrl;

    /**
     * 房源是否已收藏
     */
    @SerializedName("collect")
    private String collect;

    /**
     * Stores the boolean as "1" or "0" because the field, and so the JSON Gson writes, is a
     * String: true becomes "1" and false becomes "0".
     */
    public void setCollect(boolean collect) {
        this.collect = collect ? "1" : "0";
    }

    /**
     * Only the exact string "1" reads as true; null, "0", "true" or " 1" all give false. Calling
     * equals on the literal means an absent key, left null, returns false instead of throwing.
     */
    public boolean getCollect() {
        return "1".equals(collect);
    }

    /**
     * 业主电话
     * C有三种:
     * 1，业主不留电话，
     * 2，400
     * 3，手机号
     */
    @SerializedName("cellPhone")
    private String cellPhone;

    public String getCellPhone() {
        return cellPhone;
    }

    public String getHouseDirectCn() {
        return houseDirectCn;
    }

    /**
     * 剩余拨打次数
     */
    @SerializedName("remainCallCount")
    private int remainCallCount;

    /**
     * This is a primitive int, so a missing remainCallCount reads as 0, which cannot be told apart
     * from an explicit 0.
     */
    public int getRemainCallCount() {
        return remainCallCount;
    }

    public void setRemainCallCount(int remainCallCount) {
        this.remainCallCount = remainCallCount;
    }

    /**
     * 呼叫类型，0：免费拨打
     */
    @SerializedName("callType")
    private String callType;

    /**
     * 是否已拨打，1：是
     */
    @SerializedName("hasCalled")
    private String hasCalled;

    /**
     * 经纪人是否是会员：0：代表非会员，1：代表会员
     */
    @SerializedName("isMember")
    private String isMember;

    /**
     * Unlike getHasCalled, this returns the raw member flag with no conversion, so the caller
     * applies its own test.
     */
    public String getIsMember() {
        return isMember;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getBuyMemberTip() {
        return buyMemberTip;
    }

    public void setBuyMemberTip(String buyMemberTip) {
        this.buyMemberTip = buyMemberTip;
    }

    /**
     * 买会员提示信息
     */
    @SerializedName("buyMemberTip")
    private String buyMemberTip;

    /**
     * 业主头像
     */
    @SerializedName("ownerPhotoUrl")
    private String ownerPhotoUrl;

    public String getOwnerPhotoUrl() {
        return ownerPhotoUrl;
    }

    /**
     * 业主名字
     */
    @SerializedName("ownerName")
    private String ownerName;

    public String getOwnerName() {
        return ownerName;
    }

    /**
     * Applies the same exact-"1" rule as getCollect, while setHasCalled stores raw text. Passing
     * "true" to the setter therefore makes this getter return false, and only "1" makes it return
     * true.
     */
    public boolean getHasCalled() {
        return "1".equals(hasCalled);
    }

    public void setHasCalled(String hasCalled) {
        this.hasCalled = hasCalled;
    }

    /**
     * 装修情况
     */
    public String getHouseFitmentCn() {
        return houseFitmentCn;
    }

    /**
     * 装修情况
     */
    public void setHouseFitmentCn(String houseFitmentCn) {
        this.houseFitmentCn = houseFitmentCn;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    @SerializedName("resource")
    private String resource;

    /**
     * 发布人手机
     */
    public String getPublishUserMobile() {
        return publishUserMobile;
    }

    /**
     * 发布人手机
     */
    public void setPublishUserMobile(String publishUserMobile) {
        this.publishUserMobile = publishUserMobile;
    }

    /**
     * 发布人
     */
    public String getPublishUserName() {
        return publishUserName;
    }

    /**
     * 发布人
     */
    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    /**
     * 装修情况
     */
    public String getHouseFitment() {
        return houseFitment;
    }

    /**
     * 装修情况
     */
    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    /**
     * 房屋类型
     */
    public String getHouseType() {
        return houseType;
    }

    /**
     * 房屋类型
     */
    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    /**
     * 住户限制
     */
    public String getSexLimit() {
        return sexLimit;
    }

    /**
     * 住户限制
     */
    public void setSexLimit(String sexLimit) {
        this.sexLimit = sexLimit;
    }

    /**
     * 地段情况
     */
    public String getHouseSet() {
        return houseSet;
    }

    /**
     * 地段情况
     */
    public void setHouseSet(String houseSet) {
        this.houseSet = houseSet;
    }

    /**
     * 土地年限
     */
    public String getRightYears() {
        return rightYears;
    }

    /**
     * 土地年限
     */
    public void setRightYears(String rightYears) {
        this.rightYears = rightYears;
    }

    /**
     * 费用标准
     */
    public String getCostStandard() {
        return costStandard;
    }

    /**
     * 费用标准
     */
    public void setCostStandard(String costStandard) {
        this.costStandard = costStandard;
    }

    /**
     * 物业公司
     */
    public String getPropertyComp() {
        return propertyComp;
    }

    /**
     * 物业公司
     */
    public void setPropertyComp(String propertyComp) {
        this.propertyComp = propertyComp;
    }

    /**
     * 绿化率
     */
    public String getProjectGreen() {
        return projectGreen;
    }

    /**
     * 绿化率
     */
    public void setProjectGreen(String projectGreen) {
        this.projectGreen = projectGreen;
    }

    /**
     * 空间
     */
    public String getProjectSpace() {
        return projectSpace;
    }

    /**
     * 空间
     */
    public void setProjectSpace(String projectSpace) {
        this.projectSpace = projectSpace;
    }

    /**
     * 提交时间
     */
    public String getSubmitDate() {
        return submitDate;
    }

    /**
     * 提交时间
     */
    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    /**
     * 提交时间
     */
    @SerializedName("submitDate")
    private String submitDate;
    /**
     * 楼栋用途
     */
    @SerializedName("buildUsage")
    private String buildUsage;
    public String getBuildUsage() {
        return buildUsage;
    }

    public void setBuildUsage(String buildUsage) {
        this.buildUsage = buildUsage;
    }
    /**
     * 开发商
     */
    @SerializedName("builder")
    private String builder;
    public String getBuilder() {
        return builder;
    }

    public void setBuilder(String builder) {
        this.builder = builder;
    }

    /**
     * 楼栋说明
     */
    @SerializedName("buildDescript")
    private String buildDescript;
    public String getBuildDescript() {
        return buildDescript;
    }

    public void setBuildDescript(String buildDescript) {
        this.buildDescript = buildDescript;
    }
    /**
     * 公交线路
     */
    @SerializedName("busLine")
    private String busLine;
    public String getBusLine() {
        return busLine;
    }

    public void setBusLine(String busLine) {
        this.busLine = busLine;
    }
    /**
     * 收集案件追加委托费
     */
    @SerializedName("addCase")
    private String addCase;
    public String getAddCase() {
        return addCase;
    }

    public void setAddCase(String addCase) {
        this.addCase = addCase;
    }
    /**
     * 会员剩余金额
     */
    @SerializedName("surplusMoney")
    private double surplusMoney;
    /**
     * This is a double, so a missing surplusMoney parses as 0.0. Values are held in binary
     * floating point, so an amount such as 0.1 is not stored exactly.
     */
    public double getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(double surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    /**
     * 打开楼盘之家底部的url，界面无此字段
     */
    public String getDownHftMobileUrl() {
        return downHftMobileUrl;
    }

    public void setDownHftMobileUrl(String downHftMobileUrl) {
        this.downHftMobileUrl = downHftMobileUrl;
    }

    /**
     * 价格单位
     */
    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    /**
     * 经纪人是否开通安居贷计算器:1：开通，0：未开通
     */
    @SerializedName("openAssessFalg")
    private String openAssessFalg;

    /**
     * Returns the held list reference itself, so changes a caller makes to it are seen through
     * this model. It is null when the JSON has no setting key.
     */
    public List<PeripheralMatchingBean> getPeripheralMatchingBeanList() {
        return peripheralMatchingBeanList;
    }

    public void setPeripheralMatchingBeanList(List<PeripheralMatchingBean> peripheralMatchingBeanList) {
        this.peripheralMatchingBeanList = peripheralMatchingBeanList;
    }

    /**
     * True only when openAssessFalg is exactly "1". The setter takes raw text, so
     * setOpenAssessFalg("0") or null makes this return false.
     */
    public boolean getOpenAssessFalg() {
        return "1".equals(openAssessFalg);
    }

    public void setOpenAssessFalg(String openAssessFalg) {
        this.openAssessFalg = openAssessFalg;
    }

    public String getHousedirect() {
        return housedirect;
    }

    public void setHousedirect(String direct) {
        this.housedirect = direct;
    }

    public String getHouseyear() {
        return houseyear;
    }

    public void setHouseyear(String houseyear) {
        this.houseyear = houseyear;
    }

    /**
     * One entry of photoList. It is Serializable so that the outer model, which holds a List of
     * these, can be serialized as a whole.
     */
    public static class PhotoListBean implements Serializable {
        /**
         * ID
         */
        @SerializedName("photoId")
        private String photoId;

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getCaseType() {
            return caseType;
        }

        public void setCaseType(String caseType) {
            this.caseType = caseType;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        @SerializedName("caseType")
        private String caseType;
        /**
         * 图片地址
         */
        @SerializedName("picUrl")
        private String picUrl;
    }
    @SerializedName("vipCaseId")
    private String vipCaseId;

    public String getCaseAccount() {
        return caseAccount;
    }

    public void setCaseAccount(String caseAccount) {
        this.caseAccount = caseAccount;
    }

    public String getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(String vipCaseId) {
        this.vipCaseId = vipCaseId;
    }
    /**
     * 案件账户
     */
    @SerializedName("caseAccount")
    private String caseAccount;

    /**
     * caseAccount and caseAccountCn are separate keys set independently, so updating one never
     * changes the other. This setter's parameter name differs, but it assigns caseAccountCn.
     */
    public String getCaseAccountCn() {
        return caseAccountCn;
    }

    public void setCaseAccountCn(String houseAccountCn) {
        this.caseAccountCn = houseAccountCn;
    }

    /**
     * 案件账户中文
     */
    @SerializedName("caseAccountCn")
    private String caseAccountCn;

    /**
     * 楼栋地址
     */
    @SerializedName("buildAddr")
    private String buildAddr;

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    /**
     * 房源描述
     */
    @SerializedName("houseDesc")
    private String houseDesc;

    public String getHouseDesc() {
        return houseDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    /**
     * 楼栋纬度
     */
    @SerializedName("buildPositionx")
    private String buildPositionx;

    /**
     * 楼栋经度
     */
    @SerializedName("buildPositiony")
    private String buildPositiony;

    /**
     * The coordinates stay Strings, so a caller needing numbers must parse both and handle null or
     * empty values.
     */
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
     * 小区类型
     */
    public String getBuildType() {
        return buildType;
    }

    /**
     * This field has only a getter, yet it is the first of the fields counted by getEmptyFields.
     */
    @SerializedName("buildType")
    private String buildType;

    /**
     * 推荐文案
     */
    @SerializedName("houseSubject")
    private String houseSubject;

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    @SerializedName("cityId")
    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * 住房（室）
     */
    @SerializedName("houseRoom")
    private String houseRoom;

    /**
     * The room, hall and bathroom counts are separate Strings, and nothing here combines them into
     * one layout value.
     */
    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    /**
     * 住房（厅）
     */
    @SerializedName("houseHall")
    private String houseHall;

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    /**
     * 住房（卫）
     */
    @SerializedName("houseWei")
    private String houseWei;

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    /**
     * 房屋楼层
     */
    @SerializedName("houseFloor")
    private String houseFloor;

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    /**
     * 全部楼层
     */
    @SerializedName("houseFloors")
    private String houseFloors;

    /**
     * houseFloor and houseFloors are separate keys, and no check here keeps the unit's floor
     * within the total number of floors.
     */
    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    /**
     * 住房用途(买卖)
     */
    @SerializedName("houseUseage")
    private String houseUseage;

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    /**
     * 住房用途(买卖)中文
     */
    @SerializedName("houseUseageCn")
    private String houseUseageCn;

    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public void setHouseUseageCn(String houseUseageCn) {
        this.houseUseageCn = houseUseageCn;
    }

    /**
     * 房屋面积
     */
    @SerializedName("houseArea")
    private String houseArea;

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    /**
     * 住房总价
     */
    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    /**
     * 楼栋ID
     */
    @SerializedName("buildId")
    private String buildId;

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    /**
     * 楼栋名
     */
    @SerializedName("buildName")
    private String buildName;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    /**
     * 楼栋所属商圈
     */
    @SerializedName("buildRegionId")
    private String buildRegionId;

    public String getBuildRegionId() {
        return buildRegionId;
    }

    public void setBuildRegionId(String buildRegionId) {
        this.buildRegionId = buildRegionId;
    }

    /**
     * 楼栋所属板块
     */
    @SerializedName("regionName")
    private String regionName;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * 片区ID
     */
    @SerializedName("sectionId")
    private String sectionId;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * 片区名称
     */
    @SerializedName("sectionName")
    private String sectionName;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * 是否是VIP房源，0：不是，1：是
     */
    @SerializedName("isVip")
    private String isVip;

    /**
     * Returns the raw text rather than a boolean, unlike getCollect, so the caller applies its own
     * test for "1".
     */
    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    /**
     * Returns the list reference as held, which is null when the JSON had no photoList.
     */
    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    /**
     * 图片列表
     */
    @SerializedName("photoList")
    private List<PhotoListBean> photoList;

    /**
     * 统计已填写的楼盘信息项数
     */
    public int getEmptyFields() {
        // Counts how many of the ten building-info fields below are non-empty, so the result runs
        // from 0 to 10. TextUtils.isEmpty treats null and "" as empty, while a string of spaces
        // counts as filled. For example, with only buildType and builder set, the count is 2.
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
        if (!TextUtils.isEmpty(buildDescript)) {
            numeber++;
        }
        // Fields such as houseArea or houseTotalPrice never affect the result; only the ten checks
        // above add to it.
        return numeber;
    }

    /**
     * Reads the buildIntegrity flag with the same exact-"1" rule, while getBuildIntegrity below
     * returns the raw text for callers that need other values.
     */
    public boolean isBuildIntegrity() {
        return "1".equals(buildIntegrity);
    }

    public String getBuildIntegrity() {
        return buildIntegrity;
    }

    public void setBuildIntegrity(String buildIntegrity) {
        this.buildIntegrity = buildIntegrity;
    }

    public String getBuildOwnerMobile() {
        return buildOwnerMobile;
    }

    public void setBuildOwnerMobile(String buildOwnerMobile) {
        this.buildOwnerMobile = buildOwnerMobile;
    }

    //楼长头像
    @SerializedName("buildOwnerPicUrl")
    private String buildOwnerPicUrl;
    public String getBuildOwnerPicUrl() {
        return buildOwnerPicUrl;
    }

    public void setBuildOwnerPicUrl(String buildOwnerPicUrl) {
        this.buildOwnerPicUrl = buildOwnerPicUrl;
    }

    /**
     * 楼长姓名
     */
    public String getBuildOwnerName() {
        return buildOwnerName;
    }

    public void setBuildOwnerName(String buildOwnerName) {
        this.buildOwnerName = buildOwnerName;
    }

    /**
     * 楼长档案id
     */
    public String getBuildOwnerArchiveId() {
        return buildOwnerArchiveId;
    }

    public void setBuildOwnerArchiveId(String buildOwnerArchiveId) {
        this.buildOwnerArchiveId = buildOwnerArchiveId;
    }

}
