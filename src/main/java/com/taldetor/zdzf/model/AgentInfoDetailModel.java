/*
 * Agent profile details held only as strings, including coded values such as userSex, isVip and
 * isAttention whose 0/1 meanings are noted beside their fields. Nothing parses or validates, so a
 * caller testing VIP status should write "1".equals(getIsVip()), which copes with null, whereas
 * getIsVip().equals("1") throws when the field was never set.
 */
package com.taldetor.zdzf.model;

/**
 * 经纪人详情model
 */
public class AgentInfoDetailModel {

    private String archiveId;  //证照号
    private String deptName; //所属公司名
    /**
     * Counts such as dkNum, joinYouyouDay and servicNum are strings, so summing or sorting needs
     * Integer.parseInt plus handling of null or non-numeric text.
     */
    private String dkNum; //贷款
    private String joinYouyouDay; //加入天数
    private String regName;
    private String servicNum; //服务楼盘数量
    private String serviceRegs; //服务区域
    private String starLevel; //星级
    private String userName; //经纪人姓名
    private String userPhoto; //经纪人头像
    /**
     * Compare with "0" or "1" as strings; any other value, null included, matches neither case.
     */
    private String userSex; //性别 0 - 女  1 - 男
    private String isVip; //是否是VIP，0:否，1:是
    private String isAttention;   //是否关注，0:否，1:是
    /**
     * A String here, unlike the Object and int city ids in AgentDetailNewHouseListModel, so ids
     * from the two models need converting before comparison.
     */
    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDkNum() {
        return dkNum;
    }

    public void setDkNum(String dkNum) {
        this.dkNum = dkNum;
    }

    public String getJoinYouyouDay() {
        return joinYouyouDay;
    }

    public void setJoinYouyouDay(String joinYouyouDay) {
        this.joinYouyouDay = joinYouyouDay;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    /**
     * Spelled servicNum in both field and accessors; if the model is bound by field name, renaming
     * the field changes the key it reads.
     */
    public String getServicNum() {
        return servicNum;
    }

    public void setServicNum(String servicNum) {
        this.servicNum = servicNum;
    }


    public String getServiceRegs() {
        return serviceRegs;
    }

    public void setServiceRegs(String serviceRegs) {
        this.serviceRegs = serviceRegs;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }
}
