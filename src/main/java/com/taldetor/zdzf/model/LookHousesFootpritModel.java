/*
 * Holds the reply of viewed buildings as a two-level tree: a list of ListBean entries, each
 * carrying its own list of SalesBean people. Gson maps every field from the JSON key in its
 * annotation, so renaming a Java field is safe as long as the annotation stays. Every value,
 * including areas, prices and times, arrives as a String and is stored unconverted, so formatting
 * or arithmetic belongs to the caller. Each level is Serializable with its own fixed
 * serialVersionUID, so a whole list with its nested sales can be stored or handed between
 * components in one piece.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The new-house buildings the user looked at, each with its sales consultants.
 */
public class LookHousesFootpritModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply lacks the key; the getter returns this same list, so edits by callers
     * change the model.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One viewed building. Static nested so it can be built by Gson and deserialized without an
     * outer instance.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("buildId")
        private String buildId;
        @SerializedName("buildName")
        private String buildName;
        @SerializedName("buildPhoto")
        private String buildPhoto;
        @SerializedName("buildAddr")
        private String buildAddr;
        @SerializedName("roomText")
        private String roomText;
        /**
         * The low and high areas are separate Strings with no check that low is not greater than
         * high; parse both before comparing.
         */
        @SerializedName("areaLow")
        private String areaLow;
        @SerializedName("areaHigh")
        private String areaHigh;
        /**
         * Kept as display text, not a number, so it cannot be summed or sorted numerically without
         * parsing first.
         */
        @SerializedName("priceText")
        private String priceText;
        /**
         * A String stored as sent; no date parsing happens here, so its format is whatever the
         * server used.
         */
        @SerializedName("createTime")
        private String createTime;
        /**
         * Status, type, fitment and tag are all free Strings; no set of allowed values is enforced
         * by this class.
         */
        @SerializedName("buildStatus")
        private String buildStatus;
        @SerializedName("buildType")
        private String buildType;
        @SerializedName("buildFitment")
        private String buildFitment;
        @SerializedName("buildTag")
        private String buildTag;
        /**
         * Null when absent, otherwise the consultants for this building; the getter returns the
         * list itself.
         */
        @SerializedName("sales")
        private List<SalesBean> sales;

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

        public String getBuildPhoto() {
            return buildPhoto;
        }

        public void setBuildPhoto(String buildPhoto) {
            this.buildPhoto = buildPhoto;
        }

        public String getBuildAddr() {
            return buildAddr;
        }

        public void setBuildAddr(String buildAddr) {
            this.buildAddr = buildAddr;
        }

        public String getRoomText() {
            return roomText;
        }

        public void setRoomText(String roomText) {
            this.roomText = roomText;
        }

        public String getAreaLow() {
            return areaLow;
        }

        public void setAreaLow(String areaLow) {
            this.areaLow = areaLow;
        }

        public String getAreaHigh() {
            return areaHigh;
        }

        public void setAreaHigh(String areaHigh) {
            this.areaHigh = areaHigh;
        }

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBuildStatus() {
            return buildStatus;
        }

        public void setBuildStatus(String buildStatus) {
            this.buildStatus = buildStatus;
        }

        public String getBuildType() {
            return buildType;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public String getBuildFitment() {
            return buildFitment;
        }

        public void setBuildFitment(String buildFitment) {
            this.buildFitment = buildFitment;
        }

        public String getBuildTag() {
            return buildTag;
        }

        public void setBuildTag(String buildTag) {
            this.buildTag = buildTag;
        }

        public List<SalesBean> getSales() {
            return sales;
        }

        public void setSales(List<SalesBean> sales) {
            this.sales = sales;
        }

        /**
         * One consultant entry, nested two levels deep and serialized as its own class with its
         * own serialVersionUID.
         */
        public static class SalesBean implements Serializable {
            private static final long serialVersionUID = 1L;

            @SerializedName("userId")
            private String userId;
            @SerializedName("userName")
            private String userName;
            @SerializedName("userPhoto")
            private String userPhoto;
            @SerializedName("saleMobile")
            private String saleMobile;
            /**
             * Each sales entry carries its own buildId and buildName, parsed independently of the
             * enclosing ListBean's fields; nothing here ties the two together.
             */
            @SerializedName("buildId")
            private String buildId;
            @SerializedName("buildName")
            private String buildName;
            /**
             * A per-person city id, stored separately from anything on the enclosing building.
             */
            @SerializedName("cityId")
            private String cityId;
            /**
             * A primitive boolean, so a JSON true sets it and a missing key leaves it false.
             */
            @SerializedName("qrcodeFlag")
            private boolean qrcodeFlag;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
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

            public String getSaleMobile() {
                return saleMobile;
            }

            public void setSaleMobile(String saleMobile) {
                this.saleMobile = saleMobile;
            }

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

            public boolean isQrcodeFlag() {
                return qrcodeFlag;
            }

            public void setQrcodeFlag(boolean qrcodeFlag) {
                this.qrcodeFlag = qrcodeFlag;
            }
        }
    }
}
