/*
 * Holds a profile of fifteen strings and two string lists and makes it Parcelable so it can be
 * passed between Android components. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in exactly that order. Those two
 * sequences are the whole contract between writer and reader. The getters and setters expose every
 * field without conversion or validation.
 */
package com.taldetor.zdzf.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 门店认证
 */
public class StoreAuthenticationModel implements Parcelable {

    private String brokerArchiveId;
    private String brokerCityId;
    private String brokerMobile;
    private String brokerName;
    private String brokerUserPicUrl;
    private String compCname;
    private String deptName;
    private String isComplainting;
    private String professionSub;
    private String propertyAuthentication;
    private String propertyFlag;
    private String receivingNum;
    private String serviceZone;
    private String serviceZoneIds;
    private String starLevel;
    private List<String> serviceReg;
    private List<String> serviceRegNames;

    /**
     * Rebuilds an instance by reading values in the same sequence that writeToParcel wrote them. A
     * Parcel carries no field names, so adding, removing or reordering a field here without the
     * matching change in writeToParcel shifts every later value into the wrong field. This is the
     * only constructor declared, so code outside this package and its subclasses obtains instances
     * only through CREATOR.
     */
    protected StoreAuthenticationModel(Parcel in) {
        brokerArchiveId = in.readString();
        brokerCityId = in.readString();
        brokerMobile = in.readString();
        brokerName = in.readString();
        brokerUserPicUrl = in.readString();
        compCname = in.readString();
        deptName = in.readString();
        isComplainting = in.readString();
        professionSub = in.readString();
        propertyAuthentication = in.readString();
        propertyFlag = in.readString();
        receivingNum = in.readString();
        serviceZone = in.readString();
        serviceZoneIds = in.readString();
        starLevel = in.readString();
        // The lists are read last, matching their position in writeToParcel; a null list written
        // by writeStringList comes back as null rather than as an empty list.
        serviceReg = in.createStringArrayList();
        serviceRegNames = in.createStringArrayList();
    }

    /**
     * Android requires every Parcelable to have a public static field with exactly this name.
     * Unparceling calls createFromParcel, which delegates to the protected constructor.
     */
    public static final Creator<StoreAuthenticationModel> CREATOR = new Creator<StoreAuthenticationModel>() {
        @Override
        public StoreAuthenticationModel createFromParcel(Parcel in) {
            return new StoreAuthenticationModel(in);
        }

        @Override
        public StoreAuthenticationModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Android uses it
            // when a typed array of these models is unparceled.
            return new StoreAuthenticationModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parceled data contains no file descriptors.
        return 0;
    }

    /**
     * The flags are not consulted: every call writes the same fifteen strings followed by the two
     * lists, in the order the constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brokerArchiveId);
        dest.writeString(brokerCityId);
        dest.writeString(brokerMobile);
        dest.writeString(brokerName);
        dest.writeString(brokerUserPicUrl);
        dest.writeString(compCname);
        dest.writeString(deptName);
        dest.writeString(isComplainting);
        dest.writeString(professionSub);
        dest.writeString(propertyAuthentication);
        dest.writeString(propertyFlag);
        dest.writeString(receivingNum);
        dest.writeString(serviceZone);
        dest.writeString(serviceZoneIds);
        dest.writeString(starLevel);
        // writeStringList accepts a null list, so neither list has to be set before the model is
        // parceled.
        dest.writeStringList(serviceReg);
        dest.writeStringList(serviceRegNames);
    }

    public String getBrokerArchiveId() {
        return brokerArchiveId;
    }

    public void setBrokerArchiveId(String brokerArchiveId) {
        this.brokerArchiveId = brokerArchiveId;
    }

    public String getBrokerCityId() {
        return brokerCityId;
    }

    public void setBrokerCityId(String brokerCityId) {
        this.brokerCityId = brokerCityId;
    }

    public String getBrokerMobile() {
        return brokerMobile;
    }

    public void setBrokerMobile(String brokerMobile) {
        this.brokerMobile = brokerMobile;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerUserPicUrl() {
        return brokerUserPicUrl;
    }

    public void setBrokerUserPicUrl(String brokerUserPicUrl) {
        this.brokerUserPicUrl = brokerUserPicUrl;
    }

    public String getCompCname() {
        return compCname;
    }

    public void setCompCname(String compCname) {
        this.compCname = compCname;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getIsComplainting() {
        return isComplainting;
    }

    public void setIsComplainting(String isComplainting) {
        this.isComplainting = isComplainting;
    }

    public String getProfessionSub() {
        return professionSub;
    }

    public void setProfessionSub(String professionSub) {
        this.professionSub = professionSub;
    }

    public String getPropertyAuthentication() {
        return propertyAuthentication;
    }

    public void setPropertyAuthentication(String propertyAuthentication) {
        this.propertyAuthentication = propertyAuthentication;
    }

    public String getPropertyFlag() {
        return propertyFlag;
    }

    public void setPropertyFlag(String propertyFlag) {
        this.propertyFlag = propertyFlag;
    }

    public String getReceivingNum() {
        return receivingNum;
    }

    public void setReceivingNum(String receivingNum) {
        this.receivingNum = receivingNum;
    }

    public String getServiceZone() {
        return serviceZone;
    }

    public void setServiceZone(String serviceZone) {
        this.serviceZone = serviceZone;
    }

    public String getServiceZoneIds() {
        return serviceZoneIds;
    }

    public void setServiceZoneIds(String serviceZoneIds) {
        this.serviceZoneIds = serviceZoneIds;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * model.
     */
    public List<String> getServiceReg() {
        return serviceReg;
    }

    /**
     * Keeps the caller's list reference as is; later changes to that list show up here.
     */
    public void setServiceReg(List<String> serviceReg) {
        this.serviceReg = serviceReg;
    }

    public List<String> getServiceRegNames() {
        return serviceRegNames;
    }

    public void setServiceRegNames(List<String> serviceRegNames) {
        this.serviceRegNames = serviceRegNames;
    }
}
