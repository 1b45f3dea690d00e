/*
 * A plain data holder for one building's price-trend data, filled and read only through its
 * getters and setters. Three lists of BrokenLineModel.DataBean hold separate series for city,
 * region and house, and prices and month or year ratios are kept as strings. Gson's annotation on
 * the community-expert field ties it to the JSON key "biddBuilder"; with Gson, the other fields
 * use their own names as keys. No method checks or derives a value, so each getter returns
 * whatever was last set, or null or 0 when nothing was set.
 */
package com.taldetor.zdzf.ui.apartment.model;

import com.google.gson.annotations.SerializedName;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.HouseListModel;

import java.util.List;

public class TrendTotal {
    private int buildId;
    private String buildName;
    private String cityName;
    private String regName;
    private int cityId;
    /**
     * Series for the city, region and house levels share one element type, so one chart routine
     * can draw any of them; any list may be null if its key is absent.
     */
    private List<BrokenLineModel.DataBean> city;
    private List<BrokenLineModel.DataBean> region;
    private List<BrokenLineModel.DataBean> house;
    /**
     * Price and ratio values are kept as the text received, with no number parsing or formatting
     * here.
     */
    private  String unitPrice;
    private String ratioByLastMonthForPrice;
    private String ratioByLastYearForPrice;

    /**
     * Reads the houseList field, which is declared further down the class next to communityExpert.
     */
    public List<HouseListBean> getHouseList(){
        return houseList;
    }
    public void setHouseList(List<HouseListBean> houseList){
        this.houseList=houseList;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRatioByLastYearForPrice() {
        return ratioByLastYearForPrice;
    }

    public void setRatioByLastYearForPrice(String ratioByLastYearForPrice) {
        this.ratioByLastYearForPrice = ratioByLastYearForPrice;
    }

    public String getRatioByLastMonthForPrice() {
        return ratioByLastMonthForPrice;
    }

    public void setRatioByLastMonthForPrice(String ratioByLastMonthForPrice) {
        this.ratioByLastMonthForPrice = ratioByLastMonthForPrice;
    }

    /**
     * Held as a String rather than a boolean, so callers must compare its text themselves.
     */
    private String isNearHouse;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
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

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }
    /**
     * The JSON key "biddBuilder" fills this field because of the annotation, not the field's own
     * name.
     */
    @SerializedName("biddBuilder")
    private HouseListModel.CommunityExpert communityExpert;
    private List<HouseListBean> houseList;

    public List<BrokenLineModel.DataBean> getCity() {
        return city;
    }

    public void setCity(List<BrokenLineModel.DataBean> city) {
        this.city = city;
    }

    public List<BrokenLineModel.DataBean> getRegion() {
        return region;
    }

    public void setRegion(List<BrokenLineModel.DataBean> region) {
        this.region = region;
    }

    public List<BrokenLineModel.DataBean> getHouse() {
        return house;
    }

    public void setHouse(List<BrokenLineModel.DataBean> house) {
        this.house = house;
    }

    public HouseListModel.CommunityExpert getCommunityExpert() {
        return communityExpert;
    }
    public String getIsNearHouse() {
        return isNearHouse;
    }

    public void setIsNearHouse(String isNearHouse) {
        this.isNearHouse = isNearHouse;
    }
    public void setCommunityExpert(HouseListModel.CommunityExpert communityExpert) {
        this.communityExpert = communityExpert;
    }
}
