/*
 * Holds the details of a received coupon as thirteen string fields with plain getters and setters.
 * Money, house counts, the service number and the valid time are all strings. Any arithmetic,
 * comparison or date handling therefore needs parsing first and must allow null for a value that
 * was never set.
 */
package com.taldetor.zdzf.model;

public class CouponReceiveInfoModel {
    private String discountType;
    private String caseType;
    /**
     * Kept as text, so amounts such as "5" and "5.00" compare unequal as strings even though their
     * values match.
     */
    private String couponMoney;
    private String couponStatus;
    private String deptName;
    /**
     * leaseHouseNum and saleHouseNum are separate counts, each stored as a string rather than an
     * int.
     */
    private String leaseHouseNum;
    private String saleHouseNum;
    /**
     * The field is spelled servicNum, and its getter and setter use that spelling, so any key
     * bound by field name must match it exactly.
     */
    private String servicNum;
    private String userMobile;
    private String userName;
    private String userPhoto;
    /**
     * Raw text with no parsing here; its format is whatever the setter was given.
     */
    private String validTime;
    private String voucherUrl;

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getLeaseHouseNum() {
        return leaseHouseNum;
    }

    public void setLeaseHouseNum(String leaseHouseNum) {
        this.leaseHouseNum = leaseHouseNum;
    }

    public String getSaleHouseNum() {
        return saleHouseNum;
    }

    public void setSaleHouseNum(String saleHouseNum) {
        this.saleHouseNum = saleHouseNum;
    }

    public String getServicNum() {
        return servicNum;
    }

    public void setServicNum(String servicNum) {
        this.servicNum = servicNum;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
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

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getVoucherUrl() {
        return voucherUrl;
    }

    public void setVoucherUrl(String voucherUrl) {
        this.voucherUrl = voucherUrl;
    }
}
