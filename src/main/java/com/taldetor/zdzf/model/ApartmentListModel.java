/*
 * Holds one page of an apartment listing, laid out for Gson: a banner string, a total count, a
 * page size and a list of entries. Each ListBean entry carries apartment-level fields, a parallel
 * set of room fields and a booking id, all as strings. The only computed value is ListBean.getTag,
 * which joins the entry's uuid, rentType and apartmentType with the city id held by the
 * CommonRepository singleton at the moment of the call.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import com.taldetor.zdzf.data.repository.CommonRepository;

import java.io.Serializable;
import java.util.List;

public class ApartmentListModel implements Serializable{


    /**
     * total : integer 总数
     * pageSize : integer 单页最大记录数
     */
    private String banner;
    /**
     * total and pageSize are ints rather than Strings. A missing key leaves 0, and a value that is
     * not a number makes parsing throw. For example, a total of 45 with a pageSize of 20 fills
     * three pages, since (45 + 20 - 1) / 20 = 3.
     */
    private int total;
    private int pageSize;
    @SerializedName("list")
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The apartment fields and the room fields come from separate keys, and each is optional.
     * Which of them the server fills is not decided here, so either set may be null.
     */
    public static class ListBean implements Serializable{
        /**
         * uuid : integer 公寓id
         * appId : string 公寓类型
         * monthRent : string 月租
         * rentType : integer 租赁方式
         * livingRoomNum : integer 客厅个数
         * toiletNum : integer 卫生间个数
         * photoCount : integer 图片数量
         * bedRoomNum : string 卧室个数
         * hftRegName : string 行政区名称
         * apartmentFitment : string 精装
         * hftBuildId : integer 商圈id
         * hftBuildName : string 商圈名称
         * hftSectionName : string 板座名称
         * thumbUrl : string 缩略图url
         * tags : string 标签
         */

        @SerializedName("uuid")
        private String uuid;
        /**
         * The JSON key "appId" is stored as apartmentType and "appIdCn" as apartmentTypeName, so
         * code that looks for the JSON key names must use these Java names instead.
         */
        @SerializedName("appId")
        private String apartmentType;
        @SerializedName("appIdCn")
        private String apartmentTypeName;
        /**
         * The JSON key "jumpTemplate" is exposed as skipJudgeValue, and its value is passed
         * through unchanged as a string.
         */
        @SerializedName("jumpTemplate")
        private String skipJudgeValue;
        @SerializedName("monthRent")
        private String monthRent;
        @SerializedName("rentType")
        private String rentType;
        @SerializedName("livingRoomNum")
        private String livingRoomNum;
        @SerializedName("toiletNum")
        private String toiletNum;
        @SerializedName("photoCount")
        private String photoCount;
        @SerializedName("bedRoomNum")
        private String bedRoomNum;
        @SerializedName("hftRegName")
        private String hftRegName;
        @SerializedName("apartmentFitment")
        private String apartmentFitment;
        @SerializedName("hftBuildId")
        private String hftBuildId;
        @SerializedName("hftBuildName")
        private String hftBuildName;
        @SerializedName("hftSectionName")
        private String hftSectionName;
        @SerializedName("thumbUrl")
        private String thumbUrl;
        @SerializedName("tags")
        private String tags;
        @SerializedName("houseStatus")
        private String houseStatus;
    /**
     * The room fields have their own keys with the prefix "room", so roomMonthRent and monthRent
     * are read independently and may differ.
     */
    @SerializedName("roomUuid")
        private String roomUuid;
    @SerializedName("roomHouseNum")
        private String roomHouseNum;
    @SerializedName("roomTags")
        private String roomTags;
    @SerializedName("roomPhotoCount")
        private String roomPhotoCount;
    @SerializedName("roomThumbUrl")
        private String roomThumbUrl;
    @SerializedName("roomMonthRent")
        private String roomMonthRent;
    /**
     * The JSON key "bookId" is exposed as subscribeId.
     */
    @SerializedName("bookId")
        private String subscribeId;
        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getApartmentType() {
            return apartmentType;
        }

        public void setApartmentType(String apartmentType) {
            this.apartmentType = apartmentType;
        }

        public String getApartmentTypeName() {
            return apartmentTypeName;
        }

        public void setApartmentTypeName(String apartmentTypeName) {
            this.apartmentTypeName = apartmentTypeName;
        }

        public String getSkipJudgeValue() {
            return skipJudgeValue;
        }

        public void setSkipJudgeValue(String skipJudgeValue) {
            this.skipJudgeValue = skipJudgeValue;
        }

        public String getMonthRent() {
            return monthRent;
        }

        public void setMonthRent(String monthRent) {
            this.monthRent = monthRent;
        }

        public String getRentType() {
            return rentType;
        }

        public void setRentType(String rentType) {
            this.rentType = rentType;
        }

        public String getLivingRoomNum() {
            return livingRoomNum;
        }

        public void setLivingRoomNum(String livingRoomNum) {
            this.livingRoomNum = livingRoomNum;
        }

        public String getToiletNum() {
            return toiletNum;
        }

        public void setToiletNum(String toiletNum) {
            this.toiletNum = toiletNum;
        }

        public String getBedRoomNum() {
            return bedRoomNum;
        }

        public void setBedRoomNum(String bedRoomNum) {
            this.bedRoomNum = bedRoomNum;
        }

        public String getHftRegName() {
            return hftRegName;
        }

        public void setHftRegName(String hftRegName) {
            this.hftRegName = hftRegName;
        }

        public String getApartmentFitment() {
            return apartmentFitment;
        }

        public void setApartmentFitment(String apartmentFitment) {
            this.apartmentFitment = apartmentFitment;
        }

        public String getHftBuildId() {
            return hftBuildId;
        }

        public void setHftBuildId(String hftBuildId) {
            this.hftBuildId = hftBuildId;
        }

        public String getHftSectionName() {
            return hftSectionName;
        }

        public void setHftSectionName(String hftSectionName) {
            this.hftSectionName = hftSectionName;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }
        public String getPhotoCount() {
            return photoCount;
        }

        public void setPhotoCount(String photoCount) {
            this.photoCount = photoCount;
        }

        public String getRoomTags() {
            return roomTags;
        }

        public void setRoomTags(String roomTags) {
            this.roomTags = roomTags;
        }

        public String getRoomThumbUrl() {
            return roomThumbUrl;
        }

        public void setRoomThumbUrl(String roomThumbUrl) {
            this.roomThumbUrl = roomThumbUrl;
        }

        public String getRoomMonthRent() {
            return roomMonthRent;
        }

        public void setRoomMonthRent(String roomMonthRent) {
            this.roomMonthRent = roomMonthRent;
        }

        public String getRoomUuid() {
            return roomUuid;
        }

        public void setRoomUuid(String roomUuid) {
            this.roomUuid = roomUuid;
        }

        public String getRoomPhotoCount() {
            return roomPhotoCount;
        }

        public void setRoomPhotoCount(String roomPhotoCount) {
            this.roomPhotoCount = roomPhotoCount;
        }

        public String getRoomHouseNum() {
            return roomHouseNum;
        }

        public void setRoomHouseNum(String roomHouseNum) {
            this.roomHouseNum = roomHouseNum;
        }

        public String getHftBuildName() {
            return hftBuildName;
        }

        public void setHftBuildName(String hftBuildName) {
            this.hftBuildName = hftBuildName;
        }

        public String getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }

        public String getSubscribeId() {
            return subscribeId;
        }

        public void setSubscribeId(String subscribeId) {
            this.subscribeId = subscribeId;
        }

        /**
         * Builds a key by string concatenation each time it is called, calling
         * CommonRepository.getInstance().getCurrentLocate() on every call. The result is not
         * stored, so it changes when the repository's current city changes. With uuid "12",
         * rentType "1", city id "3" and apartmentType "2", it returns "12132" with no separators.
         * A null field appears as the text "null", giving "12null32" when rentType is absent.
         */
        public String getTag(){
            return uuid+rentType+ CommonRepository.getInstance().getCurrentLocate().getCityID()+apartmentType;
        }
    }
}
