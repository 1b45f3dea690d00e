/*
 * Holds one building record that Gson fills from JSON, using the key named in each
 * @SerializedName. The record carries listing counts, a photo, usage, address, region, city and
 * section ids, position strings and a few owner-side fields. Apart from compareTo, every method
 * only reads or writes one field. Serializable lets a whole instance be written to an
 * ObjectOutputStream or put into an Android Bundle with putSerializable. The natural order that
 * Collections.sort or a TreeSet uses comes only from buildId.
 */
package com.taldetor.zdzf.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BuildModel implements Serializable, Comparable<BuildModel> {

    /**
     * The JSON key is upper case, unlike every other key here, and the annotation maps it onto the
     * camel-case field; renaming the field leaves the expected key unchanged.
     */
    @SerializedName("HEZU_COUNT")
    private int hezuCount;

    @SerializedName("buildPhoto")
    private String buildPhoto;

    @SerializedName("buildUsage")
    private String buildUsage;

    @SerializedName("buildName")
    private String buildName;

    /**
     * The int counts stay 0 when their key is missing from the JSON, so a missing count cannot be
     * told apart from a real zero.
     */
    @SerializedName("leaseCount")
    private int leaseCount;

    @SerializedName("saleCount")
    private int saleCount;

    @SerializedName("regionName")
    private String regionName;

    @SerializedName("buildId")
    private String buildId;

    @SerializedName("buildAddr")
    private String buildAddr;

    @SerializedName("cityId")
    private String cityId;

    @SerializedName("buildRegion")
    private String buildRegion;

    @SerializedName("sectionId")
    private String sectionId;

    /**
     * The positions are kept as text; callers must parse them before any numeric use, and each is
     * null when its key is absent.
     */
    @SerializedName("positionX")
    private String positionX;

    @SerializedName("positionY")
    private String positionY;

    @SerializedName("caseType")
    private String caseType;
    /**
     * This is a String flag rather than a boolean, so callers compare its text.
     */
    @SerializedName("isOpenRent")
    private String isOpenRent;  //是否开通招商

    @SerializedName("brokerUserPhoto")
    private String brokerUserPhoto; //负责人头像
    @SerializedName("biddingArchiveId")
    private String biddingArchiveId;  //招商楼盘业主id

    /**
     * Gson can build instances through this no-arg constructor, so the field defaults apply before
     * the JSON values are written.
     */
    public BuildModel() {
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getLeaseCount() {
        return leaseCount;
    }

    public void setLeaseCount(int leaseCount) {
        this.leaseCount = leaseCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getBuildRegion() {
        return buildRegion;
    }

    public void setBuildRegion(String buildRegion) {
        this.buildRegion = buildRegion;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getPositionX() {
        return positionX;
    }

    public void setPositionX(String positionX) {
        this.positionX = positionX;
    }

    public String getPositionY() {
        return positionY;
    }

    public void setPositionY(String positionY) {
        this.positionY = positionY;
    }

    public String getBuildPhoto() {
        return buildPhoto;
    }

    public void setBuildPhoto(String buildPhoto) {
        this.buildPhoto = buildPhoto;
    }

    public String getBuildUsage() {
        return buildUsage;
    }

    public void setBuildUsage(String buildUsage) {
        this.buildUsage = buildUsage;
    }

    public int getHezuCount() {
        return hezuCount;
    }

    public void setHezuCount(int hezuCount) {
        this.hezuCount = hezuCount;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getIsOpenRent() {
        return isOpenRent;
    }

    public void setIsOpenRent(String isOpenRent) {
        this.isOpenRent = isOpenRent;
    }

    public String getBrokerUserPhoto() {
        return brokerUserPhoto;
    }

    public void setBrokerUserPhoto(String brokerUserPhoto) {
        this.brokerUserPhoto = brokerUserPhoto;
    }

    public String getBiddingArchiveId() {
        return biddingArchiveId;
    }

    public void setBiddingArchiveId(String biddingArchiveId) {
        this.biddingArchiveId = biddingArchiveId;
    }

    @Override
    public int compareTo(@NonNull BuildModel o) {
        return buildId.compareTo(o.buildId);
    }
}
