/*
 * Gson-mapped result of an assessment query. It holds a building's price summary, a city-wide
 * ratio and unit price, a list of surrounding buildings, and monthly price series for the city,
 * region and building. Every JSON key is named with SerializedName, so renaming a Java field does
 * not change parsing. Each nested class is a static bean with getters and setters and no logic,
 * and every one implements Serializable, so a parsed result can be Java-serialized as a whole;
 * Gson fills List fields with ArrayList, and BrokenLineModel.DataBean is Serializable too. Prices
 * and ratios stay strings, with units and percent signs included, as in the sample values.
 */
package com.taldetor.zdzf.ui.apartment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessmentInfoModel implements java.io.Serializable {
    /**
     * buildData : {"ratioByLastMonthForPrice":"0.0%","ratioByLastYearForPrice":"0.0%","unitPrice":"10000元/平米"}
     * cityRatioByMonthPrice : -0.9%
     * buildTrendData : {"buildId":1917,"buildName":"1-幸福里","cityId":2,"cityName":"深圳","city":[{"price":"24084","priceMonths":"2017-08","trend":"2.46%","trendRatio":"-50.95%"}],"regName":"南山区","region":[{"price":"16682","priceMonths":"2017-08","trend":"-5.49%"}],"house":[{"price":"14065","priceMonths":"2017-08","trend":"0.86%"}]}
     */

    @SerializedName("buildData")
    private BuildDataBean buildData;
    /**
     * This uses the same key as a field in RoundDataBean; the two are filled separately, each from
     * its own level of the JSON.
     */
    @SerializedName("cityRatioByMonthPrice")
    private String cityRatioByMonthPrice;
    /**
     * Stays null when the response has no roundData key, as does each other object field in this
     * class.
     */
    @SerializedName("roundData")
    private RoundDataBean roundData;
    @SerializedName("buildTrendData")
    private BuildTrendDataBean buildTrendData;
    /**
     * Sits beside cityRatioByMonthPrice at the top level; a field with the same key also exists
     * inside RoundDataBean.
     */
    @SerializedName("cityUnitPrice")
    private String cityUnitPrice;

    public String getCityUnitPrice() {
        return cityUnitPrice;
    }

    public void setCityUnitPrice(String cityUnitPrice) {
        this.cityUnitPrice = cityUnitPrice;
    }

    public String getCityRatioByMonthPrice() {
        return cityRatioByMonthPrice;
    }

    public void setCityRatioByMonthPrice(String cityRatioByMonthPrice) {
        this.cityRatioByMonthPrice = cityRatioByMonthPrice;
    }

    public BuildTrendDataBean getBuildTrendData() {
        return buildTrendData;
    }

    public void setBuildTrendData(BuildTrendDataBean buildTrendData) {
        this.buildTrendData = buildTrendData;
    }

    public RoundDataBean getRoundData() {
        return roundData;
    }

    public void setRoundData(RoundDataBean roundData) {
        this.roundData = roundData;
    }

    public BuildDataBean getBuildData() {
        return buildData;
    }

    public void setBuildData(BuildDataBean buildData) {
        this.buildData = buildData;
    }

    /**
     * Price summary for the assessed building: a unit price and its change against last month and
     * last year, all kept as display strings.
     */
    public static class BuildDataBean implements java.io.Serializable {
        /**
         * ratioByLastMonthForPrice : 0.0%
         * ratioByLastYearForPrice : 0.0%
         * unitPrice : 10000元/平米
         */

        @SerializedName("ratioByLastMonthForPrice")
        private String ratioByLastMonthForPrice;
        @SerializedName("ratioByLastYearForPrice")
        private String ratioByLastYearForPrice;
        @SerializedName("unitPrice")
        private String unitPrice;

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
    }

    /**
     * City-wide figures, the list of surrounding buildings, and a free-text specialFactors value.
     */
    public static class RoundDataBean implements java.io.Serializable {
        /**
         * cityRatioByMonthPrice : -0.8%
         * cityUnitPrice : 31030元/平方米
         */

        @SerializedName("cityRatioByMonthPrice")
        private String cityRatioByMonthPrice;
        /**
         * Gson reads this list from any of the keys build_round, buildRound or hotBuildInfoList,
         * so responses that use any of these names all fill it. It is written back out under
         * build_round. If more than one of these keys is present, the last one read wins.
         */
        @SerializedName(value = "build_round",alternate = {"buildRound","hotBuildInfoList"})
        private List<BuildRoundBean> buildRound;
        @SerializedName("cityUnitPrice")
        private String cityUnitPrice;
        /**
         * Stays null when the key is absent; nothing here parses or checks it.
         */
        @SerializedName("specialFactors")
        private String specialFactors;//特殊因素

        public String getSpecialFactors() {
            return specialFactors;
        }

        public void setSpecialFactors(String specialFactors) {
            this.specialFactors = specialFactors;
        }

        public String getCityUnitPrice() {
            return cityUnitPrice;
        }

        public void setCityUnitPrice(String cityUnitPrice) {
            this.cityUnitPrice = cityUnitPrice;
        }

        public String getCityRatioByMonthPrice() {
            return cityRatioByMonthPrice;
        }

        public void setCityRatioByMonthPrice(String cityRatioByMonthPrice) {
            this.cityRatioByMonthPrice = cityRatioByMonthPrice;
        }

        public List<BuildRoundBean> getBuildRound() {
            return buildRound;
        }

        public void setBuildRound(List<BuildRoundBean> buildRound) {
            this.buildRound = buildRound;
        }

        /**
         * One surrounding building. Every field is a string, buildId included, while
         * BuildTrendDataBean holds buildId as an int, so comparing the two needs a conversion.
         */
        public static class BuildRoundBean implements java.io.Serializable {
            /**
             * buildId : 58
             * buildName : 华侨城四方海洲
             * distance : 2.47公里
             * houseArea : 101
             * houseType : 3室0厅1卫
             * rentPrice : 3001~4500元/月
             * unitPrice : 167223元/平方米
             */

            @SerializedName("buildId")
            private String buildId;
            @SerializedName("buildName")
            private String buildName;
            /**
             * The unit stays inside the text, as in the sample "2.47公里", so the value must be
             * parsed before any numeric use.
             */
            @SerializedName("distance")
            private String distance;
            @SerializedName("houseArea")
            private String houseArea;
            @SerializedName("houseType")
            private String houseType;
            @SerializedName("rentPrice")
            private String rentPrice;
            @SerializedName("unitPrice")
            private String unitPrice;
            /**
             * The coordinates are strings as well. Their JSON keys are yLatitude and xLongitude,
             * and the getters keep the lowercase x and y after "get".
             */
            @SerializedName("yLatitude")
            private String yLatitude;
            @SerializedName("xLongitude")
            private String xLongitude;
            /**
             * Month-on-month change in rent and sale price, kept as strings; if a key is absent,
             * its field stays null.
             */
            @SerializedName("ratioByLastMonthForRentPrice")
            private String ratioByLastMonthForRentPrice;
            @SerializedName("ratioByLastMonthForSalePrice")
            private String ratioByLastMonthForSalePrice;

            public String getBuildId() {
                return buildId;
            }

            public void setBuildId(String buildId) {
                this.buildId = buildId;
            }

            public String getHouseType() {
                return houseType;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            public String getHouseArea() {
                return houseArea;
            }

            public void setHouseArea(String houseArea) {
                this.houseArea = houseArea;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getBuildName() {
                return buildName;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public String getRatioByLastMonthForSalePrice() {
                return ratioByLastMonthForSalePrice;
            }

            public void setRatioByLastMonthForSalePrice(String ratioByLastMonthForSalePrice) {
                this.ratioByLastMonthForSalePrice = ratioByLastMonthForSalePrice;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getRatioByLastMonthForRentPrice() {
                return ratioByLastMonthForRentPrice;
            }

            public void setRatioByLastMonthForRentPrice(String ratioByLastMonthForRentPrice) {
                this.ratioByLastMonthForRentPrice = ratioByLastMonthForRentPrice;
            }

            public String getxLongitude() {
                return xLongitude;
            }

            public void setxLongitude(String xLongitude) {
                this.xLongitude = xLongitude;
            }

            public String getyLatitude() {
                return yLatitude;
            }

            public void setyLatitude(String yLatitude) {
                this.yLatitude = yLatitude;
            }

            public String getRentPrice() {
                return rentPrice;
            }

            public void setRentPrice(String rentPrice) {
                this.rentPrice = rentPrice;
            }
        }
    }

    /**
     * Price trend for one building together with its city and district; each of the three lists is
     * a series of monthly points.
     */
    public static class BuildTrendDataBean implements java.io.Serializable {
        /**
         * buildId : 1917
         * buildName : 1-幸福里
         * cityId : 2
         * cityName : 深圳
         * city : [{"price":"24084","priceMonths":"2017-08","trend":"2.46%","trendRatio":"-50.95%"}]
         * regName : 南山区
         * region : [{"price":"16682","priceMonths":"2017-08","trend":"-5.49%"}]
         * house : [{"price":"14065","priceMonths":"2017-08","trend":"0.86%"}]
         */

        @SerializedName("buildId")
        private int buildId;
        @SerializedName("buildName")
        private String buildName;
        /**
         * buildId and cityId are ints, so a missing key leaves 0 rather than null, and the JSON
         * value must be something Gson can read as an int.
         */
        @SerializedName("cityId")
        private int cityId;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("regName")
        private String regName;
        /**
         * city, region and house share the DataBean point type; points without a trendRatio key
         * keep that field null.
         */
        @SerializedName("city")
        private List<BrokenLineModel.DataBean> city;
        @SerializedName("region")
        private List<BrokenLineModel.DataBean> region;
        @SerializedName("house")
        private List<BrokenLineModel.DataBean> house;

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
    }

}
