/*
 * Plain data model for a list of nearby broker and building entries, filled in and written out by
 * Gson through the @SerializedName keys. The outer class holds only the list. Each nested bean
 * carries its values as Strings and orders itself by buildId, so a list of beans can be sorted
 * without a separate comparator. No method validates or converts anything; values are stored and
 * returned exactly as set.
 */
package com.taldetor.zdzf.model;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also needs the list instance itself to be serializable, not
 * just the beans inside it.
 */
public class NearbyAgentModel implements Serializable {

    /**
     * When the JSON has no "buildArchiveInfos" key, Gson leaves this field null, so callers get
     * null rather than an empty list.
     */
    @SerializedName("buildArchiveInfos")
    private List<BuildArchiveInfosBean> buildArchiveInfos;

    /**
     * Returns the held list reference itself, so sorting or editing the returned list changes this
     * model's contents.
     */
    public List<BuildArchiveInfosBean> getBuildArchiveInfos() {
        return buildArchiveInfos;
    }

    public void setBuildArchiveInfos(List<BuildArchiveInfosBean> buildArchiveInfos) {
        this.buildArchiveInfos = buildArchiveInfos;
    }

    /**
     * Implements Comparable so that Collections.sort or a TreeSet can order the beans by buildId
     * alone.
     */
    public static class BuildArchiveInfosBean implements Serializable,Comparable<BuildArchiveInfosBean> {
        @Override
        public int compareTo(@NonNull BuildArchiveInfosBean o) {
            // Uses String ordering, not numeric ordering, so "10" sorts before "9". A null buildId
            // on either bean throws NullPointerException. Two beans with equal buildIds compare as
            // 0 even when their other fields differ, so a TreeSet keeps only one of them.
            return buildId.compareTo(o.buildId);
        }

        @SerializedName("cityId")
        private String cityId;
        /**
         * Sole sort key used by compareTo; every bean that is sorted needs it set.
         */
        @SerializedName("buildId")
        private String buildId;
        @SerializedName("buildingName")
        private String buildingName;
        @SerializedName("brokerName")
        private String brokerName;
        @SerializedName("brokerHeadPhotoUrl")
        private String brokerHeadPhotoUrl;
        @SerializedName("beSincerity")
        private String beSincerity;
        /**
         * Counts are kept as text, so totals or comparisons need parsing first, and a missing key
         * leaves null.
         */
        @SerializedName("housingCount")
        private String housingCount;
        @SerializedName("lookingCount")
        private String lookingCount;
        @SerializedName("dealCount")
        private String dealCount;
        @SerializedName("starLevel")
        private String starLevel;
        @SerializedName("score")
        private String score;
        @SerializedName("stores")
        private String stores;
        @SerializedName("brokerArchiveId")
        private String brokerArchiveId;
        /**
         * Position values are Strings and have to be parsed before they can be used for distance
         * or map placement; null when absent.
         */
        @SerializedName("brokerPositionY")
        private String brokerPositionY;
        @SerializedName("brokerPositionX")
        private String brokerPositionX;
        @SerializedName("serviceZones")
        private String serviceZones;
        @SerializedName("serviceRegs")
        private String serviceRegs;
        @SerializedName("rentMoney")
        private String rentMoney;
        @SerializedName("buyMoney")
        private String buyMoney;
        /**
         * The value is kept as the raw text from the JSON; no set of allowed values is checked
         * here.
         */
        @SerializedName("isOpenRent")
        private String isOpenRent;

        public String getIsOpenRent() {
            return isOpenRent;
        }

        public void setIsOpenRent(String isOpenRent) {
            this.isOpenRent = isOpenRent;
        }


        public String getBuildId() {
            return buildId;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getBrokerName() {
            return brokerName;
        }

        public void setBrokerName(String brokerName) {
            this.brokerName = brokerName;
        }

        public String getBrokerHeadPhotoUrl() {
            return brokerHeadPhotoUrl;
        }

        public void setBrokerHeadPhotoUrl(String brokerHeadPhotoUrl) {
            this.brokerHeadPhotoUrl = brokerHeadPhotoUrl;
        }

        public String getBeSincerity() {
            return beSincerity;
        }

        public void setBeSincerity(String beSincerity) {
            this.beSincerity = beSincerity;
        }

        public String getHousingCount() {
            return housingCount;
        }

        public void setHousingCount(String housingCount) {
            this.housingCount = housingCount;
        }

        public String getLookingCount() {
            return lookingCount;
        }

        public void setLookingCount(String lookingCount) {
            this.lookingCount = lookingCount;
        }

        public String getDealCount() {
            return dealCount;
        }

        public void setDealCount(String dealCount) {
            this.dealCount = dealCount;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getStores() {
            return stores;
        }

        public void setStores(String stores) {
            this.stores = stores;
        }

        public String getBrokerArchiveId() {
            return brokerArchiveId;
        }

        public void setBrokerArchiveId(String brokerArchiveId) {
            this.brokerArchiveId = brokerArchiveId;
        }

        public String getBrokerPositionY() {
            return brokerPositionY;
        }

        public void setBrokerPositionY(String brokerPositionY) {
            this.brokerPositionY = brokerPositionY;
        }

        public String getBrokerPositionX() {
            return brokerPositionX;
        }

        public void setBrokerPositionX(String brokerPositionX) {
            this.brokerPositionX = brokerPositionX;
        }

        public String getServiceZones() {
            return serviceZones;
        }

        public void setServiceZones(String serviceZones) {
            this.serviceZones = serviceZones;
        }

        public String getServiceRegs() {
            return serviceRegs;
        }

        public void setServiceRegs(String serviceRegs) {
            this.serviceRegs = serviceRegs;
        }

        public String getBuyMoney() {
            return buyMoney;
        }

        public void setBuyMoney(String buyMoney) {
            this.buyMoney = buyMoney;
        }

        /**
         * Amounts come back exactly as received; any number formatting or parsing is left to the
         * caller.
         */
        public String getRentMoney() {
            return rentMoney;
        }

        /**
         * Accepts any String, including null or an empty value, without checking it.
         */
        public void setRentMoney(String rentMoney) {
            this.rentMoney = rentMoney;
        }
    }
}
