/*
 * One page of building listings for an agent-detail screen: pages and total counts plus a list of
 * NewHouseModel rows. NewHouseModel is a static nested bean with one getter and setter per field
 * and no logic, so every value comes back exactly as stored. Its int fields stay 0 when never set,
 * while strings and the three Object-typed fields stay null, so callers cannot tell a missing int
 * from a real 0.
 */
package com.taldetor.zdzf.model;

import java.util.List;

/**
 * 经纪人详情界面楼盘列表
 */
public class AgentDetailNewHouseListModel {

    /**
     * Page count, kept apart from total; nothing here derives one from the other or checks that
     * the list size fits either.
     */
    private int pages; //总页数
    private int total;
    /**
     * Held by reference, not copied; null until set, so guard before iterating.
     */
    private List<NewHouseModel> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }


    public List<NewHouseModel> getList() {
        return list;
    }

    public void setList(List<NewHouseModel> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be created and deserialized without an outer list instance.
     */
    public static class NewHouseModel {

        private int buildId;
        private String buildName;
        private String priceUnit;
        /**
         * Minimum and maximum total price as ints; nothing enforces min <= max, so a row with min
         * 300 and max 0 passes through unchanged.
         */
        private int priceTotalMin;
        private int priceTotalMax;
        private String averagePrice;
        private int regionId;
        private String regionName;
        private int sectionId;
        private String sectionName;
        private String houseUsage;
        /**
         * Area bounds, with the same lack of ordering check as the price pair.
         */
        private int areaMin;
        private int areaMax;
        private String commission;
        private String photoUrl;
        private String shareUrl;
        private int custCount;
        private String buildTag;
        private String cooperateStart;
        private String cooperateEnd;
        /**
         * Stored as a plain int; this class attaches no meaning to particular values and keeps 0
         * when unset.
         */
        private int reportPhoneRestricted;
        private String buildDescript;
        /**
         * Typed as Object, so the runtime type depends on whatever filled it; check with
         * instanceof before casting.
         */
        private Object exclusiveDiscount;
        private Object groupPurchaseDiscount;
        /**
         * hotFlag, systemFlag, buildStatus and isEarnCash are plain ints with no range check, so
         * any value, negatives included, is kept as is.
         */
        private int hotFlag;
        private int systemFlag;
        private int buildStatus;
        private int isEarnCash;
        /**
         * cityId is an Object while bCityId below is an int; they are separate fields with
         * separate accessors and are never synced.
         */
        private Object cityId;
        private int bCityId;
        private String cityName;
        private String buildAddr;
        /**
         * roomText and priceText are ready-made strings; nothing here builds them from the area or
         * price fields.
         */
        private String roomText;
        private String priceText;

        /**
         * Returns the Object as stored; if Gson fills it, a JSON number arrives as a Double, so 12
         * becomes 12.0 and equals(Integer.valueOf(12)) is false.
         */
        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
        }

        /**
         * Accessor name follows bean capitalization of bCityId; the value is 0 when never set.
         */
        public int getBCityId() {
            return bCityId;
        }

        public void setBCityId(int bCityId) {
            this.bCityId = bCityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        /**
         * Returns the raw int; no unit from priceUnit is applied here, so pair the two when
         * displaying.
         */
        public int getPriceTotalMin() {
            return priceTotalMin;
        }

        public void setPriceTotalMin(int priceTotalMin) {
            this.priceTotalMin = priceTotalMin;
        }

        public int getPriceTotalMax() {
            return priceTotalMax;
        }

        public void setPriceTotalMax(int priceTotalMax) {
            this.priceTotalMax = priceTotalMax;
        }

        public String getAveragePrice() {
            return averagePrice;
        }

        public void setAveragePrice(String averagePrice) {
            this.averagePrice = averagePrice;
        }

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getHouseUsage() {
            return houseUsage;
        }

        public void setHouseUsage(String houseUsage) {
            this.houseUsage = houseUsage;
        }

        public int getAreaMin() {
            return areaMin;
        }

        public void setAreaMin(int areaMin) {
            this.areaMin = areaMin;
        }

        public int getAreaMax() {
            return areaMax;
        }

        public void setAreaMax(int areaMax) {
            this.areaMax = areaMax;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Customer count as an int, 0 both when unset and when truly zero.
         */
        public int getCustCount() {
            return custCount;
        }

        public void setCustCount(int custCount) {
            this.custCount = custCount;
        }

        public String getBuildTag() {
            return buildTag;
        }

        public void setBuildTag(String buildTag) {
            this.buildTag = buildTag;
        }

        public String getCooperateStart() {
            return cooperateStart;
        }

        public void setCooperateStart(String cooperateStart) {
            this.cooperateStart = cooperateStart;
        }

        public String getCooperateEnd() {
            return cooperateEnd;
        }

        public void setCooperateEnd(String cooperateEnd) {
            this.cooperateEnd = cooperateEnd;
        }

        /**
         * Returns the stored int unchanged; any interpretation belongs to callers.
         */
        public int getReportPhoneRestricted() {
            return reportPhoneRestricted;
        }

        public void setReportPhoneRestricted(int reportPhoneRestricted) {
            this.reportPhoneRestricted = reportPhoneRestricted;
        }

        public String getBuildDescript() {
            return buildDescript;
        }

        public void setBuildDescript(String buildDescript) {
            this.buildDescript = buildDescript;
        }

        /**
         * Same Object caveat as cityId: cast only after checking the runtime type.
         */
        public Object getExclusiveDiscount() {
            return exclusiveDiscount;
        }

        public void setExclusiveDiscount(Object exclusiveDiscount) {
            this.exclusiveDiscount = exclusiveDiscount;
        }

        public Object getGroupPurchaseDiscount() {
            return groupPurchaseDiscount;
        }

        public void setGroupPurchaseDiscount(Object groupPurchaseDiscount) {
            this.groupPurchaseDiscount = groupPurchaseDiscount;
        }

        public int getHotFlag() {
            return hotFlag;
        }

        public void setHotFlag(int hotFlag) {
            this.hotFlag = hotFlag;
        }

        public int getSystemFlag() {
            return systemFlag;
        }

        public void setSystemFlag(int systemFlag) {
            this.systemFlag = systemFlag;
        }

        public int getBuildStatus() {
            return buildStatus;
        }

        public void setBuildStatus(int buildStatus) {
            this.buildStatus = buildStatus;
        }

        public int getIsEarnCash() {
            return isEarnCash;
        }

        public void setIsEarnCash(int isEarnCash) {
            this.isEarnCash = isEarnCash;
        }

        public String getRoomText() {
            return roomText;
        }

        public void setRoomText(String roomText) {
            this.roomText = roomText;
        }

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public String getBuildAddr() {
            return buildAddr;
        }

        public void setBuildAddr(String buildAddr) {
            this.buildAddr = buildAddr;
        }
    }
}
