/*
 * Holds one city's configuration as Gson fills it from JSON. The fields cover feature switches
 * kept as "0"/"1" style strings, the map centre, price and reward option lists, menus and banners,
 * and the region list used for district and section filtering. Getters and setters only store and
 * return references, so a list passed in or taken out is shared with the caller, not copied. The
 * nested RegListBean and SectionsBean add selection state on top of the server data, and a region
 * can test, clear or deep-copy the selection of its sections. Selection flags are transient, so
 * neither Java serialization nor Gson keeps them.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CityModel implements Serializable {
    // 楼盘是否有开发状态
    @SerializedName("hasNewHouse")
    private String hasNewHouse;
    @SerializedName("inviteCodeFlag")
    private String inviteCodeFlag;//"0":不开放邀请码  "1":用户    "2":经济公司
    /**
     * Filled from the JSON key adList, not from a key matching the field name;
     * getAdvertisementDataBean exposes it.
     */
    @SerializedName("adList")
    private List<IndexBean> advertisementDataBean;
    // 赔偿标准
    @SerializedName("indemnifyStandard")
    private String indemnifyStandard;
    // 上门呼叫车价格/单
    @SerializedName("cityFeeCallCar")
    private String cityFeeCallCar;
    // 城市id
    @SerializedName("cityId")
    private String cityId;
    // 中心点纬度
    @SerializedName("positionX")
    private String lat;
    // 中心点经度
    @SerializedName("positionY")
    private String lng;
    @SerializedName("buildAssessIsOpen")
    private String buildAssessIsOpen;  //整栋自动估价
    @SerializedName("openRewardEntrust")
    private String openRewardEntrust;//是否开启赏金委托
    @SerializedName("openMobileLogin")
    private String openMobileLogin;  //是否开启手机号登陆    "0"   "1"
    @SerializedName("openDiKouQuan")
    private String openDiKouQuan;  //是否开启抵扣券功能"0"  "1"
    @SerializedName("openApartmentFlag")
    private String openApartmentFlag;  //是否开启公寓功能  "0"  "1"
    // 默认查询类型id
    @SerializedName("mapDefBtnId")
    private String mapDefBtnId;
    // 城市名字
    @SerializedName("cityName")
    private String cityName;
    // 赏金委托金额
    @SerializedName("rewardMoneyList")
    private List<PriceModel> rewardMoneyList;
    /**
     * Has no annotation, so it binds to a JSON key named tag if one is present; otherwise it stays
     * 0 until setTag is called.
     */
    private int tag;
    @SerializedName("hftCountInfo")
    private List<IndexBean> hftCountInfo;
    /**
     * The initializer survives Gson parsing when the key is absent, because the class has an
     * implicit no-argument constructor that Gson can run; a response that carries a value replaces
     * "2".
     */
    @SerializedName("cityLevelGrade")
    private String cityLevelGrade = "2";
    // 租金金额设置
    @SerializedName("rentPriceStandard")
    private List<PriceModel> rentPrice;
    // 售价金额设置
    @SerializedName("buyPriceStandard")
    private List<PriceModel> buyPrice;
    /**
     * Read from mapDefBtnIds and kept apart from the single string mapDefBtnId; the two are stored
     * independently, and nothing here checks that one matches an entry of the other.
     */
    @SerializedName("mapDefBtnIds")
    private List<MapDefBtnBean> mapDefBtnIds;
    @SerializedName("regList")
    private List<RegListBean> regList;//区域列表信息
    @SerializedName("regSelected")
    private String regSelected;//默认选择区域，ID形式
    @SerializedName("indexMenu")
    private List<IndexBean> indexMenu;
    @SerializedName("indexBottomBanner")
    private List<BottomBannerBean> indexBottomBanner;
    /**
     * The key indexTopBanner maps to this single TopBannerModel object, unlike the list-valued
     * indexBottomBanner above it.
     */
    @SerializedName("indexTopBanner")
    private TopBannerModel topBannerModel;
    /**
     * No annotation, so its JSON key is guideBtnUrl itself.
     */
    private String guideBtnUrl;
    @SerializedName("ucenterMenu")
    private List<MenuBean> ucenterMenu;
    @SerializedName("openOwnerhouseFlag")
    private String openOwnerhouseFlag;
    @SerializedName("recomCaseType")
    private String recomCaseType;
    @SerializedName("recomCaseTypeCn")
    private String recomCaseTypeCn;
    @SerializedName("recomHouseList")
    private List<HouseListBean> recomHouseList;
    @SerializedName("toolsMenu")
    private List<IndexBean> toolsMenu;
    /**
     * Public as well as exposed through a getter and setter, so code may assign it directly; it is
     * read from the key queryCondition.
     */
    @SerializedName("queryCondition")
    public HouseListQueryCondition houseListQueryCondition;
    /**
     * Public and kept as the raw string from the response; nothing here parses it into a number or
     * time.
     */
    @SerializedName("uploadUserCountTime")
    public String uploadUserCountTime;
    @SerializedName("runUserBehaviorTime")
    public String runUserBehaviorTime;

    /**
     * A list of plain strings that stays null when the key is missing, so callers must check
     * before iterating.
     */
    @SerializedName("fitImageDomains")
    private List<String> fitImageDomains;
    @SerializedName("addBrightness")
    private String addBrightness;
    //用于在中心区域滚动显示的Banner
    @SerializedName("centerBanner4Andr")
    private String centerBanner;

    public TopBannerModel getTopBannerModel() {
        return topBannerModel;
    }

    public void setTopBannerModel(TopBannerModel topBannerModel) {
        this.topBannerModel = topBannerModel;
    }

    public List<PriceModel> getRewardMoneyList() {
        return rewardMoneyList;
    }

    public void setRewardMoneyList(List<PriceModel> rewardMoneyList) {
        this.rewardMoneyList = rewardMoneyList;
    }

    public String getGuideBtnUrl() {
        return guideBtnUrl;
    }

    public void setGuideBtnUrl(String guideBtnUrl) {
        this.guideBtnUrl = guideBtnUrl;
    }

    public String getRegSelected() {
        return regSelected;
    }

    public void setRegSelected(String regSelected) {
        this.regSelected = regSelected;
    }

    public String getCenterBanner() {
        return centerBanner;
    }

    public String getOpenMobileLogin() {
        return openMobileLogin;
    }

    public void setOpenMobileLogin(String openMobileLogin) {
        this.openMobileLogin = openMobileLogin;
    }

    public void setCenterBanner(String centerBanner) {
        this.centerBanner = centerBanner;
    }

    public String getMapDefBtnId() {
        return mapDefBtnId;
    }

    public void setMapDefBtnId(String mapDefBtnId) {
        this.mapDefBtnId = mapDefBtnId;
    }

    public String getBuildAssessIsOpen() {
        return buildAssessIsOpen;
    }

    public void setBuildAssessIsOpen(String buildAssessIsOpen) {
        this.buildAssessIsOpen = buildAssessIsOpen;
    }

    public String getOpenDiKouQuan() {
        return openDiKouQuan;
    }

    public void setOpenDiKouQuan(String openDiKouQuan) {
        this.openDiKouQuan = openDiKouQuan;
    }

    public String getOpenApartmentFlag() {
        return openApartmentFlag;
    }

    public void setOpenApartmentFlag(String openApartmentFlag) {
        this.openApartmentFlag = openApartmentFlag;
    }

    public List<PriceModel> getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(List<PriceModel> buyPrice) {
        this.buyPrice = buyPrice;
    }

    public List<PriceModel> getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(List<PriceModel> rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getInviteCodeFlag() {
        return inviteCodeFlag;
    }

    public void setInviteCodeFlag(String inviteCodeFlag) {
        this.inviteCodeFlag = inviteCodeFlag;
    }

    public String getHasNewHouse() {
        return hasNewHouse;
    }

    public void setHasNewHouse(String hasNewHouse) {
        this.hasNewHouse = hasNewHouse;
    }

    public String getIndemnifyStandard() {
        return indemnifyStandard;
    }

    public void setIndemnifyStandard(String indemnifyStandard) {
        this.indemnifyStandard = indemnifyStandard;
    }

    public String getCityFeeCallCar() {
        return cityFeeCallCar;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged in
     * cityFeeCallCar.
     */
    public void setCityFeeCallCar(String newHouseFeeCallCar) {
        this.cityFeeCallCar = newHouseFeeCallCar;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Spelled getCityID while the setter is setCityId, so bean tools that pair accessors by name
     * see two different properties.
     */
    public String getCityID() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityLevelGrade() {
        return cityLevelGrade;
    }

    public void setCityLevelGrade(String cityLevelGrade) {
        this.cityLevelGrade = cityLevelGrade;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public List<MapDefBtnBean> getMapDefBtnIds() {
        return mapDefBtnIds;
    }

    public void setMapDefBtnIds(List<MapDefBtnBean> mapDefBtnIds) {
        this.mapDefBtnIds = mapDefBtnIds;
    }

    public List<RegListBean> getRegList() {
        return regList;
    }

    public void setRegList(List<RegListBean> regList) {
        this.regList = regList;
    }

    public List<IndexBean> getIndexMenu() {
        return indexMenu;
    }

    public void setIndexMenu(List<IndexBean> indexMenu) {
        this.indexMenu = indexMenu;
    }

    public List<BottomBannerBean> getIndexBottomBanner() {
        return indexBottomBanner;
    }

    public void setIndexBottomBanner(List<BottomBannerBean> indexBottomBanner) {
        this.indexBottomBanner = indexBottomBanner;
    }

    public List<MenuBean> getUcenterMenu() {
        return ucenterMenu;
    }

    public void setUcenterMenu(List<MenuBean> ucenterMenu) {
        this.ucenterMenu = ucenterMenu;
    }

    public String getOpenOwnerhouseFlag() {
        return openOwnerhouseFlag;
    }

    public void setOpenOwnerhouseFlag(String openOwnerhouseFlag) {
        this.openOwnerhouseFlag = openOwnerhouseFlag;
    }

    public String getRecomCaseType() {
        return recomCaseType;
    }

    public void setRecomCaseType(String recomCaseType) {
        this.recomCaseType = recomCaseType;
    }

    public String getRecomCaseTypeCn() {
        return recomCaseTypeCn;
    }

    public void setRecomCaseTypeCn(String recomCaseTypeCn) {
        this.recomCaseTypeCn = recomCaseTypeCn;
    }

    public List<HouseListBean> getRecomHouseList() {
        return recomHouseList;
    }

    public void setRecomHouseList(List<HouseListBean> recomHouseList) {
        this.recomHouseList = recomHouseList;
    }

    public List<IndexBean> getToolsMenu() {
        return toolsMenu;
    }

    public void setToolsMenu(List<IndexBean> toolsMenu) {
        this.toolsMenu = toolsMenu;
    }

    public List<IndexBean> getHftCountInfo() {
        return hftCountInfo;
    }

    public void setHftCountInfo(List<IndexBean> hftCountInfo) {
        this.hftCountInfo = hftCountInfo;
    }

    public HouseListQueryCondition getHouseListQueryCondition() {
        return houseListQueryCondition;
    }

    public void setHouseListQueryCondition(HouseListQueryCondition houseListQueryCondition) {
        this.houseListQueryCondition = houseListQueryCondition;
    }

    public String getUploadUserCountTime() {
        return uploadUserCountTime;
    }

    public void setUploadUserCountTime(String uploadUserCountTime) {
        this.uploadUserCountTime = uploadUserCountTime;
    }

    public String getRunUserBehaviorTime() {
        return runUserBehaviorTime;
    }

    public void setRunUserBehaviorTime(String runUserBehaviorTime) {
        this.runUserBehaviorTime = runUserBehaviorTime;
    }

    public List<IndexBean> getAdvertisementDataBean() {
        return advertisementDataBean;
    }

    public void setAdvertisementDataBean(List<IndexBean> advertisementDataBean) {
        this.advertisementDataBean = advertisementDataBean;
    }

    public List<String> getFitImageDomains() {
        return fitImageDomains;
    }

    public void setFitImageDomains(List<String> fitImageDomains) {
        this.fitImageDomains = fitImageDomains;
    }

    public String getAddBrightness() {
        return addBrightness;
    }

    public void setAddBrightness(String addBrightness) {
        this.addBrightness = addBrightness;
    }

    public String getOpenRewardEntrust() {
        return openRewardEntrust;
    }

    public void setOpenRewardEntrust(String openRewardEntrust) {
        this.openRewardEntrust = openRewardEntrust;
    }

    /**
     * One district with its sections. regId, regName, cityId and sections come from JSON, while
     * chooseNumber, orderByValue, parentId and isSelected carry no annotation and have setters of
     * their own. The selection helpers below read and change the isSelected flags of the sections.
     */
    public static class RegListBean implements Cloneable, Serializable {
        /**
         * regId : 0
         * regName : 南岗区
         * cityId : 4111
         * sections : [{"id":"348","regId":"1","cityId":"4111","sectionId":"0","sectionName":"不限"}]
         */
        @SerializedName("regId")
        private String regId;
        @SerializedName("regName")
        private String regName;
        @SerializedName("cityId")
        private String cityId;
        @SerializedName("sections")
        private List<SectionsBean> sections;

        /**
         * Not transient, so unlike isSelected it is kept by Java serialization, copied by clone
         * and written out by Gson.
         */
        private int chooseNumber;

        /**
         * Transient drops this flag from both Java serialization and Gson, so a deserialized or
         * freshly parsed region always starts unselected.
         */
        private transient boolean isSelected;

        public int getChooseNumber() {
            return chooseNumber;
        }

        public void setChooseNumber(int chooseNumber) {
            this.chooseNumber = chooseNumber;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Public entry to the protected clone, so callers outside the package get the deep section
         * copy described there.
         */
        public RegListBean getCopy() throws CloneNotSupportedException {
            return (RegListBean) this.clone();
        }

        /**
         * Deep-copies one level. super.clone copies every field, including the sections reference,
         * which is then replaced by a fresh list of cloned sections. Selection flags and strings
         * are carried over, so a copy starts with the same selection, but later changes on either
         * side do not affect the other.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
            RegListBean clone = (RegListBean) super.clone();
            // A null section list stays null in the copy, because the shallow copy already shares
            // that null.
            if (sections != null) {
                clone.sections = new ArrayList<>();
                for (SectionsBean section : sections) {
                    // Each cloned section comes back with parentReg cleared, so it points at
                    // neither this region nor the copy; a caller needing the back-link must set it
                    // again with setParentReg.
                    clone.sections.add(section.clone());
                }
            }
            return clone;
        }

        /**
         * True only when regId equals "0"; a null regId gives false instead of throwing, since
         * equals is called on the literal.
         */
        public boolean isUnlimitedRegion() {
            return "0".equals(regId);
        }

        @Override
        public String toString() {
            // chooseNumber is left out of this text. Sections print through SectionsBean's
            // inherited Object.toString, which shows the class name and hash rather than field
            // values.
            return "RegListBean{" +
                    "regId='" + regId + '\'' +
                    ", regName='" + regName + '\'' +
                    ", cityId='" + cityId + '\'' +
                    ", sections=" + sections +
                    ", orderByValue=" + orderByValue +
                    ", parentId='" + parentId + '\'' +
                    ", isSelected=" + isSelected +
                    '}';
        }

        /**
         * Stops at the first non-null selected section; a null or empty list, or one with only
         * null or unselected entries, gives false.
         */
        public boolean haveSelectedSection() {
            boolean have = false;
            if (sections != null) {
                for (SectionsBean section : sections) {
                    if (section != null && section.isSelected()) {
                        have = true;
                        break;
                    }
                }
            }
            return have;
        }

        /**
         * Deselects every selected section and returns the ones it changed, so a caller can
         * restore or report them. SectionsBean does not override equals or hashCode, so the set is
         * keyed on object identity and holds each instance once. An empty set means nothing was
         * selected.
         */
        public Set<SectionsBean> clearSelectSections() {
            Set<SectionsBean> set = new HashSet<>();
            if (sections != null) {
                for (SectionsBean section : sections) {
                    if (section != null && section.isSelected()) {
                        set.add(section);
                        section.setSelected(false);
                    }
                }
            }
            return set;
        }

        /**
         * Looks only at the first section whose sectionId is "0" and returns its flag. Example:
         * sections A (sectionId "0", unselected) and B (sectionId "5", selected) give false. With
         * no "0" section the result is false too.
         */
        public boolean isSelectedUnLimited() {
            boolean have = false;
            if (sections != null) {
                for (SectionsBean section : sections) {
                    if (section != null && section.isUnlimited()) {
                        have = section.isSelected();
                        break;
                    }
                }
            }
            return have;
        }

        /**
         * orderByValue and parentId carry no annotations; they are read by name from JSON if
         * present and otherwise set through their setters.
         */
        private int orderByValue;
        private String parentId;

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public int getOrderByValue() {
            return orderByValue;
        }

        public void setOrderByValue(int orderByValue) {
            this.orderByValue = orderByValue;
        }

        public String getRegId() {
            return regId;
        }

        public void setRegId(String regId) {
            this.regId = regId;
        }

        public String getRegName() {
            return regName;
        }

        public void setRegName(String regName) {
            this.regName = regName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public List<SectionsBean> getSections() {
            return sections;
        }

        public void setSections(List<SectionsBean> sections) {
            this.sections = sections;
        }

        /**
         * One section of a district, carrying its own copies of regId and cityId from the JSON,
         * plus a back-reference to its RegListBean and a transient selection flag.
         */
        public static class SectionsBean implements Cloneable, Serializable {
            /**
             * id : 348
             * regId : 1
             * cityId : 4111
             * sectionId : 0
             * sectionName : 不限
             */
            @SerializedName("id")
            private String id;
            @SerializedName("regId")
            private String regId;
            @SerializedName("cityId")
            private String cityId;
            @SerializedName("sectionId")
            private String sectionId;
            @SerializedName("sectionName")
            private String sectionName;

            /**
             * Separate from regId; nothing in these classes derives one from the other, so callers
             * set it themselves.
             */
            private String parentId;

            /**
             * Filled only through setParentReg; clone resets it to null, so the link is not
             * carried into copies.
             */
            private RegListBean parentReg;

            /**
             * Transient like the region flag, so serialization or JSON parsing leaves every
             * section unselected.
             */
            private transient boolean isSelected;

            /**
             * Narrows the return type to SectionsBean so RegListBean.clone can add the result
             * without a cast; the strings and the selection flag are carried over by super.clone.
             */
            @Override
            protected SectionsBean clone() throws CloneNotSupportedException {
                SectionsBean clone = (SectionsBean) super.clone();
                clone.parentReg = null;
                return clone;
            }

            public RegListBean getParentReg() {
                return parentReg;
            }

            /**
             * Marks the unlimited section by sectionId "0", and isSelectedUnLimited relies on this
             * test; a null sectionId gives false.
             */
            public boolean isUnlimited() {
                return "0".equals(sectionId);
            }

            public void setParentReg(RegListBean parentReg) {
                this.parentReg = parentReg;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRegId() {
                return regId;
            }

            public void setRegId(String regId) {
                this.regId = regId;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getSectionId() {
                return sectionId;
            }

            public void setSectionId(String sectionId) {
                this.sectionId = sectionId;
            }

            public String getSectionName() {
                return sectionName;
            }

            public void setSectionName(String sectionName) {
                this.sectionName = sectionName;
            }
        }
    }
}
