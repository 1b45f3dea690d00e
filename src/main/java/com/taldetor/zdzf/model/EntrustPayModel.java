/*
 * Carries the fee, reward and payment amounts of one entrust-fee deal, plus its evaluation and
 * sharing details, as parsed from server JSON by Gson. Most fields are bound to a JSON key by
 * @SerializedName. shareMoney, shareId and cityId are not, so their keys follow the field names
 * under the Gson instance's naming policy. Every money value stays a String exactly as received,
 * with priceUnit as the unit, and nothing here parses, sums or validates them. Accessors are plain
 * pass-throughs with no shared state, and the class is Serializable so an instance can be handed
 * on whole.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 委托费
 */
public class EntrustPayModel implements Serializable {


    /**
     * 经纪人奖励
     */
    @SerializedName("houseMoney")
    private String houseMoney;

    /**
     * 委托费计算单位
     */
    @SerializedName("priceUnit")
    private String priceUnit;

    /**
     * 全款收取委托费
     */
    @SerializedName("brokerMoney")
    private String brokerMoney;

    /**
     * 委托费充值奖励
     */
    @SerializedName("rewardMoney")
    private String rewardMoney;

    /**
     * 公司赠送
     */
    @SerializedName("giftMoney")
    private String giftMoney;

    /**
     * 二手房代办在线支付
     */
    @SerializedName("onlinePayMoney")
    private String onlinePayMoney;

    /**
     * 二手房代办到店支付
     */
    @SerializedName("offlinePayMoney")
    private String offlinePayMoney;

    /**
     * 公司补贴
     */
    @SerializedName("subsidyMoney")
    private String subsidyMoney;

    /**
     * 经纪人奖励金（赎买实成用-沃客返佣）
     */
    @SerializedName("brokerBuTieMoney")
    private String brokerBuTieMoney;

    /**
     * 本次成交获赠安居红包
     */
    @SerializedName("redMoney")
    private String redMoney;

    /**
     * 经纪人奖励描述
     */
    @SerializedName("brokerBuTieMoneyDesc")
    private String brokerBuTieMoneyDesc;

    /**
     * 平台奖励红包
     */
    @SerializedName("prizeRedMoney")
    private String prizeRedMoney;

    /**
     *委托费补充
     */
    @SerializedName("supplementaryMoney")
    private String supplementaryMoney;

    /**
     * 专属顾问实收
     */
    @SerializedName("realPayMoney4C")
    private String realPayMoney4C;

    /**
     * Returns the raw share amount with no parsing, so a caller that needs a number must handle
     * null and non-numeric text itself.
     */
    public String getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(String shareMoney) {
        this.shareMoney = shareMoney;
    }

    private String shareMoney;
    /**
     * C类订单的id
     */
    private String shareId;
    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    /**
     * 城市id
     */
    private String cityId;
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
    /**
     * 案件类型
     */
    @SerializedName("caseType")
    private String caseType;
    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }
    /**
     * The annotation pins the JSON key to vipCaseId, so the Java field can be renamed without
     * changing which key fills it.
     */
    @SerializedName("vipCaseId")
    private String vipCaseId;
    public String getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(String vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    /**
     * 是否分享标志位
     */
    @SerializedName("isShareFlag")
    private String isShareFlag;

    /**
     * Returns the flag text as received. Unlike the "1"-checking getters of EntrustResultModel, no
     * boolean is derived here, so each caller decides which values mean shared.
     */
    public String getIsShareFlag() {
        return isShareFlag;
    }

    /**
     * Any string is stored as given, including null, with no check against expected flag values.
     */
    public void setIsShareFlag(String isShareFlag) {
        this.isShareFlag = isShareFlag;
    }

    /**
     * 评价星级
     */
    @SerializedName("evaStar")
    private int evaStar;

    /**
     * This is a primitive int, so a response without evaStar leaves it at 0, which cannot be told
     * apart from an explicit 0. A non-numeric value in that key makes Gson's parse of the whole
     * object fail.
     */
    public int getEvaStar() {
        return evaStar;
    }

    public void setEvaStar(int evaStar) {
        this.evaStar = evaStar;
    }

    /**
     *评价标签
     */
    @SerializedName("evaTag")
    private String evaTag;

    public String getEvaTag() {
        return evaTag;
    }

    public void setEvaTag(String evaTag) {
        this.evaTag = evaTag;
    }

    /**
     *评价内容
     */
    @SerializedName("evaContent")
    private String evaContent;

    public String getEvaContent() {
        return evaContent;
    }

    public void setEvaContent(String evaContent) {
        this.evaContent = evaContent;
    }
    /**
     * 经纪人奖励
     */
    public String getHouseMoney() {
        // Every money amount in this class is a String passed through untouched, so "1200.50"
        // stays exactly that with no rounding. A key missing from the JSON leaves the field null.
        return houseMoney;
    }

    /**
     * 经纪人奖励
     */
    public void setHouseMoney(String houseMoney) {
        this.houseMoney = houseMoney;
    }

    /**
     * 委托费计算单位
     */
    public String getPriceUnit() {
        // The amounts carry no unit of their own; this value is the only unit information in the
        // class.
        return priceUnit;
    }

    /**
     * 委托费计算单位
     */
    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    /**
     * 全款收取委托费
     */
    public String getBrokerMoney() {
        return brokerMoney;
    }

    /**
     * 全款收取委托费
     */
    public void setBrokerMoney(String brokerMoney) {
        this.brokerMoney = brokerMoney;
    }

    /**
     * 委托费充值奖励
     */
    public String getRewardMoney() {
        return rewardMoney;
    }

    /**
     * 委托费充值奖励
     */
    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    /**
     * 公司赠送
     */
    public String getGiftMoney() {
        return giftMoney;
    }

    /**
     * 公司赠送
     */
    public void setGiftMoney(String giftMoney) {
        this.giftMoney = giftMoney;
    }

    /**
     * 二手房代办在线支付
     */
    public String getOnlinePayMoney() {
        return onlinePayMoney;
    }

    /**
     * 二手房代办在线支付
     */
    public void setOnlinePayMoney(String onlinePayMoney) {
        this.onlinePayMoney = onlinePayMoney;
    }

    /**
     * 二手房代办到店支付
     */
    public String getOfflinePayMoney() {
        return offlinePayMoney;
    }

    /**
     * 二手房代办到店支付
     */
    public void setOfflinePayMoney(String offlinePayMoney) {
        this.offlinePayMoney = offlinePayMoney;
    }

    /**
     * 公司补贴
     */
    public String getSubsidyMoney() {
        return subsidyMoney;
    }

    /**
     * 公司补贴
     */
    public void setSubsidyMoney(String subsidyMoney) {
        this.subsidyMoney = subsidyMoney;
    }

    /**
     * 经纪人奖励描述
     */
    public String getBrokerBuTieMoneyDesc() {
        return brokerBuTieMoneyDesc;
    }

    /**
     * 经纪人奖励描述
     */
    public void setBrokerBuTieMoneyDesc(String brokerBuTieMoneyDesc) {
        this.brokerBuTieMoneyDesc = brokerBuTieMoneyDesc;
    }

    /**
     * 本次成交获赠安居红包
     */
    public String getRedMoney() {
        return redMoney;
    }

    /**
     * 本次成交获赠安居红包
     */
    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    /**
     * 平台赠送红包
     */
    public String getPrizeRedMoney() {
        return prizeRedMoney;
    }

    /**
     * 平台赠送红包
     */
    public void setPrizeRedMoney(String prizeRedMoney) {
        this.prizeRedMoney = prizeRedMoney;
    }

    /**
     * 经纪人奖励金（赎买实成用-沃客返佣）
     */
    public String getBrokerBuTieMoney() {
        // The description in brokerBuTieMoneyDesc is a separate field set on its own, and nothing
        // here keeps the amount and its description in step.
        return brokerBuTieMoney;
    }

    /**
     * 经纪人奖励金（赎买实成用-沃客返佣）
     */
    public void setBrokerBuTieMoney(String brokerBuTieMoney) {
        this.brokerBuTieMoney = brokerBuTieMoney;
    }

    /**
     * 委托费补充
     */
    public String getSupplementaryMoney() {
        return supplementaryMoney;
    }

    /**
     * 委托费补充
     */
    public void setSupplementaryMoney(String supplementaryMoney) {
        this.supplementaryMoney = supplementaryMoney;
    }
    /**
     * 专属顾问 实收金额
     */
    public String getRealPayMoney4C() {
        // This amount is kept apart from brokerMoney and the gift, subsidy and reward fields. No
        // method derives it from them, so each one must be set or parsed independently.
        return realPayMoney4C;
    }

    /**
     * 专属顾问 实收金额
     */
    public void setRealPayMoney4C(String realPayMoney4C) {
        this.realPayMoney4C = realPayMoney4C;
    }

}
