/*
 * Gson-mapped price summary for one building, plus monthly price series for its city, its region
 * and the building itself. The top-level fields match the building data in AssessmentInfoModel:
 * the unit price and ratios are strings and the two ids are ints. DataBean is the point type that
 * AssessmentInfoModel and AssessmentInfoForNewModel also use for their lists. A DataBean holds one
 * month's price, trend and trend ratio as strings, an optional house type, and a public float Y
 * that code can set and that JSON can also fill under the key Y.
 */
package com.taldetor.zdzf.ui.apartment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrokenLineModel implements Serializable {

    /**
     * unitPrice : 268139
     * ratioByLastYearForPrice :  -15.51%
     * buildName : 水岸天城
     * cityName : 深圳市
     * ratioByLastMonthForPrice : 4.31%
     * regName : 南山区
     * buildId : 27
     * cityId : 2
     */

    @SerializedName("unitPrice")
    private String unitPrice;
    @SerializedName("ratioByLastYearForPrice")
    private String ratioByLastYearForPrice;
    @SerializedName("buildName")
    private String buildName;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("ratioByLastMonthForPrice")
    private String ratioByLastMonthForPrice;
    @SerializedName("regName")
    private String regName;
    /**
     * buildId and cityId are ints, so a missing key leaves 0 rather than null.
     */
    @SerializedName("buildId")
    private int buildId;
    @SerializedName("cityId")
    private int cityId;
    /**
     * price : 24084
     * priceMonths : 2017-08
     * trend : 2.46%
     * trendRatio : -50.95%
     */

    @SerializedName("city")
    private List<DataBean> city;
    /**
     * price : 16682
     * priceMonths : 2017-08
     * trend : -5.49%
     */

    @SerializedName("region")
    private List<DataBean> region;
    /**
     * price : 14065
     * priceMonths : 2017-08
     * trend : 0.86%
     */

    @SerializedName("house")
    private List<DataBean> house;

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

    public List<DataBean> getCity() {
        return city;
    }

    public void setCity(List<DataBean> city) {
        this.city = city;
    }

    public List<DataBean> getRegion() {
        return region;
    }

    public void setRegion(List<DataBean> region) {
        this.region = region;
    }

    public List<DataBean> getHouse() {
        return house;
    }

    public void setHouse(List<DataBean> house) {
        this.house = house;
    }

    /**
     * A point can come from JSON or be built by hand with the two-argument constructor. There is
     * no no-argument constructor, so Gson creates instances without running any constructor.
     */
    public static class DataBean implements Serializable{
        @SerializedName("price")
        private String price;
        @SerializedName("priceMonths")
        private String priceMonths;
        @SerializedName("trend")
        private String trend;
        /**
         * Null on points whose JSON has no trendRatio key.
         */
        @SerializedName("trendRatio")
        private String trendRatio;

        public float getY() {
            return Y;
        }

        public void setY(float y) {
            Y = y;
        }

        /**
         * Y has no SerializedName, so Gson reads and writes it under the field name "Y". Because
         * it is public, code can set it directly as well as through setY. It is 0 until something
         * sets it.
         */
        public float Y;

        public String getTrendRatio() {
            return trendRatio;
        }

        public void setTrendRatio(String trendRatio) {
            this.trendRatio = trendRatio;
        }

        public String getTrend() {
            return trend;
        }

        public void setTrend(String trend) {
            this.trend = trend;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Only price and priceMonths are set here; trend, trendRatio and houseType stay null, and
         * Y stays 0, until a setter assigns them.
         */
        public DataBean(String price, String priceMonths) {
            this.price = price;
            this.priceMonths = priceMonths;
        }


        /**
         * Declared after the constructor but mapped like the other fields; it stays null when the
         * key is absent.
         */
        @SerializedName("houseType")
        private String houseType;

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getPriceMonths() {
            return priceMonths;
        }

        public void setPriceMonths(String priceMonths) {
            this.priceMonths = priceMonths;
        }

    }
}
