/*
 * Models one page of new-house listings that Gson decodes, with @SerializedName tying JSON keys to
 * fields. The class and its three nested beans are all Serializable. A page carries paging counts,
 * the listing beans, a data city id with its CityModel, a deduction-voucher switch, one
 * VoucherBean and a list of BannerBean. Ad positions and ad beans sit in separate un-annotated
 * lists beside the main list. Flag fields arrive as strings, and the boolean accessors treat only
 * the exact text "1" as true.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level page object; its setters store the references they are given, and none of them
 * validate or copy.
 */
public class NewHouseListModel implements Serializable{

    /**
     * total, pageNum and pageSize are primitive ints, so a key missing from the JSON leaves 0
     * rather than null.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    /**
     * Stays null when the key is absent, so callers check it before iterating.
     */
    @SerializedName("list")
    private List<NewHouseListBean> list;//广告+正常楼盘

    private List<Integer> adsSortList;//广告排序位置
    private List<NewHouseListBean> adsList;//广告数据集合
    /**
     * The page's dataCityId is kept apart from each bean's own dataCityId, and this class does not
     * keep the two in step.
     */
    @SerializedName("dataCityId")
    private String dataCityId;//数据城市

    /**
     * Bound to the key dataCityData, not cityModel, so the field can be renamed but the key string
     * must stay as it is.
     */
    @SerializedName("dataCityData")
    private CityModel cityModel;

    /**
     * Kept as raw text with no boolean accessor, unlike the bean flags that compare with "1".
     */
    @SerializedName("openDiKouQuan")
    private String openDiKouQuan;//是否开启抵扣券

    /**
     * Returns the stored list or null; its positions are plain Integers with no range check
     * against the size of list.
     */
    public List<Integer> getAdsSortList() {
        return adsSortList;
    }

    public void setAdsSortList(List<Integer> adsSortList) {
        this.adsSortList = adsSortList;
    }

    public List<NewHouseListBean> getAdsList() {
        return adsList;
    }

    public void setAdsList(List<NewHouseListBean> adsList) {
        this.adsList = adsList;
    }

    public String getDataCityId() {
        return dataCityId;
    }

    public void setDataCityId(String dataCityId) {
        this.dataCityId = dataCityId;
    }

    public CityModel getCityModel() {
        return cityModel;
    }

    public void setCityModel(CityModel cityModel) {
        this.cityModel = cityModel;
    }

    /**
     * Returns the stored reference, so changes the caller makes to the list show up in this model.
     */
    public List<NewHouseListBean> getList() {
        return list;
    }

    public String getOpenDiKouQuan() {
        return openDiKouQuan;
    }

    public void setOpenDiKouQuan(String openDiKouQuan) {
        this.openDiKouQuan = openDiKouQuan;
    }

    /**
     * Stores the reference without copying and accepts null.
     */
    public void setList(List<NewHouseListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Nothing here relates total to pageNum or pageSize; a page count must be worked out
     * elsewhere, for example total 45 at pageSize 20 gives ceil(45/20) = 3 pages.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }




    /**
     * One listing entry in which nearly every field is a String straight from JSON, including
     * areaLow, areaHigh, positionX, positionY and priceText, so any numeric use needs parsing by
     * the caller.
     */
    public static class NewHouseListBean implements Serializable {
        @SerializedName("buildAddr")
        private String buildAddr;
        @SerializedName("cooperateEnd")
        private String cooperateEnd;
        @SerializedName("photoAddr")
        private String photoAddr;

        @SerializedName("projectSpec")
        private String projectSpec;

        /**
         * Each bean keeps its own cityId and dataCityId as strings, separate from the page-level
         * dataCityId.
         */
        @SerializedName("cityId")
        private String cityId;

        /**
         * The two bounds are independent strings; nothing here checks that areaLow does not exceed
         * areaHigh or that either one parses as a number.
         */
        @SerializedName("areaLow")
        private String areaLow;
        @SerializedName("areaHigh")
        private String areaHigh;
        @SerializedName("buildTag")
        private String buildTag;
        @SerializedName("caseType")
        private String caseType;
        @SerializedName("roomText")
        private String roomText;
        @SerializedName("sellAddr")
        private String sellAddr;
        @SerializedName("buildId")
        private String buildId;
        @SerializedName("buildName")
        private String buildName;
        @SerializedName("buildArea")
        private String buildArea;
        @SerializedName("priceText")
        private String priceText;
        @SerializedName("useageType")
        private String useageType;
        @SerializedName("buildFitment")
        private String buildFitment;
        @SerializedName("buildStatus")
        private String buildStatus;
        @SerializedName("soleSpecial")
        private String soleSpecial;
        @SerializedName("usecarStatus")
        private String usecarStatus;


        /**
         * hotSaleHouse, canUsecar, youyouFlag and soleSpecial are flag strings, and their boolean
         * accessors below read true only for "1".
         */
        @SerializedName("hotSaleHouse")
        private String hotSaleHouse;
        @SerializedName("dataCityId")
        private String dataCityId;
        @SerializedName("callMsg")
        private String callMsg;
        @SerializedName("canUsecar")
        private String canUsecar;
        @SerializedName("buildType")
        private String buildType;
        @SerializedName("youyouFlag")
        private String youyouFlag;
        @SerializedName("positionX")
        private String positionX;
        @SerializedName("positionY")
        private String positionY;
        private boolean isChecked;

        private String hasPanorama;
        private String panoramaThumbUrl;



        public String getProjectSpec() {
            return projectSpec;
        }

        public void setProjectSpec(String projectSpec) {
            this.projectSpec = projectSpec;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        /**
         * Calls equals on the constant, so a null field gives false instead of a
         * NullPointerException; "1" gives true, while "true" or " 1" give false.
         */
        public boolean isHotSaleHouse() {//是否是热销
            return "1".equals(hotSaleHouse);
        }

        public void setHotSaleHouse(String hotSaleHouse) {
            this.hotSaleHouse = hotSaleHouse;
        }

        public String getDataCityId() {
            return dataCityId;
        }

        public void setDataCityId(String dataCityId) {
            this.dataCityId = dataCityId;
        }

        public String getCallMsg() {
            return callMsg;
        }

        public void setCallMsg(String callMsg) {
            this.callMsg = callMsg;
        }

        /**
         * Returns a boolean despite the get prefix, true only for exactly "1"; the setter still
         * takes the raw string, so setCanUsecar("yes") makes this return false.
         */
        public boolean getCanUsecar() {
            return "1".equals(canUsecar);
        }

        public void setCanUsecar(String canUsecar) {
            this.canUsecar = canUsecar;
        }

        public String getBuildType() {
            return buildType;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public boolean isYouyouFlag() {
            return "1".equals(youyouFlag);
        }

        /**
         * Unlike the other flag setters, this one takes a boolean and writes "1" or "0", so
         * setYouyouFlag(true) makes isYouyouFlag return true; values that came from JSON can be
         * any string.
         */
        public void setYouyouFlag(boolean youyouFlag) {
            this.youyouFlag = youyouFlag?"1":"0";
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

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getBuildAddr() {
            return buildAddr;
        }

        public void setBuildAddr(String buildAddr) {
            this.buildAddr = buildAddr;
        }

        /**
         * Returned as raw text; no date parsing happens here.
         */
        public String getCooperateEnd() {
            return cooperateEnd;
        }

        public void setCooperateEnd(String cooperateEnd) {
            this.cooperateEnd = cooperateEnd;
        }

        public String getAreaLow() {
            return areaLow;
        }

        public void setAreaLow(String areaLow) {
            this.areaLow = areaLow;
        }

        public String getAreaHigh() {
            return areaHigh;
        }

        public void setAreaHigh(String areaHigh) {
            this.areaHigh = areaHigh;
        }

        public String getBuildTag() {
            return buildTag;
        }

        public String getCaseType() {
            return caseType;
        }

        public void setCaseType(String caseType) {
            this.caseType = caseType;
        }

        public void setBuildTag(String buildTag) {
            this.buildTag = buildTag;
        }

        public String getRoomText() {
            return roomText;
        }

        public void setRoomText(String roomText) {
            this.roomText = roomText;
        }

        public String getSellAddr() {
            return sellAddr;
        }

        public void setSellAddr(String sellAddr) {
            this.sellAddr = sellAddr;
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

        public String getBuildArea() {
            return buildArea;
        }

        public void setBuildArea(String buildArea) {
            this.buildArea = buildArea;
        }

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public String getUseageType() {
            return useageType;
        }

        public void setUseageType(String useageType) {
            this.useageType = useageType;
        }

        public String getBuildFitment() {
            return buildFitment;
        }

        public void setBuildFitment(String buildFitment) {
            this.buildFitment = buildFitment;
        }

        public String getBuildStatus() {
            return buildStatus;
        }

        public void setBuildStatus(String buildStatus) {
            this.buildStatus = buildStatus;
        }

        public String getSoleSpecial() {
            return soleSpecial;
        }

        public void setSoleSpecial(String soleSpecial) {
            this.soleSpecial = soleSpecial;
        }

        /**
         * Reads soleSpecial, the same field that getSoleSpecial returns as text: "1" gives true,
         * and anything else, including null, gives false.
         */
        public boolean isDeduction(){//是否有抵扣券
            return "1".equals(soleSpecial);
        }

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }

        public String getUsecarStatus() {
            return usecarStatus;
        }

        public void setUsecarStatus(String usecarStatus) {
            this.usecarStatus = usecarStatus;
        }

        /**
         * Concatenates rather than adds: buildId "1024" gives "10246", and a null buildId gives
         * "null6", so two beans without ids share one tag.
         */
        public String getNweTag(){//楼盘的唯一标识
            return buildId+6;
        }

        public String getHasPanorama() {
            return hasPanorama;
        }

        public void setHasPanorama(String hasPanorama) {
            this.hasPanorama = hasPanorama;
        }

        public String getPanoramaThumbUrl() {
            return panoramaThumbUrl;
        }

        public void setPanoramaThumbUrl(String panoramaThumbUrl) {
            this.panoramaThumbUrl = panoramaThumbUrl;
        }
    }


    /**
     * One deduction voucher; price, dueTime and useTime are all kept as strings, so formatting and
     * comparison fall to the caller.
     */
    public static class VoucherBean implements Serializable{

        @SerializedName("deductionDesc")
        private String deductionDesc;
        @SerializedName("dueTime")
        private String dueTime;
        @SerializedName("url")
        private String url;
        @SerializedName("price")
        private String price;
        @SerializedName("voucherNo")
        private String voucherNo;
        @SerializedName("photo")
        private String photo;
        @SerializedName("qrCodeUrl")
        private String qrCodeUrl;
        @SerializedName("useTime")
        private String useTime;
        @SerializedName("buildName")
        private String buildName;
        @SerializedName("voucherStatus")
        private String voucherStatus;

        public String getVoucherNo() {
            return voucherNo;
        }

        public void setVoucherNo(String voucherNo) {
            this.voucherNo = voucherNo;
        }

        public String getVoucherStatus() {
            return voucherStatus;
        }

        public void setVoucherStatus(String voucherStatus) {
            this.voucherStatus = voucherStatus;
        }

        /**
         * True only when voucherStatus is exactly "1"; null or any other status code reads false.
         */
        public boolean isUsedVoucher(){
            return "1".equals(voucherStatus);
        }

        public String getDueTime() {
            return dueTime;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * url and qrCodeUrl are separate strings, and neither is checked or built here.
         */
        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getDeductionDesc() {
            return deductionDesc;
        }

        public void setDeductionDesc(String deductionDesc) {
            this.deductionDesc = deductionDesc;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }
    }

    private VoucherBean voucher;//抵扣券

    public VoucherBean getVoucher() {
        return voucher;
    }

    public void setVoucher(VoucherBean voucher) {
        this.voucher = voucher;
    }

    /**
     * Also un-annotated and null until filled, so test it before iterating.
     */
    private List<BannerBean> bannerList;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public static class BannerBean implements Serializable{

        private String buildName;
        private String priceUnit;
        private String projectSpec;
        private String price;
        /**
         * actionType is stored as text and is never switched on in this class, so each value means
         * whatever its reader takes it to mean.
         */
        private String actionType;
        private String icon;
        private String url;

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

        public String getProjectSpec() {
            return projectSpec;
        }

        public void setProjectSpec(String projectSpec) {
            this.projectSpec = projectSpec;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getActionType() {
            return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
