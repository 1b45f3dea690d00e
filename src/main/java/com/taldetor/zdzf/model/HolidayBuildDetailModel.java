/*
 * Holds one holiday building's detail as Gson builds it from a flat JSON object, with two nested
 * item types: Layout entries under layoutList and HouseSupport entries under cirPicList. Most
 * values, including prices, dates and fees, stay strings as sent. isCollect is an int, and lat and
 * lng are boxed Doubles. Missing keys leave the reference fields null and isCollect at 0. The
 * nested types are Serializable too, so the whole detail can go through Java serialization
 * together with the ArrayLists that Gson creates.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A holiday (resort) building's detail page.
 */
public class HolidayBuildDetailModel implements Serializable {
    /**
     * Fixes the serialized form's version so that added fields do not break reading objects
     * written earlier.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("buildId")
    private String buildId;
    @SerializedName("buildName")
    private String buildName;
    @SerializedName("buildAddr")
    private String buildAddr;
    /**
     * The picture fields hold the strings exactly as sent, and nothing here checks their form.
     */
    @SerializedName("bannerPic")
    private String bannerPic;
    @SerializedName("metaInfo")
    private String metaInfo;
    /**
     * openDate is text, not a date type, so any formatting or comparison is left to the caller.
     */
    @SerializedName("openDate")
    private String openDate;
    /**
     * price is kept apart from priceUnit, so showing one without the other loses the unit.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("priceUnit")
    private String priceUnit;
    /**
     * isCollect is an int. A missing key reads as 0, and a JSON boolean or non-numeric text makes
     * Gson reject the object.
     */
    @SerializedName("isCollect")
    private int isCollect;
    @SerializedName("introduceTitle")
    private String introduceTitle;
    @SerializedName("introduceDesc")
    private String introduceDesc;
    /**
     * Holds one plain string per introduction picture, in server order. It is null when the key is
     * absent.
     */
    @SerializedName("introducePicList")
    private List<String> introducePicList;
    @SerializedName("layoutTitle")
    private String layoutTitle;
    @SerializedName("layoutDesc")
    private String layoutDesc;
    /**
     * Each element becomes a Layout. An empty JSON array gives an empty list and a missing key
     * gives null.
     */
    @SerializedName("layoutList")
    private List<Layout> layoutList;
    @SerializedName("buildTitle")
    private String buildTitle;
    @SerializedName("buildDesc")
    private String buildDesc;
    @SerializedName("innerPic")
    private String innerPic;
    @SerializedName("buildPicFont")
    private String buildPicFont;
    /**
     * The coordinates are boxed Doubles, so a missing one is null rather than 0.0, which would be
     * a real point. Unboxing either without a check throws NullPointerException.
     */
    @SerializedName("lat")
    private Double lat;
    @SerializedName("lng")
    private Double lng;
    @SerializedName("parkingPlace")
    private String parkingPlace;
    @SerializedName("hotStyle")
    private String hotStyle;
    @SerializedName("parkingRate")
    private String parkingRate;
    @SerializedName("propertyFee")
    private String propertyFee;
    @SerializedName("innerCase")
    private String innerCase;
    @SerializedName("trafficTitle")
    private String trafficTitle;
    /**
     * The traffic text comes in a short and a full form. This class keeps both and picks neither.
     */
    @SerializedName("trafficDescSimple")
    private String trafficDescSimple;
    @SerializedName("trafficDescFull")
    private String trafficDescFull;
    @SerializedName("trafficPic")
    private String trafficPic;
    @SerializedName("addCaseTitle")
    private String addCaseTitle;
    @SerializedName("addCaseDesc")
    private String addCaseDesc;
    /**
     * Each entry carries a picture string and its description, in the order of the JSON array.
     */
    @SerializedName("cirPicList")
    private List<HouseSupport> cirPicList;
    @SerializedName("shareUrl")
    private String shareUrl;
    /**
     * Kept as a string so its digits and any separators stay exactly as sent.
     */
    @SerializedName("buildPhone400Num")
    private String buildPhone400Num;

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

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getIntroduceTitle() {
        return introduceTitle;
    }

    public void setIntroduceTitle(String introduceTitle) {
        this.introduceTitle = introduceTitle;
    }

    public String getIntroduceDesc() {
        return introduceDesc;
    }

    public void setIntroduceDesc(String introduceDesc) {
        this.introduceDesc = introduceDesc;
    }

    public List<String> getIntroducePicList() {
        return introducePicList;
    }

    public void setIntroducePicList(List<String> introducePicList) {
        this.introducePicList = introducePicList;
    }

    public String getLayoutTitle() {
        return layoutTitle;
    }

    public void setLayoutTitle(String layoutTitle) {
        this.layoutTitle = layoutTitle;
    }

    public String getLayoutDesc() {
        return layoutDesc;
    }

    public void setLayoutDesc(String layoutDesc) {
        this.layoutDesc = layoutDesc;
    }

    public List<Layout> getLayoutList() {
        return layoutList;
    }

    public void setLayoutList(List<Layout> layoutList) {
        this.layoutList = layoutList;
    }

    public String getBuildTitle() {
        return buildTitle;
    }

    public void setBuildTitle(String buildTitle) {
        this.buildTitle = buildTitle;
    }

    public String getBuildDesc() {
        return buildDesc;
    }

    public void setBuildDesc(String buildDesc) {
        this.buildDesc = buildDesc;
    }

    public String getInnerPic() {
        return innerPic;
    }

    public void setInnerPic(String innerPic) {
        this.innerPic = innerPic;
    }

    public String getBuildPicFont() {
        return buildPicFont;
    }

    public void setBuildPicFont(String buildPicFont) {
        this.buildPicFont = buildPicFont;
    }

    /**
     * Returns null when the coordinate was not sent, so callers check for null before treating it
     * as a number.
     */
    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getParkingPlace() {
        return parkingPlace;
    }

    public void setParkingPlace(String parkingPlace) {
        this.parkingPlace = parkingPlace;
    }

    public String getHotStyle() {
        return hotStyle;
    }

    public void setHotStyle(String hotStyle) {
        this.hotStyle = hotStyle;
    }

    public String getParkingRate() {
        return parkingRate;
    }

    public void setParkingRate(String parkingRate) {
        this.parkingRate = parkingRate;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public String getInnerCase() {
        return innerCase;
    }

    public void setInnerCase(String innerCase) {
        this.innerCase = innerCase;
    }

    public String getTrafficTitle() {
        return trafficTitle;
    }

    public void setTrafficTitle(String trafficTitle) {
        this.trafficTitle = trafficTitle;
    }

    public String getTrafficDescSimple() {
        return trafficDescSimple;
    }

    public void setTrafficDescSimple(String trafficDescSimple) {
        this.trafficDescSimple = trafficDescSimple;
    }

    public String getTrafficDescFull() {
        return trafficDescFull;
    }

    public void setTrafficDescFull(String trafficDescFull) {
        this.trafficDescFull = trafficDescFull;
    }

    public String getTrafficPic() {
        return trafficPic;
    }

    public void setTrafficPic(String trafficPic) {
        this.trafficPic = trafficPic;
    }

    public String getAddCaseTitle() {
        return addCaseTitle;
    }

    public void setAddCaseTitle(String addCaseTitle) {
        this.addCaseTitle = addCaseTitle;
    }

    public String getAddCaseDesc() {
        return addCaseDesc;
    }

    public void setAddCaseDesc(String addCaseDesc) {
        this.addCaseDesc = addCaseDesc;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this model.
     */
    public List<HouseSupport> getCirPicList() {
        return cirPicList;
    }

    public void setCirPicList(List<HouseSupport> cirPicList) {
        this.cirPicList = cirPicList;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getBuildPhone400Num() {
        return buildPhone400Num;
    }

    public void setBuildPhone400Num(String buildPhone400Num) {
        this.buildPhone400Num = buildPhone400Num;
    }

    /**
     * Holds one layoutList entry: a large and a thumbnail picture string, plus text for type,
     * area, introduction and features, all kept as strings.
     */
    public static class Layout implements Serializable {
        /**
         * Nested classes need their own serialVersionUID, because each class's value is checked
         * separately when read back.
         */
        private static final long serialVersionUID = 1L;

        @SerializedName("layoutBigPic")
        private String layoutBigPic;
        @SerializedName("layoutThumbPic")
        private String layoutThumbPic;
        @SerializedName("houseType")
        private String houseType;
        /**
         * houseArea here is text, so any unit or range in it passes through unparsed.
         */
        @SerializedName("houseArea")
        private String houseArea;
        @SerializedName("houseIntro")
        private String houseIntro;
        @SerializedName("houseFeature")
        private String houseFeature;

        public String getLayoutBigPic() {
            return layoutBigPic;
        }

        public void setLayoutBigPic(String layoutBigPic) {
            this.layoutBigPic = layoutBigPic;
        }

        public String getLayoutThumbPic() {
            return layoutThumbPic;
        }

        public void setLayoutThumbPic(String layoutThumbPic) {
            this.layoutThumbPic = layoutThumbPic;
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

        public String getHouseIntro() {
            return houseIntro;
        }

        public void setHouseIntro(String houseIntro) {
            this.houseIntro = houseIntro;
        }

        public String getHouseFeature() {
            return houseFeature;
        }

        public void setHouseFeature(String houseFeature) {
            this.houseFeature = houseFeature;
        }
    }

    /**
     * Holds one cirPicList item: a picture string and its description, both null when their key is
     * absent.
     */
    public static class HouseSupport implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("picUrl")
        private String picUrl;
        @SerializedName("picDesc")
        private String picDesc;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPicDesc() {
            return picDesc;
        }

        public void setPicDesc(String picDesc) {
            this.picDesc = picDesc;
        }
    }
}
