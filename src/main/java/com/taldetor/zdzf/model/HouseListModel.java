/*
 * Carries one page of house-list results as Gson parses it: two counters, two lists of the same
 * element type and one nested CommunityExpert object. Because houseList and topHouseList share
 * HouseListBean, code that draws one entry can draw entries from either list. Nothing here checks
 * the counters against the list sizes; they are kept exactly as sent. Every type in the tree
 * implements Serializable with its own fixed serialVersionUID, so the whole page can be stored or
 * passed between components in one piece.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One page of a house list: the houses, the houses put on top, their counts and the expert of the
 * community searched.
 */
public class HouseListModel implements Serializable {
    /**
     * Fixed at 1 so copies serialized earlier still load after fields change; altering it makes
     * those copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so a reply without this key leaves 0, and 0 cannot be told apart from a
     * missing count.
     */
    @SerializedName("total")
    private int total;
    /**
     * Parsed independently of total and of either list's size, and also left at 0 when the key is
     * absent.
     */
    @SerializedName("trueHouseNum")
    private int trueHouseNum;
    /**
     * Null, not empty, when the key is missing; the getter hands back this same list object.
     */
    @SerializedName("houseList")
    private List<HouseListBean> houseList;
    /**
     * Kept apart from houseList so the two groups stay separate; it may be null when the reply
     * omits it.
     */
    @SerializedName("topHouseList")
    private List<HouseListBean> topHouseList;
    /**
     * Null when the reply has no such object; callers must check before reading its fields.
     */
    @SerializedName("communityExpert")
    private CommunityExpert communityExpert;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTrueHouseNum() {
        return trueHouseNum;
    }

    public void setTrueHouseNum(int trueHouseNum) {
        this.trueHouseNum = trueHouseNum;
    }

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseListBean> houseList) {
        this.houseList = houseList;
    }

    public List<HouseListBean> getTopHouseList() {
        return topHouseList;
    }

    public void setTopHouseList(List<HouseListBean> topHouseList) {
        this.topHouseList = topHouseList;
    }

    public CommunityExpert getCommunityExpert() {
        return communityExpert;
    }

    public void setCommunityExpert(CommunityExpert communityExpert) {
        this.communityExpert = communityExpert;
    }

    /**
     * Static nested class, so Gson and Java serialization can create it without an enclosing
     * HouseListModel; it has its own serialVersionUID because it is serialized as a separate
     * class.
     */
    public static class CommunityExpert implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("cityId")
        private String cityId;
        @SerializedName("buildOwnerArchiveId")
        private String buildOwnerArchiveId;
        @SerializedName("buildOwnerName")
        private String buildOwnerName;
        @SerializedName("buildOwnerMobile")
        private String buildOwnerMobile;
        @SerializedName("buildOwnerPicUrl")
        private String buildOwnerPicUrl;
        /**
         * The buy and rent money values are Strings kept as the server sent them; convert them
         * before any arithmetic or comparison.
         */
        @SerializedName("buyMoney")
        private String buyMoney;
        @SerializedName("rentMoney")
        private String rentMoney;
        /**
         * Also stored as plain text with no parsing or splitting, whatever its content.
         */
        @SerializedName("serviceRegs")
        private String serviceRegs;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getBuildOwnerArchiveId() {
            return buildOwnerArchiveId;
        }

        public void setBuildOwnerArchiveId(String buildOwnerArchiveId) {
            this.buildOwnerArchiveId = buildOwnerArchiveId;
        }

        public String getBuildOwnerName() {
            return buildOwnerName;
        }

        public void setBuildOwnerName(String buildOwnerName) {
            this.buildOwnerName = buildOwnerName;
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

        public String getBuyMoney() {
            return buyMoney;
        }

        public void setBuyMoney(String buyMoney) {
            this.buyMoney = buyMoney;
        }

        public String getRentMoney() {
            return rentMoney;
        }

        public void setRentMoney(String rentMoney) {
            this.rentMoney = rentMoney;
        }

        public String getServiceRegs() {
            return serviceRegs;
        }

        public void setServiceRegs(String serviceRegs) {
            this.serviceRegs = serviceRegs;
        }
    }
}
