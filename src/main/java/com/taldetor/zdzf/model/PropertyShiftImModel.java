/*
 * Plain mutable holder for listing details: position within a building, area, price with its unit,
 * ids, sale status, type codes, room, fitment, usage, first-message text, building name and id,
 * and a thumbnail. It has no constructor and no JSON annotations, and it does not implement
 * Serializable. Every field starts null or 0 until its setter runs, and no setter validates or
 * converts its value.
 */
package com.taldetor.zdzf.model;

/**
 * 跳转im,携带的房源信息
 */
public class PropertyShiftImModel {
    /**
     * 楼幢
     */
    private String houseUnit;
    /**
     * 楼层
     */
    private String houseFloor;
    /**
     * 门牌号
     */
    private String houseNum;
    /**
     * 面积
     */
    private String houseArea;
    /**
     * 价格
     */
    private String housePrice;
    /**
     * 价格颗粒度单位
     */
    private String priceUnitCn;
    //---------------------------------------------
    /**
     * 城市ID
     */
    private int cityId;
    /**
     * VIP房源ID
     */
    private String vipQueueId;
    /**
     * 二手房ID
     */
    private String caseId;
    /**
     * 是否在卖 0不在卖 1正在卖
     */
    private int entrustStatus;
    /**
     * 新房
     */
    private int caseType;
    /**
     * 户型
     */
    private String houseRoom;
    /**
     * 装修情况
     */
    private String houseFitment;
    /**
     * 用途
     */
    private String houseUseage;
    /**
     * 首条消息内容
     */
    private String tipMsg;
    /**
     * 楼盘名称
     */
    private String houseBuildName;


    /**
     * cityId is an int here, while NewHouseListBean keeps cityId as a String, so values copied
     * across need Integer.parseInt or similar.
     */
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(String vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public int getEntrustStatus() {
        return entrustStatus;
    }

    /**
     * Stored as given; nothing limits entrustStatus to 0 or 1, so readers must test for the values
     * they expect.
     */
    public void setEntrustStatus(int entrustStatus) {
        this.entrustStatus = entrustStatus;
    }

    public int getCaseType() {
        return caseType;
    }

    /**
     * caseType is an int in this model but a String in NewHouseListBean.
     */
    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    /**
     * tipMsg is stored verbatim, with no length or emptiness check.
     */
    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    /**
     * 楼盘ID
     */
    private String houseBuildId;


    /**
     * houseRoof's accessors appear above its declaration; Java resolves fields anywhere in the
     * class, so this order has no effect.
     */
    public String getHouseRoof() {
        return houseRoof;
    }

    public void setHouseRoof(String houseRoof) {
        this.houseRoof = houseRoof;
    }

    /**
     * 视频房源属性
     */
    private String houseRoof;


    public String getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    /**
     * houseBuildId is declared in the middle of the class, among the accessors, but behaves like
     * any other field.
     */
    public String getHouseBuildId() {
        return houseBuildId;
    }

    public void setHouseBuildId(String houseBuildId) {
        this.houseBuildId = houseBuildId;
    }

    public String getHouseBuildName() {
        return houseBuildName;
    }

    public void setHouseBuildName(String houseBuildName) {
        this.houseBuildName = houseBuildName;
    }

    /**
     * coreInfoType defaults to 0 when it is never set, so a 0 read back cannot tell an unset value
     * from an explicit 0.
     */
    public int getCoreInfoType() {
        return coreInfoType;
    }

    public void setCoreInfoType(int coreInfoType) {
        this.coreInfoType = coreInfoType;
    }

    /**
     * 房源类型
     */
    private int coreInfoType;
    /**
     * thumbPhoto has no doc comment of its own; it is a plain string with the usual getter and
     * setter.
     */
    private String thumbPhoto;

    public String getThumbPhoto() {
        return thumbPhoto;
    }

    public void setThumbPhoto(String thumbPhoto) {
        this.thumbPhoto = thumbPhoto;
    }


}
