/*
 * Carries the details of one house: building, layout, floor, orientation, age, decoration, case
 * source and several prices. All of them are kept as strings, exactly as they arrive or are
 * entered. The class implements Serializable so an instance can travel through Java serialization
 * as a whole. With no serialVersionUID declared, Java derives one from the class shape, so adding
 * or removing a field makes older serialized copies unreadable. No getter converts or validates
 * anything, and toString reports only the first group of fields.
 */
package com.taldetor.zdzf.model;

import java.io.Serializable;

public class AssessmentModel implements Serializable{

    /**
     *  楼盘名称
     */
    private String buildName;
    /**
     * Written through setBuildId, whose parameter is named houseId but is still stored here.
     */
    private String buildId;
    /**
     * 房型
     */
    private String houseType;
    /**
     * 面积
     */
    private String houseArea;
    /**
     * 房间数
     */
    private String roomNum;
    /**
     * 厅数
     */
    private String hallNum;
    /**
     * 卫生间数
     */
    private String toiletNum;
    /**
     * 房子朝向
     */
    private String orientation;
    /**
     * 时间
     */
    private String year;
    /**
     * 特色标签
     */
    private String featureTag;
    /**
     * 房子位置
     */
    private String houseSite;
    /**
     * 楼层
     */
    private String floor;
    /**
     * 总楼层
     */
    private String totalfloor;
    /**
     * 楼栋单元
     */
    private String floorBuilding;
     /**
     * 建筑年份
     */
    private String builtedTime;
     /**
     * 朝向
     */
    private String toward;
    /**
     * 门牌号
     */
    private String houseNumber;
    /**
     * 装修
     */
    private String renovation;
     /**
     * 案例ID
     */
    private String caseId;

    /**
     * 案例标签
     */
    private String caseType;

    /**
     * 案例来源
     */
    private String reSource;
    /**
     * 出售参考价
     */
    private String houseTotalPrice;

    /**
     * Like every price field here, it is text. Any arithmetic needs parsing first, and a null or
     * non-numeric value is left for the caller to handle.
     */
    private String cityRatioByMonthPrice;

    /**
     * Stored and returned unchanged, with no link to houseTotalPrice or rentPrice.
     */
    private String cityUnitPrice;

    /**
     * 租金
     */
    private String rentPrice;

    /**
     * Kept apart from houseTotalPrice and rentPrice; no setter copies one into another.
     */
    private String price;

    public String getFloorBuilding() {
        return floorBuilding;
    }

    public void setFloorBuilding(String floorBuilding) {
        this.floorBuilding = floorBuilding;
    }

    public String getBuiltedTime() {
        return builtedTime;
    }

    public void setBuiltedTime(String builtedTime) {
        this.builtedTime = builtedTime;
    }

    public String getToward() {
        return toward;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getRenovation() {
        return renovation;
    }

    public void setRenovation(String renovation) {
        this.renovation = renovation;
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

    public String getReSource() {
        return reSource;
    }

    public void setReSource(String reSource) {
        this.reSource = reSource;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getCityRatioByMonthPrice() {
        return cityRatioByMonthPrice;
    }

    public void setCityRatioByMonthPrice(String cityRatioByMonthPrice) {
        this.cityRatioByMonthPrice = cityRatioByMonthPrice;
    }

    public String getCityUnitPrice() {
        return cityUnitPrice;
    }

    public void setCityUnitPrice(String cityUnitPrice) {
        this.cityUnitPrice = cityUnitPrice;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Lists fields only up to houseSite. It leaves out floorBuilding, builtedTime, toward,
     * houseNumber, renovation, the case fields and all prices. featureTag is printed without
     * quotes, so a null tag shows as featureTag=null, while a null buildName shows as
     * buildName='null'.
     */
    @Override
    public String toString() {
        return "AssessmentModel{" +
                "buildName='" + buildName + '\'' +
                ", buildId='" + buildId + '\'' +
                ", houseType='" + houseType + '\'' +
                ", houseArea='" + houseArea + '\'' +
                ", floor='" + floor + '\'' +
                ", totalfloor='" + totalfloor + '\'' +
                ", roomNum='" + roomNum + '\'' +
                ", hallNum='" + hallNum + '\'' +
                ", toiletNum='" + toiletNum + '\'' +
                ", orientation='" + orientation + '\'' +
                ", year='" + year + '\'' +
                ", featureTag=" + featureTag +
                ", houseSite='" + houseSite + '\'' +
                '}';
    }

    public String getFeatureTag() {
        return featureTag;
    }

    public void setFeatureTag(String featureTag) {
        this.featureTag = featureTag;
    }

    public String getBuildId() {
        return buildId;
    }

    /**
     * The argument is stored into buildId; no houseId field exists in this class.
     */
    public void setBuildId(String houseId) {
        this.buildId = houseId;
    }

    public String getHouseSite() {
        return houseSite;
    }

    public void setHouseSite(String houseSite) {
        this.houseSite = houseSite;
    }

    public String getOrientation() {
        return orientation;
    }

    /**
     * orientation and toward are separate fields with no link, so setting one leaves the other
     * unchanged. year and builtedTime behave the same way.
     */
    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(String toiletNum) {
        this.toiletNum = toiletNum;
    }

    public String getHallNum() {
        return hallNum;
    }

    public void setHallNum(String hallNum) {
        this.hallNum = hallNum;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getTotalfloor() {
        return totalfloor;
    }

    public void setTotalfloor(String totalfloor) {
        this.totalfloor = totalfloor;
    }

    public String getFloor() {
        return floor;
    }

    /**
     * floor and totalfloor are independent strings. Nothing here checks that a floor such as "12"
     * does not exceed a total such as "6".
     */
    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }
}
