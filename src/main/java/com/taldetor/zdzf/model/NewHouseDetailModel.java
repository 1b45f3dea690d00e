/*
 * Holds the detail record of one new-housing project as decoded from JSON by Gson, and carries it
 * between screens through Java serialization. Each annotated field takes the value of the JSON key
 * named in @SerializedName, so several fields keep names that differ from their keys. Most values
 * stay as raw strings. The yes/no flags are stored as strings and read back as booleans, where
 * only the exact text "1" counts as true. The nested static bean classes describe floor plans,
 * photos and photo groups, and the project's lists are built from them.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Fields rather than accessors drive the JSON mapping, so the boolean-typed accessors for flag
 * fields below do not change what Gson reads or writes. Every nested bean declared here also
 * implements Serializable, so lists of them can travel inside a serialized instance.
 */
public class NewHouseDetailModel implements Serializable {
    /**
     * The annotation value is the JSON key, and it alone binds the field. Renaming a Java field is
     * harmless while its annotation stays the same, but editing the annotation string breaks
     * decoding for that value.
     */
    @SerializedName("buildId")
    private String buildId;
    @SerializedName("dataCityId")
    private String dataCityId;
    /**
     * The JSON key "secondHouseList" fills the field named houseList. Search by the key, not the
     * field name, when tracing this value back to the server response.
     */
    @SerializedName("secondHouseList")
    private List<HouseListBean> houseList;
    /**
     * Stored as a string so the JSON value decodes as-is. getCanUsecar turns it into a boolean and
     * setCanUsecar writes "1" or "0" back.
     */
    @SerializedName("canUsecar")
    private String canUsecar;
    @SerializedName("buildName")
    private String buildName;
    @SerializedName("roomText")
    private String roomText;
    @SerializedName("layoutCount")
    private String layoutCount;
    /**
     * This key keeps the spelling "useageType", and its accessors use the same spelling.
     */
    @SerializedName("useageType")
    private String useageType;
    @SerializedName("buildTag")
    private String buildTag;
    @SerializedName("buildStatus")
    private String buildStatus;
    @SerializedName("regName")
    private String regName;
    @SerializedName("areaHigh")
    private String areaHigh;
    @SerializedName("areaLow")
    private String areaLow;
    @SerializedName("buildDate")
    private String buildDate;
    @SerializedName("submitDate")
    private String submitDate;
    @SerializedName("landArea")
    private String landArea;
    @SerializedName("buildArea")
    private String buildArea;
    /**
     * The key is spelled "constractArea". Correcting the spelling in the annotation would stop the
     * value from decoding.
     */
    @SerializedName("constractArea")
    private String constractArea;
    @SerializedName("carsCase")
    private String carsCase;
    @SerializedName("buildType")
    private String buildType;
    @SerializedName("projectSpace")
    private String projectSpace;
    @SerializedName("projectGreen")
    private String projectGreen;
    @SerializedName("rightYears")
    private String rightYears;
    @SerializedName("sellAddr")
    private String sellAddr;
    @SerializedName("buildFitment")
    private String buildFitment;
    @SerializedName("compCname")
    private String compCname;
    @SerializedName("saleLicense")
    private String saleLicense;
    @SerializedName("wfCollectId")
    private String wfCollectId;
    @SerializedName("positionX")
    private String positionX;
    @SerializedName("positionY")
    private String positionY;
    /**
     * This flag is separate from isCollected below. Each has its own key, field and accessor pair,
     * and setting one never touches the other.
     */
    @SerializedName("collect")
    private String collect;
    @SerializedName("isCollected")
    private String isCollected;
    @SerializedName("shareUrl")
    private String shareUrl;
    @SerializedName("layoutList")
    private List<LayoutListBean> layoutList;
    @SerializedName("photoList")
    private List<PhotoListBean> photoList;
    @SerializedName("photoTypeList")
    private List<PhotoTypeListBean> photoTypeList;
    /**
     * The key "buildPhotoList" fills a field with a longer name. Each element is a
     * BuildPhotoListBean that groups photos under one type.
     */
    @SerializedName("buildPhotoList")
    private List<BuildPhotoListBean> buildPhotoListBeanList;
    @SerializedName("usecarStatus")
    private String usecarStatus;
    @SerializedName("buildPhone400Num")
    private String buildPhone400Num;
    @SerializedName("openDate")
    private String openDate;
    @SerializedName("buildAddr")
    private String buildAddr;
    @SerializedName("shareDesc")
    private String shareDesc;
    @SerializedName("shareTitle")
    private String shareTitle;
    /**
     * The key "shareImg" maps to shareImgUrl, and toString prints it under the longer name.
     */
    @SerializedName("shareImg")
    private String shareImgUrl;
    @SerializedName("userList")
    private List<AgentModel> userList;
    @SerializedName("sellOutRoom")
    private String sellOutRoom;
    @SerializedName("callMsg")
    private String callMsg;
    @SerializedName("soleSpecial")
    private String soleSpecial;
    @SerializedName("propertyComp")
    private String propertyComp;
    /**
     * Read through getHasSaleUsers as a boolean but written through a String setter, so whatever
     * text a caller passes is stored unchanged.
     */
    @SerializedName("hasSaleUsers")
    private String hasSaleUsers;
    /**
     * The key "surroundNewHouseList" fills newHouseList. Its elements reuse the list-item type of
     * NewHouseListModel, so a change to that type also changes how this list decodes.
     */
    @SerializedName("surroundNewHouseList")
    private List<NewHouseListModel.NewHouseListBean> newHouseList;
    @SerializedName("calculatorUrl")
    private String calculatorUrl;
    @SerializedName("regId")
    private String regId;
    @SerializedName("panoramaPicsUrlPath")
    private String panoramaPicsUrlPath;
    @SerializedName("systemFlag")
    private String systemFlag;
    @SerializedName("priceText")
    private String priceText;
    /**
     * The key "shareBrokerInfoVO" decodes straight into a ShareBrokerInfoModel object, not into a
     * string.
     */
    @SerializedName("shareBrokerInfoVO")
    private ShareBrokerInfoModel shareBrokerInfoModel;

    private String hasPanorama;//是否已上传全景图片
    //全景图
    private String panoramaThumbUrl;//全景缩略图
    private String totalPriceLow;
    /**
     * Returns "" in place of null, so callers can concatenate or test length without a null check.
     * A missing "totalPriceLow" key yields "" here, while every other String getter in this class
     * returns null in that case.
     */
    public String getTotalPriceLow() {
        //控制空指针
        return totalPriceLow==null?"":totalPriceLow;
    }

    public void setTotalPriceLow(String totalPriceLow) {
        this.totalPriceLow = totalPriceLow;
    }

    public String getSystemFlag() {
        return systemFlag;
    }

    public void setSystemFlag(String systemFlag) {
        this.systemFlag = systemFlag;
    }

    public String getCalculatorUrl() {
        return calculatorUrl;
    }

    public void setCalculatorUrl(String calculatorUrl) {
        this.calculatorUrl = calculatorUrl;
    }


    /**
     * The output covers the JSON-backed scalars and the lists, but leaves out newHouseList,
     * calculatorUrl, regId, shareBrokerInfoModel and the three unannotated fields. Flags print as
     * their raw strings, so an absent flag shows 'null', while one set through a boolean setter
     * shows '1' or '0'.
     */
    @Override
    public String toString() {
        // Lists print through their own toString. The nested beans here do not override it, so
        // each element prints as its class name and hash.
        return "NewHouseDetailModel{" +
                "houseList=" + houseList +
                ", hasSaleUsers='" + hasSaleUsers + '\'' +
                ", buildId='" + buildId + '\'' +
                ", dataCityId='" + dataCityId + '\'' +
                ", buildName='" + buildName + '\'' +
                ", roomText='" + roomText + '\'' +
                ", useageType='" + useageType + '\'' +
                ", buildTag='" + buildTag + '\'' +
                ", buildStatus='" + buildStatus + '\'' +
                ", regName='" + regName + '\'' +
                ", layoutCount='" + layoutCount + '\'' +
                ", buildDate='" + buildDate + '\'' +
                ", openDate='" + openDate + '\'' +
                ", submitDate='" + submitDate + '\'' +
                ", buildFitment='" + buildFitment + '\'' +
                ", landArea='" + landArea + '\'' +
                ", constractArea='" + constractArea + '\'' +
                ", buildArea='" + buildArea + '\'' +
                ", carsCase='" + carsCase + '\'' +
                ", compCname='" + compCname + '\'' +
                ", buildType='" + buildType + '\'' +
                ", projectSpace='" + projectSpace + '\'' +
                ", rightYears='" + rightYears + '\'' +
                ", sellAddr='" + sellAddr + '\'' +
                ", saleLicense='" + saleLicense + '\'' +
                ", wfCollectId='" + wfCollectId + '\'' +
                ", areaHigh='" + areaHigh + '\'' +
                ", areaLow='" + areaLow + '\'' +
                ", priceText='" + priceText + '\'' +
                ", projectGreen='" + projectGreen + '\'' +
                ", positionX='" + positionX + '\'' +
                ", positionY='" + positionY + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareDesc='" + shareDesc + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareImgUrl='" + shareImgUrl + '\'' +
                ", isCollected='" + isCollected + '\'' +
                ", collect='" + collect + '\'' +
                ", sellOutRoom='" + sellOutRoom + '\'' +
                ", buildAddr='" + buildAddr + '\'' +
                ", propertyComp='" + propertyComp + '\'' +
                ", canUsecar='" + canUsecar + '\'' +
                ", callMsg='" + callMsg + '\'' +
                ", soleSpecial='" + soleSpecial + '\'' +
                ", usecarStatus='" + usecarStatus + '\'' +
                ", buildPhone400Num='" + buildPhone400Num + '\'' +
                ", systemFlag='" + systemFlag + '\'' +
                ", layoutList=" + layoutList +
                ", photoList=" + photoList +
                ", photoTypeList=" + photoTypeList +
                ", buildPhotoListBeanList=" + buildPhotoListBeanList +
                ", userList=" + userList +
                '}';
    }

    /**
     * Returns the stored list itself. Changes a caller makes to it show up in this model, and a
     * null means the key was absent from the JSON.
     */
    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseListBean> houseList) {
        this.houseList = houseList;
    }

    public String getDataCityId() {
        return dataCityId;
    }

    public List<NewHouseListModel.NewHouseListBean> getNewHouseList() {
        return newHouseList;
    }

    public void setNewHouseList(List<NewHouseListModel.NewHouseListBean> newHouseList) {
        this.newHouseList = newHouseList;
    }

    public void setDataCityId(String dataCityId) {
        this.dataCityId = dataCityId;
    }

    /**
     * True only when the stored text is exactly "1". Null, "0", "true" or " 1" all give false. For
     * example, JSON "hasSaleUsers":"1" makes this return true.
     */
    public boolean getHasSaleUsers() {
        return "1".equals(hasSaleUsers);
    }

    /**
     * Unlike the other flags, this setter takes the raw string. Passing true-like text other than
     * "1" makes the getter report false.
     */
    public void setHasSaleUsers(String hasSaleUsers) {
        this.hasSaleUsers = hasSaleUsers;
    }

    public List<BuildPhotoListBean> getBuildPhotoListBeanList() {
        return buildPhotoListBeanList;
    }

    public void setBuildPhotoListBeanList(List<BuildPhotoListBean> buildPhotoListBeanList) {
        this.buildPhotoListBeanList = buildPhotoListBeanList;
    }

    public String getSoleSpecial() {
        return soleSpecial;
    }

    public void setSoleSpecial(String soleSpecial) {
        this.soleSpecial = soleSpecial;
    }

    public String getCallMsg() {
        return callMsg;
    }

    public void setCallMsg(String callMsg) {
        this.callMsg = callMsg;
    }

    public String getPropertyComp() {
        return propertyComp;
    }

    public void setPropertyComp(String propertyComp) {
        this.propertyComp = propertyComp;
    }

    public String getConstractArea() {
        return constractArea;
    }

    public void setConstractArea(String constractArea) {
        this.constractArea = constractArea;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public List<AgentModel> getUserList() {
        return userList;
    }

    public void setUserList(List<AgentModel> userList) {
        this.userList = userList;
    }

    public String getSellOutRoom() {
        return sellOutRoom;
    }

    public void setSellOutRoom(String sellOutRoom) {
        this.sellOutRoom = sellOutRoom;
    }

    /**
     * Compares against "1". A value of "1" returns true, while null or "0" returns false.
     */
    public boolean isCollect() {
        return "1".equals(collect);
    }

    /**
     * Writes "1" or "0", so after any call the field is never null, and toString and
     * re-serialization show that digit.
     */
    public void setCollect(boolean isCollect) {
        this.collect = isCollect ? "1" : "0";
    }

    /**
     * Reads the isCollected key on its own. A model can report isCollect() true while this returns
     * false, because the two flags are stored separately.
     */
    public boolean getIsCollected() {
        return "1".equals(isCollected);
    }

    /**
     * Uses the same "1"/"0" encoding as setCollect, keeping both flags in the form the getters
     * test for.
     */
    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected ? "1" : "0";
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPositionX() {
        return positionX;
    }

    public void setPositionX(String positionX) {
        this.positionX = positionX;
    }

    public String getPositionY() {
        return positionY;
    }

    public void setPositionY(String positionY) {
        this.positionY = positionY;
    }

    public String getProjectGreen() {
        return projectGreen;
    }

    public void setProjectGreen(String projectGreen) {
        this.projectGreen = projectGreen;
    }

    /**
     * Price is kept as display text from the server, with no numeric parsing in this class.
     */
    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceTex) {
        this.priceText = priceTex;
    }

    public String getAreaHigh() {
        return areaHigh;
    }

    public void setAreaHigh(String areaHigh) {
        this.areaHigh = areaHigh;
    }

    public String getAreaLow() {
        return areaLow;
    }

    public void setAreaLow(String areaLow) {
        this.areaLow = areaLow;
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

    public String getRoomText() {
        return roomText;
    }

    public void setRoomText(String roomText) {
        this.roomText = roomText;
    }

    public String getUseageType() {
        return useageType;
    }

    public void setUseageType(String useageType) {
        this.useageType = useageType;
    }

    public String getBuildTag() {
        return buildTag;
    }

    public void setBuildTag(String buildTag) {
        this.buildTag = buildTag;
    }

    public String getBuildStatus() {
        return buildStatus;
    }

    public void setBuildStatus(String buildStatus) {
        this.buildStatus = buildStatus;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getLayoutCount() {
        return layoutCount;
    }

    public void setLayoutCount(String layoutCount) {
        this.layoutCount = layoutCount;
    }

    public String getBuildDate() {
        return buildDate;
    }

    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getBuildFitment() {
        return buildFitment;
    }

    public void setBuildFitment(String buildFitment) {
        this.buildFitment = buildFitment;
    }

    public String getLandArea() {
        return landArea;
    }

    public void setLandArea(String landArea) {
        this.landArea = landArea;
    }

    public String getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(String buildArea) {
        this.buildArea = buildArea;
    }

    public String getCarsCase() {
        return carsCase;
    }

    public void setCarsCase(String carsCase) {
        this.carsCase = carsCase;
    }

    public String getCompCname() {
        return compCname;
    }

    public void setCompCname(String compCname) {
        this.compCname = compCname;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public String getProjectSpace() {
        return projectSpace;
    }

    public void setProjectSpace(String projectSpace) {
        this.projectSpace = projectSpace;
    }

    public String getRightYears() {
        return rightYears;
    }

    public void setRightYears(String rightYears) {
        this.rightYears = rightYears;
    }

    public String getSellAddr() {
        return sellAddr;
    }

    public void setSellAddr(String sellAddr) {
        this.sellAddr = sellAddr;
    }

    public String getSaleLicense() {
        return saleLicense;
    }

    public void setSaleLicense(String saleLicense) {
        this.saleLicense = saleLicense;
    }

    public String getWfCollectId() {
        return wfCollectId;
    }

    public void setWfCollectId(String wfCollectId) {
        this.wfCollectId = wfCollectId;
    }

    /**
     * Like the other list getters, this returns the live list or null. Callers that iterate should
     * handle the null case.
     */
    public List<LayoutListBean> getLayoutList() {
        return layoutList;
    }

    public void setLayoutList(List<LayoutListBean> layoutList) {
        this.layoutList = layoutList;
    }

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }


    public List<PhotoTypeListBean> getPhotoTypeList() {
        return photoTypeList;
    }

    public void setPhotoTypeList(List<PhotoTypeListBean> photoTypeList) {
        this.photoTypeList = photoTypeList;
    }

    /**
     * Turns the stored string into a boolean: "1" gives true, and anything else, including an
     * absent key, gives false.
     */
    public boolean getCanUsecar() {
        return "1".equals(canUsecar);
    }

    /**
     * Stores "1" for true and "0" for false, the same encoding the JSON value uses for this flag.
     */
    public void setCanUsecar(boolean canUsecar) {
        this.canUsecar = canUsecar ? "1" : "0";
    }

    public String getBuildPhone400Num() {
        return buildPhone400Num;
    }

    public void setBuildPhone400Num(String buildPhone400Num) {
        this.buildPhone400Num = buildPhone400Num;
    }

    public String getUsecarStatus() {
        return usecarStatus;
    }

    public void setUsecarStatus(String usecarStatus) {
        this.usecarStatus = usecarStatus;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    /**
     * One floor plan of the project. It is static, so Gson and serialization can create it without
     * an enclosing NewHouseDetailModel.
     */
    public static class LayoutListBean implements Serializable {
        public String getWeis() {
            return weis;
        }

        public void setWeis(String weis) {
            this.weis = weis;
        }

        @SerializedName("layoutId")
        private String layoutId;
        @SerializedName("layoutNo")
        private String layoutNo;
        @SerializedName("layoutName")
        private String layoutName;
        /**
         * rooms, halls and weis are kept as strings exactly as sent. Any arithmetic on them needs
         * a parse that can fail on empty or non-numeric text.
         */
        @SerializedName("rooms")
        private String rooms;
        @SerializedName("halls")
        private String halls;
        @SerializedName("weis")
        private String weis;
        @SerializedName("buildArea")
        private String buildArea;
        /**
         * This buildArea belongs to the layout and is separate from the project-level buildArea
         * field of the outer class.
         */
        @SerializedName("price")
        private String price;
        /**
         * Holds one picture address string for this layout.
         */
        @SerializedName("layoutPic1")
        private String layoutPic1;
        @SerializedName("layoutStatus")
        private String layoutStatus;
        @SerializedName("layoutTag")
        private String layoutTag;
        @SerializedName("desc")
        private String desc;


        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLayoutTag() {
            return layoutTag;
        }

        public void setLayoutTag(String layoutTag) {
            this.layoutTag = layoutTag;
        }

        public String getLayoutStatus() {
            return layoutStatus;
        }

        public void setLayoutStatus(String layoutStatus) {
            this.layoutStatus = layoutStatus;
        }

        public String getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(String layoutId) {
            this.layoutId = layoutId;
        }

        public String getLayoutNo() {
            return layoutNo;
        }

        public void setLayoutNo(String layoutNo) {
            this.layoutNo = layoutNo;
        }

        public String getLayoutName() {
            return layoutName;
        }

        public void setLayoutName(String layoutName) {
            this.layoutName = layoutName;
        }

        public String getRooms() {
            return rooms;
        }

        public void setRooms(String rooms) {
            this.rooms = rooms;
        }

        public String getHalls() {
            return halls;
        }

        public void setHalls(String halls) {
            this.halls = halls;
        }

        public String getBuildArea() {
            return buildArea;
        }

        public void setBuildArea(String buildArea) {
            this.buildArea = buildArea;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLayoutPic1() {
            return layoutPic1;
        }

        public void setLayoutPic1(String layoutPic1) {
            this.layoutPic1 = layoutPic1;
        }
    }

    /**
     * Each element of photoList carries only one picture address.
     */
    public static class PhotoListBean implements Serializable {

        @SerializedName("photoAddr")
        private String photoAddr;

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }
    }

    /**
     * Pairs a photo type with one address. It has only a two-argument constructor, so code can
     * build entries directly, while Gson, finding no no-argument constructor, creates instances
     * without running it.
     */
    public static class PhotoTypeListBean implements Serializable {
        @SerializedName("photoType")
        private String photoType;
        @SerializedName("photoAddr")
        private String photoAddr;

        /**
         * Stores both values unchanged, with no null or empty check.
         */
        public PhotoTypeListBean(String photoType, String photoAddr) {
            this.photoType = photoType;
            this.photoAddr = photoAddr;
        }

        public String getPhotoType() {
            return photoType;
        }

        public void setPhotoType(String photoType) {
            this.photoType = photoType;
        }

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }
    }

    /**
     * One photo group: a type label, a count and the photos under it. It is decoded from the
     * buildPhotoList key.
     */
    public static class BuildPhotoListBean implements Serializable {
        @SerializedName("photoListSub")
        private List<PhotoListSubBean> photoListSubList;
        @SerializedName("photoType")
        private String photoType;
        /**
         * typeCount is a separate JSON string and is not computed from photoListSubList. The two
         * can disagree, for example a count of "12" with only 5 entries decoded.
         */
        @SerializedName("typeCount")
        private String typeCount;

        public String getPhotoType() {
            return photoType;
        }

        public void setPhotoType(String photoType) {
            this.photoType = photoType;
        }

        public String getTypeCount() {
            return typeCount;
        }

        public void setTypeCount(String typeCount) {
            this.typeCount = typeCount;
        }

        /**
         * Returns the group's live list of photos, or null when "photoListSub" was missing from
         * that group.
         */
        public List<PhotoListSubBean> getPhotoListSubList() {
            return photoListSubList;
        }

        public void setPhotoListSubList(List<PhotoListSubBean> photoListSubList) {
            this.photoListSubList = photoListSubList;
        }
    }

    /**
     * The element type of BuildPhotoListBean.photoListSubList. Its single field has the same key
     * as PhotoListBean's but lives in a separate class.
     */
    public static class PhotoListSubBean implements Serializable {
        @SerializedName("photoAddr")
        private String photoAddr;

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }
    }

    /**
     * Returns the decoded broker object from "shareBrokerInfoVO", or null when the key is absent.
     */
    public ShareBrokerInfoModel getShareBrokerInfoModel() {
        return shareBrokerInfoModel;
    }

    public void setShareBrokerInfoModel(ShareBrokerInfoModel shareBrokerInfoModel) {
        this.shareBrokerInfoModel = shareBrokerInfoModel;
    }

    //全景代码
    public String getPanoramaPicsUrlPath() {
        // Decoded from "panoramaPicsUrlPath". This is independent of panoramaThumbUrl, which has
        // no annotation and so binds by its field name.
        return panoramaPicsUrlPath;
    }

    public void setPanoramaPicsUrlPath(String panoramaPicsUrlPath) {
        this.panoramaPicsUrlPath = panoramaPicsUrlPath;
    }

    /**
     * Returns null unless the JSON carried a key matching the field name or a caller set it.
     */
    public String getPanoramaThumbUrl() {
        return panoramaThumbUrl;
    }

    public void setPanoramaThumbUrl(String panoramaThumbUrl) {
        this.panoramaThumbUrl = panoramaThumbUrl;
    }

    /**
     * Returned as a raw string, unlike the "1"-tested flags above. Callers must interpret the
     * value themselves, and a missing key gives null.
     */
    public String getHasPanorama() {
        return hasPanorama;
    }

    public void setHasPanorama(String hasPanorama) {
        this.hasPanorama = hasPanorama;
    }
}
