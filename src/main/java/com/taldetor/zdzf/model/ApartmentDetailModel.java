/*
 * Holds one apartment's detail record, laid out for Gson: each @SerializedName gives the JSON key
 * a field is read from and written to. Nested lists carry apartment photos, rooms (each with its
 * own photo list) and ancillary facilities, and an embedded booking record sits under "book".
 * Every scalar value is kept as a String exactly as received, including counts, coordinates, rent
 * and flags, so callers parse numbers themselves. The only logic is in isSucceedCollect,
 * isCollected and isSubscribe, which turn the flags collect, isCollected and isBook into booleans
 * by comparing them with "1". The whole tree implements Serializable, so every nested type must be
 * Serializable as well.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * None of the fields has an initializer, so any key absent from the JSON leaves its field null.
 * Getters can therefore return null, and the list getters return null rather than an empty list
 * when an array is missing. A field added here or in a nested class needs a Serializable type, or
 * serializing the instance throws NotSerializableException.
 */
public class ApartmentDetailModel implements Serializable {

    @SerializedName("uuid")
    private String uuid;//公寓id
    @SerializedName("appId")
    private String appId;//公寓类型
    /**
     * Rent is text, so comparing two values as strings goes character by character: "900" sorts
     * after "1200". Parse it before sorting or doing arithmetic.
     */
    @SerializedName("monthRent")
    private String monthRent;//月租
    /**
     * The date stays in the server's text form, and no format is checked or enforced here.
     */
    @SerializedName("rentStartDate")
    private String rentStartDate;//起租期
    @SerializedName("shortRent")
    private String shortRent;//是否可短租
    @SerializedName("street")
    private String street;//门牌号
    /**
     * A coordinate string must be parsed, for example with Double.parseDouble, before it is used
     * as a number. A missing key leaves it null, which makes parseDouble throw
     * NullPointerException.
     */
    @SerializedName("xCoord")
    private String xCoord;//经度
    @SerializedName("yCoord")
    private String yCoord;//纬度
    @SerializedName("agentPhone")
    private String agentPhone;//经纪人电话
    @SerializedName("rentType")
    private String rentType;//租赁方式
    /**
     * This count and the two that follow are strings, so "2" + "1" concatenates to "21". Convert
     * them with Integer.parseInt before adding them up.
     */
    @SerializedName("bedRoomNum")
    private String bedRoomNum;//卧室个数
    @SerializedName("livingRoomNum")
    private String livingRoomNum;//客厅个数
    @SerializedName("toiletNum")
    private String toiletNum;//卫生间个数
    @SerializedName("rentRoomArea")
    private String rentRoomArea;//租赁面积
    @SerializedName("bedRoomType")
    private String bedRoomType;//房屋类型
    @SerializedName("faceToType")
    private String faceToType;//朝向
    @SerializedName("totalFloor")
    private String totalFloor;//总楼层
    @SerializedName("houseFloor")
    private String houseFloor;//楼层
    @SerializedName("houseNum")
    private String houseNum;//房源编号
    @SerializedName("agentName")
    private String agentName;//经纪人姓名
    @SerializedName("rentCustSex")
    private String rentCustSex;//租客性别
    @SerializedName("hftRegName")
    private String hftRegName;//行政区名称
    @SerializedName("apartmentFitment")
    private String apartmentFitment;//精装
    @SerializedName("immediatelyCheckIn")
    private String immediatelyCheckIn;//是否可立即入住
    @SerializedName("cityId")
    private String cityId;//城市id
    @SerializedName("hftBuildId")
    private String hftBuildId;//商圈id
    @SerializedName("hftBuildName")
    private String hftBuildName;//商圈名称
    @SerializedName("hftSectionName")
    private String hftSectionName;//板座名称
    @SerializedName("thumbUrl")
    private String thumbUrl;//缩略图url
    @SerializedName("tags")
    private String tags;//房源标签
    @SerializedName("houseDesc")
    private String houseDesc;//房源描述
    @SerializedName("collect")
    private String collect;//1 收藏成功
    /**
     * The field shares its name with the boolean method isCollected(). Java allows this because
     * fields and methods are looked up separately, and the raw string stays reachable through
     * getIsCollected.
     */
    @SerializedName("isCollected")
    private String isCollected;//1 收藏 0未收藏
    /**
     * The boolean view of this string is isSubscribe(), not a method named after the field.
     */
    @SerializedName("isBook")
    private String isBook;//该公寓是否预定 1 是 0 否
    @SerializedName("shareUrl")
    private String shareUrl;//分享url
    @SerializedName("shareTitle")
    private String shareTitle;//分享标题
    @SerializedName("shareDesc")
    private String shareDesc;//分享描述
    @SerializedName("sharePhoto")
    private String sharePhoto;//分享图片
    /**
     * These are photos of the apartment as a whole; photos tied to a single room arrive nested
     * under each ApartmentRoomListBean's roomPhotoList.
     */
    @SerializedName("apartmentPhotoList")
    private List<ApartmentPhotoListBean> apartmentPhotoList;
    @SerializedName("apartmentRoomList")
    private List<ApartmentRoomListBean> apartmentRoomList;
    /**
     * The JSON key is "setting" while the Java name is ancillaryFacilityList. Renaming the field
     * is harmless, but changing the annotation value stops the list from being filled. The element
     * type PeripheralMatchingBean must also be Serializable for a detail object to serialize.
     */
    @SerializedName("setting")
    private List<PeripheralMatchingBean> ancillaryFacilityList;

    /**
     * The object under key "book" fills this subscribeBean, while the booked flag comes from
     * isBook. The two are read independently and nothing here keeps them consistent.
     */
    @SerializedName("book")
    private subscribeBean subscribeInfo;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public String getMonthRent() {
        return monthRent;
    }

    public void setMonthRent(String monthRent) {
        this.monthRent = monthRent;
    }

    public String getRentStartDate() {
        return rentStartDate;
    }

    public void setRentStartDate(String rentStartDate) {
        this.rentStartDate = rentStartDate;
    }

    public String getShortRent() {
        return shortRent;
    }

    public void setShortRent(String shortRent) {
        this.shortRent = shortRent;
    }


    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getXCoord() {
        return xCoord;
    }

    public void setXCoord(String xCoord) {
        this.xCoord = xCoord;
    }

    public String getYCoord() {
        return yCoord;
    }

    public void setYCoord(String yCoord) {
        this.yCoord = yCoord;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getBedRoomNum() {
        return bedRoomNum;
    }

    public void setBedRoomNum(String bedRoomNum) {
        this.bedRoomNum = bedRoomNum;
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

    public String getRentRoomArea() {
        return rentRoomArea;
    }

    public void setRentRoomArea(String rentRoomArea) {
        this.rentRoomArea = rentRoomArea;
    }

    public String getBedRoomType() {
        return bedRoomType;
    }

    public void setBedRoomType(String bedRoomType) {
        this.bedRoomType = bedRoomType;
    }

    public String getFaceToType() {
        return faceToType;
    }

    public void setFaceToType(String faceToType) {
        this.faceToType = faceToType;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getRentCustSex() {
        return rentCustSex;
    }

    public void setRentCustSex(String rentCustSex) {
        this.rentCustSex = rentCustSex;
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

    public String getImmediatelyCheckIn() {
        return immediatelyCheckIn;
    }

    public void setImmediatelyCheckIn(String immediatelyCheckIn) {
        this.immediatelyCheckIn = immediatelyCheckIn;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getHftBuildId() {
        return hftBuildId;
    }

    public void setHftBuildId(String hftBuildId) {
        this.hftBuildId = hftBuildId;
    }

    public String getHftBuildName() {
        return hftBuildName;
    }

    public void setHftBuildName(String hftBuildName) {
        this.hftBuildName = hftBuildName;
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

    public String getHouseDesc() {
        return houseDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    /**
     * Returns true only when collect is exactly "1". Putting the literal first makes a null field
     * yield false instead of throwing, and values such as "true", "01" or " 1" also yield false.
     */
    public boolean isSucceedCollect() {
        if ("1".equals(this.collect)) {
            return true;
        } else {
            return false;
        }
    }


    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    /**
     * Applies the same test to the isCollected string: "1" gives true, and "0", null or anything
     * else gives false. Use this method instead of getIsCollected when a boolean is needed.
     */
    public boolean isCollected() {
        if ("1".equals(this.isCollected)) {
            return true;
        } else {
            return false;
        }
    }

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public String getIsBook() {
        return isBook;
    }

    public void setIsBook(String isBook) {
        this.isBook = isBook;
    }

    /**
     * Maps isBook to a boolean with the same "1" test, so an apartment whose isBook key is absent
     * counts as not booked.
     */
    public boolean isSubscribe() {
        if ("1".equals(this.isBook)) {
            return true;
        } else {
            return false;
        }
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }


    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getSharePhoto() {
        return sharePhoto;
    }

    public void setSharePhoto(String sharePhoto) {
        this.sharePhoto = sharePhoto;
    }

    /**
     * Returns the stored list itself, so adding or removing entries changes this object. The
     * result is null when the key was absent.
     */
    public List<ApartmentPhotoListBean> getApartmentPhotoList() {
        return apartmentPhotoList;
    }

    public void setApartmentPhotoList(List<ApartmentPhotoListBean> apartmentPhotoList) {
        this.apartmentPhotoList = apartmentPhotoList;
    }

    public List<ApartmentRoomListBean> getApartmentRoomList() {
        return apartmentRoomList;
    }

    public void setApartmentRoomList(List<ApartmentRoomListBean> apartmentRoomList) {
        this.apartmentRoomList = apartmentRoomList;
    }

    public List<PeripheralMatchingBean> getAncillaryFacilityList() {
        return ancillaryFacilityList;
    }

    public void setAncillaryFacilityList(List<PeripheralMatchingBean> ancillaryFacilityList) {
        this.ancillaryFacilityList = ancillaryFacilityList;
    }

    /**
     * One photo of the apartment. The header lists uuid, apartmentUuid and roomUuid as integers,
     * but they are declared as Strings. Gson reads a JSON number into a String field as its text,
     * so 15 arrives as "15".
     */
    public static class ApartmentPhotoListBean implements Serializable {
        /**
         * uuid : integer 图片id
         * apartmentUuid : integer 公寓uuid
         * roomUuid : integer 房间uuid
         * photoAddr : string 主图url
         */

        @SerializedName("uuid")
        private String uuid;
        @SerializedName("apartmentUuid")
        private String apartmentUuid;
        @SerializedName("roomUuid")
        private String roomUuid;
        @SerializedName("photoAddr")
        private String photoAddr;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getApartmentUuid() {
            return apartmentUuid;
        }

        public void setApartmentUuid(String apartmentUuid) {
            this.apartmentUuid = apartmentUuid;
        }

        public String getRoomUuid() {
            return roomUuid;
        }

        public void setRoomUuid(String roomUuid) {
            this.roomUuid = roomUuid;
        }

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }
    }

    /**
     * One room inside the apartment, with its own rent, status and photos. The header lists
     * immediatelyCheckIn as Boolean, yet it is declared as a String. Gson stores a JSON boolean
     * there as the text "true" or "false", so compare it against those strings and not against
     * "1".
     */
    public static class ApartmentRoomListBean implements Serializable {
        /**
         * uuid : string 房间id
         * apartmentUuid : string 公寓id
         * monthRent : string 月租
         * rentStartDate : string 起租期
         * checkInTime : string 入住时间
         * shortRent : string 是否可短租
         * rentRoomArea : string 租赁面积
         * sexRequire : string 客性别要求
         * isRent : string 是否可租
         * immediatelyCheckIn : Boolean 是否可立即入住
         * roomStatus : string 房源状态
         * houseNum : string 房源编号
         * tags : string 标签
         * bedRoomType : string 房屋类型
         * thumbUrl : string 缩略图url
         * houseDesc : string 房源描述
         */

        @SerializedName("uuid")
        private String uuid;
        @SerializedName("apartmentUuid")
        private String apartmentUuid;
        @SerializedName("monthRent")
        private String monthRent;
        @SerializedName("rentStartDate")
        private String rentStartDate;
        @SerializedName("checkInTime")
        private String checkInTime;
        @SerializedName("shortRent")
        private String shortRent;
        @SerializedName("rentRoomArea")
        private String rentRoomArea;
        @SerializedName("sexRequire")
        private String sexRequire;
        @SerializedName("isRent")
        private String isRent;
        @SerializedName("immediatelyCheckIn")
        private String immediatelyCheckIn;
        @SerializedName("roomStatus")
        private String roomStatus;
        @SerializedName("houseNum")
        private String houseNum;
        @SerializedName("tags")
        private String tags;
        @SerializedName("bedRoomType")
        private String bedRoomType;
        @SerializedName("thumbUrl")
        private String thumbUrl;
        @SerializedName("houseDesc")
        private String houseDesc;
        /**
         * Holds nested RoomPhotoListBean entries and stays null when the room has no roomPhotoList
         * key.
         */
        @SerializedName("roomPhotoList")
        private List<RoomPhotoListBean> roomPhotoList;
        /**
         * This field is kept apart from sexRequire; both are plain strings and nothing here
         * relates one to the other. Declaration order has no effect on how Gson maps keys.
         */
        @SerializedName("rentCustSex")
        private String rentCustSex;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getApartmentUuid() {
            return apartmentUuid;
        }

        public void setApartmentUuid(String apartmentUuid) {
            this.apartmentUuid = apartmentUuid;
        }

        public String getMonthRent() {
            return monthRent;
        }

        public void setMonthRent(String monthRent) {
            this.monthRent = monthRent;
        }

        public String getRentStartDate() {
            return rentStartDate;
        }

        public void setRentStartDate(String rentStartDate) {
            this.rentStartDate = rentStartDate;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        public void setCheckInTime(String checkInTime) {
            this.checkInTime = checkInTime;
        }

        public String getShortRent() {
            return shortRent;
        }

        public void setShortRent(String shortRent) {
            this.shortRent = shortRent;
        }

        public String getRentRoomArea() {
            return rentRoomArea;
        }

        public void setRentRoomArea(String rentRoomArea) {
            this.rentRoomArea = rentRoomArea;
        }

        public String getRentCustSex() {
            return rentCustSex;
        }

        public void setRentCustSex(String rentCustSex) {
            this.rentCustSex = rentCustSex;
        }

        public String getSexRequire() {
            return sexRequire;
        }

        public void setSexRequire(String sexRequire) {
            this.sexRequire = sexRequire;
        }

        public String getIsRent() {
            return isRent;
        }

        public void setIsRent(String isRent) {
            this.isRent = isRent;
        }

        public String getImmediatelyCheckIn() {
            return immediatelyCheckIn;
        }

        public void setImmediatelyCheckIn(String immediatelyCheckIn) {
            this.immediatelyCheckIn = immediatelyCheckIn;
        }

        public String getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(String roomStatus) {
            this.roomStatus = roomStatus;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(String houseNum) {
            this.houseNum = houseNum;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getBedRoomType() {
            return bedRoomType;
        }

        public void setBedRoomType(String bedRoomType) {
            this.bedRoomType = bedRoomType;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getHouseDesc() {
            return houseDesc;
        }

        public void setHouseDesc(String houseDesc) {
            this.houseDesc = houseDesc;
        }

        public List<RoomPhotoListBean> getRoomPhotoList() {
            return roomPhotoList;
        }

        public void setRoomPhotoList(List<RoomPhotoListBean> roomPhotoList) {
            this.roomPhotoList = roomPhotoList;
        }

        /**
         * One photo of a single room. Unlike ApartmentPhotoListBean, it carries an extra thumbAddr
         * string alongside photoAddr, so each entry holds two image addresses.
         */
        public static class RoomPhotoListBean implements Serializable {

            @SerializedName("uuid")
            private String uuid;
            @SerializedName("apartmentUuid")
            private String apartmentUuid;
            @SerializedName("roomUuid")
            private String roomUuid;
            @SerializedName("photoAddr")
            private String photoAddr;
            @SerializedName("thumbAddr")
            private String thumbAddr;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getApartmentUuid() {
                return apartmentUuid;
            }

            public void setApartmentUuid(String apartmentUuid) {
                this.apartmentUuid = apartmentUuid;
            }

            public String getRoomUuid() {
                return roomUuid;
            }

            public void setRoomUuid(String roomUuid) {
                this.roomUuid = roomUuid;
            }

            public String getPhotoAddr() {
                return photoAddr;
            }

            public void setPhotoAddr(String photoAddr) {
                this.photoAddr = photoAddr;
            }

            public String getThumbAddr() {
                return thumbAddr;
            }

            public void setThumbAddr(String thumbAddr) {
                this.thumbAddr = thumbAddr;
            }
        }
    }

    /**
     * Returns the instance Gson built, not a copy, so changes made through its setters show up in
     * this detail object.
     */
    public subscribeBean getSubscribeInfo() {
        return subscribeInfo;
    }

    public void setSubscribeInfo(subscribeBean subscribeInfo) {
        this.subscribeInfo = subscribeInfo;
    }

    /**
     * Booking record embedded under "book". It is a static nested type, so it can be created and
     * serialized without an enclosing ApartmentDetailModel.
     */
    public static class subscribeBean implements Serializable {


        @SerializedName("orderUserName")
        private String orderUserName;
        @SerializedName("orderUserPhone")
        private String orderUserPhone;

        @SerializedName("apartmentUuid")
        private String apartmentUuid;
        /**
         * The key "apartmentRoomUuid" maps to the field roomId, so getRoomId and setRoomId read
         * and write that key. orderRoom is a separate value under its own key.
         */
        @SerializedName("apartmentRoomUuid")
        private String roomId;

        @SerializedName("orderRoom")
        private String orderRoom;
        @SerializedName("orderMsg")
        private String orderMsg;

        public String getOrderUserName() {
            return orderUserName;
        }

        public void setOrderUserName(String orderUserName) {
            this.orderUserName = orderUserName;
        }

        public String getOrderUserPhone() {
            return orderUserPhone;
        }

        public void setOrderUserPhone(String orderUserPhone) {
            this.orderUserPhone = orderUserPhone;
        }

        public String getOrderRoom() {
            return orderRoom;
        }

        public void setOrderRoom(String orderRoom) {
            this.orderRoom = orderRoom;
        }

        public String getOrderMsg() {
            return orderMsg;
        }

        public void setOrderMsg(String orderMsg) {
            this.orderMsg = orderMsg;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getApartmentUuid() {
            return apartmentUuid;
        }

        public void setApartmentUuid(String apartmentUuid) {
            this.apartmentUuid = apartmentUuid;
        }
    }
}
