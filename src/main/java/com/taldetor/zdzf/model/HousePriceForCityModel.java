/*
 * Carries per-city choices for house filters. For buying, renting, leasing, sale and shared
 * renting there is a list of area options and a list of price options, plus String values naming
 * the default or index to preselect, and there is a floor option list with its default. No field
 * has @SerializedName, so Gson matches JSON keys to the exact field names, such as hezuPriceList.
 * The nested BuildListBean holds one building entry with a checked flag, and the outer model keeps
 * a list of them. Every accessor simply reads or writes a field, and no method relates a default
 * to its list.
 */
package com.taldetor.zdzf.model;

import java.io.Serializable;
import java.util.List;

public class HousePriceForCityModel implements Serializable {
    /**
     * Index and default values are kept as Strings and are not checked against the matching option
     * list, so an index past the end, or a default missing from the list, is stored as given.
     */
    private String buyAreaIndex;//出售面积区间
    private String rentAreaIndex;//出租面积区间

    private String buyPriceIndex;//购房价格区间
    private String rentPriceIndex;//租房价格区间

    private String leaseAreaDefault;//租房面积默认
    private String leasePriceDefault;//租房价格默认

    private String saleAreaDefault;//购房面积默认
    private String salePriceDefault;//购房价格默认

    /**
     * Option lists keep the order they had in the JSON. A key missing from the JSON leaves the
     * list null rather than empty, so readers must check for null.
     */
    private List<String> buyPrice;//购房价格
    private List<String> buyArea;//购房面积
    private List<String> rentArea;//租房面积
    private List<String> rentPrice;//租房价格
    private List<String> leaseArea;//房屋出租面积
    private List<String> leasePriceList;//房屋出租价格
    private List<String> saleArea;//房屋出售面积
    private List<String> salePriceList;//房屋出售价格

    private List<String> hezuArea;//房屋合租面积
    private List<String> hezuPriceList;//房屋合租价格

    private String hezuAreaDefault;//合租面积默认
    private String hezuPriceDefault;//合租价格默认

    private List<String> floorList;//楼层筛选
    private String floorDefault;//楼层默认

    /**
     * BuildListBean implements Serializable, so this model can be put into a Bundle or
     * Intent, or written with Java serialization, when this list holds entries.
     */
    private List<BuildListBean> buildList;//APP新房tab上的楼盘列表数据


    public String getBuyAreaIndex() {
        return buyAreaIndex;
    }

    public void setBuyAreaIndex(String buyAreaIndex) {
        this.buyAreaIndex = buyAreaIndex;
    }

    public String getRentAreaIndex() {
        return rentAreaIndex;
    }

    public void setRentAreaIndex(String rentAreaIndex) {
        this.rentAreaIndex = rentAreaIndex;
    }

    public String getBuyPriceIndex() {
        return buyPriceIndex;
    }

    public void setBuyPriceIndex(String buyPriceIndex) {
        this.buyPriceIndex = buyPriceIndex;
    }

    public String getRentPriceIndex() {
        return rentPriceIndex;
    }

    public void setRentPriceIndex(String rentPriceIndex) {
        this.rentPriceIndex = rentPriceIndex;
    }

    public String getLeaseAreaDefault() {
        return leaseAreaDefault;
    }

    public void setLeaseAreaDefault(String leaseAreaDefault) {
        this.leaseAreaDefault = leaseAreaDefault;
    }

    public String getLeasePriceDefault() {
        return leasePriceDefault;
    }

    public void setLeasePriceDefault(String leasePriceDefault) {
        this.leasePriceDefault = leasePriceDefault;
    }

    public String getSaleAreaDefault() {
        return saleAreaDefault;
    }

    public void setSaleAreaDefault(String saleAreaDefault) {
        this.saleAreaDefault = saleAreaDefault;
    }

    public String getSalePriceDefault() {
        return salePriceDefault;
    }

    public void setSalePriceDefault(String salePriceDefault) {
        this.salePriceDefault = salePriceDefault;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes options changes what every
     * other holder of this model sees.
     */
    public List<String> getBuyPrice() {
        return buyPrice;
    }

    /**
     * Keeps the caller's list reference as the field value.
     */
    public void setBuyPrice(List<String> buyPrice) {
        this.buyPrice = buyPrice;
    }

    public List<String> getBuyArea() {
        return buyArea;
    }

    public void setBuyArea(List<String> buyArea) {
        this.buyArea = buyArea;
    }

    public List<String> getRentArea() {
        return rentArea;
    }

    public void setRentArea(List<String> rentArea) {
        this.rentArea = rentArea;
    }

    public List<String> getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(List<String> rentPrice) {
        this.rentPrice = rentPrice;
    }

    public List<String> getLeaseArea() {
        return leaseArea;
    }

    public void setLeaseArea(List<String> leaseArea) {
        this.leaseArea = leaseArea;
    }

    public List<String> getLeasePriceList() {
        return leasePriceList;
    }

    public void setLeasePriceList(List<String> leasePriceList) {
        this.leasePriceList = leasePriceList;
    }

    public List<String> getSaleArea() {
        return saleArea;
    }

    public void setSaleArea(List<String> saleArea) {
        this.saleArea = saleArea;
    }

    public List<String> getSalePriceList() {
        return salePriceList;
    }

    public void setSalePriceList(List<String> salePriceList) {
        this.salePriceList = salePriceList;
    }

    public String getHezuAreaDefault() {
        return hezuAreaDefault;
    }

    public void setHezuAreaDefault(String hezuAreaDefault) {
        this.hezuAreaDefault = hezuAreaDefault;
    }

    public String getHezuPriceDefault() {
        return hezuPriceDefault;
    }

    public void setHezuPriceDefault(String hezuPriceDefault) {
        this.hezuPriceDefault = hezuPriceDefault;
    }

    public List<String> getHezuArea() {
        return hezuArea;
    }

    public void setHezuArea(List<String> hezuArea) {
        this.hezuArea = hezuArea;
    }

    public List<String> getHezuPriceList() {
        return hezuPriceList;
    }

    public void setHezuPriceList(List<String> hezuPriceList) {
        this.hezuPriceList = hezuPriceList;
    }

    public List<String> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<String> floorList) {
        this.floorList = floorList;
    }

    public String getFloorDefault() {
        return floorDefault;
    }

    public void setFloorDefault(String floorDefault) {
        this.floorDefault = floorDefault;
    }

    public List<BuildListBean> getBuildList() {
        return buildList;
    }

    public void setBuildList(List<BuildListBean> buildList) {
        this.buildList = buildList;
    }

    public static class BuildListBean implements Serializable {
        private String buildRegion;//所在区域
        private String regName;//区域名称
        private String buildName;//楼盘名称
        /**
         * Held as an int, so a buildId key absent from the JSON leaves 0, which cannot be told
         * apart from a real id of 0.
         */
        private int buildId;//楼盘ID

        /**
         * Starts false for each new entry; a JSON key isChecked, if present, overrides it during
         * parsing.
         */
        private boolean isChecked = false;//是否选中

        /**
         * The accessor pair is named isChecked/setChecked, which gives a bean property called
         * checked, while Gson works on the field and uses the key isChecked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getBuildRegion() {
            return buildRegion;
        }

        public void setBuildRegion(String buildRegion) {
            this.buildRegion = buildRegion;
        }

        public String getRegName() {
            return regName;
        }

        public void setRegName(String regName) {
            this.regName = regName;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public int getBuildId() {
            return buildId;
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }
    }
}
