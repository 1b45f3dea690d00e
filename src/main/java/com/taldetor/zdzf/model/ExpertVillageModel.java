/*
 * Holds one record read from JSON with Gson. The record has three string fields at the top level
 * and a list of nested entries, each with its own set of string and count fields. Every field is
 * bound by its @SerializedName key, so the annotations fix the wire format, not the Java names.
 * Both classes implement Serializable, so a parsed record can be written whole with Java
 * serialization, as long as the list object it holds is itself serializable.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExpertVillageModel implements Serializable {

    /**
     * Ids are stored as text: Gson reads a numeric JSON id such as 1024 into the string "1024", so
     * callers must compare ids with String.equals.
     */
    @SerializedName("buildId")
    private String buildId;
    @SerializedName("buildName")
    private String buildName;
    @SerializedName("cityId")
    private String cityId;
    /**
     * Stays null, not empty, when the key is missing or null in the JSON, so any loop over
     * getBuildBiddInfoVOList() needs a null check first.
     */
    @SerializedName("buildBiddInfoVOList")
    private List<BuildBiddInfoVOListBean> buildBiddInfoVOList;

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

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public List<BuildBiddInfoVOListBean> getBuildBiddInfoVOList() {
        return buildBiddInfoVOList;
    }

    public void setBuildBiddInfoVOList(List<BuildBiddInfoVOListBean> buildBiddInfoVOList) {
        this.buildBiddInfoVOList = buildBiddInfoVOList;
    }

    /**
     * Static, so Gson and Java serialization can create entries without an enclosing
     * ExpertVillageModel instance.
     */
    public static class BuildBiddInfoVOListBean implements Serializable {

        @SerializedName("buildIntegrity")
        private String buildIntegrity;
        @SerializedName("buildOwnerArchiveId")
        private String buildOwnerArchiveId;
        @SerializedName("buildOwnerName")
        private String buildOwnerName;
        @SerializedName("buildOwnerPicUrl")
        private String buildOwnerPicUrl;
        /**
         * Kept as the raw string from the JSON. No value is interpreted in this class, so what
         * each value means is decided by callers.
         */
        @SerializedName("isOpenRent")
        private String isOpenRent;


        @SerializedName("buildOwnerMobile")
        private String buildOwnerMobile;
        @SerializedName("buildOwnerSipName")
        private String buildOwnerSipName;
        /**
         * Its accessors are spelled getEKeId and setEKeId. Gson binds the field through the
         * annotation key and never calls them, so their names do not affect parsing.
         */
        @SerializedName("eKeId")
        private String eKeId;
        /**
         * Primitive counts: a missing or null key leaves 0, so an absent count looks the same as a
         * real zero. A non-integer value such as 2.5 makes the whole parse fail.
         */
        @SerializedName("leaseNum")
        private int leaseNum;
        @SerializedName("saleNum")
        private int saleNum;
        @SerializedName("serviceRegs")
        private String serviceRegs;
        @SerializedName("serviceZones")
        private String serviceZones;


        //经纪人星级
        @SerializedName("starLevel")
        private String starLevel;

        public String getEKeId() {
            return eKeId;
        }

        public void setEKeId(String eKeId) {
            this.eKeId = eKeId;
        }

        public String getBuildOwnerSipName() {
            return buildOwnerSipName;
        }

        public void setBuildOwnerSipName(String buildOwnerSipName) {
            this.buildOwnerSipName = buildOwnerSipName;
        }

        public String getIsOpenRent() {
            return isOpenRent;
        }

        public void setIsOpenRent(String isOpenRent) {
            this.isOpenRent = isOpenRent;
        }

        public String getBuildOwnerName() {
            return buildOwnerName;
        }

        public void setBuildOwnerName(String buildOwnerName) {
            this.buildOwnerName = buildOwnerName;
        }

        public String getBuildIntegrity() {
            return buildIntegrity;
        }

        public void setBuildIntegrity(String buildIntegrity) {
            this.buildIntegrity = buildIntegrity;
        }

        public String getBuildOwnerArchiveId() {
            return buildOwnerArchiveId;
        }

        public void setBuildOwnerArchiveId(String buildOwnerArchiveId) {
            this.buildOwnerArchiveId = buildOwnerArchiveId;
        }

        public String getBuildOwnerMobile() {
            return buildOwnerMobile;
        }

        public void setBuildOwnerMobile(String buildOwnerMobile) {
            this.buildOwnerMobile = buildOwnerMobile;
        }

        public String getBuildOwnerPicUrl() {
            return buildOwnerPicUrl;
        }

        public void setBuildOwnerPicUrl(String buildOwnerPicUrl) {
            this.buildOwnerPicUrl = buildOwnerPicUrl;
        }


        public int getLeaseNum() {
            return leaseNum;
        }

        public void setLeaseNum(int leaseNum) {
            this.leaseNum = leaseNum;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public String getServiceRegs() {
            return serviceRegs;
        }

        public void setServiceRegs(String serviceRegs) {
            this.serviceRegs = serviceRegs;
        }

        public String getServiceZones() {
            return serviceZones;
        }

        public void setServiceZones(String serviceZones) {
            this.serviceZones = serviceZones;
        }

        /**
         * Returns the level as text. A caller that needs a number must parse it and handle null
         * and non-numeric values itself.
         */
        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }
    }
}
