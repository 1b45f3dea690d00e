/*
 * Holds the state of one car order as Gson reads it. It stores the start and end names with their
 * coordinate pairs, several money amounts and distance limits, the assigned consultant's contact
 * details and a list of recommended consultants of type AgentModel. Several JSON keys land in
 * fields with other names: every sale* key fills a consultant* field, and "users" fills
 * recConsultant. Every method only gets or sets one field.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CallCarStatusModel implements Serializable {

    /**
     * callStatus is 0 when the key is absent; the meaning of each value is not defined in this
     * class.
     */
    @SerializedName("callStatus")
    private int callStatus;
    @SerializedName("endName")
    private String endName;
    @SerializedName("startName")
    private String startName;
    /**
     * The coordinates are doubles that default to 0.0 when missing, so a missing point cannot be
     * told apart from a real (0, 0) location.
     */
    @SerializedName("flat")
    private double flat;
    @SerializedName("flng")
    private double flng;
    /**
     * The JSON key is "saleId", not consultantId, so anyone matching server fields should look for
     * the sale prefix.
     */
    @SerializedName("saleId")
    private String consultantId;
    /**
     * Gson writes this field as "QRCodeUrl" and accepts either "QRCodeUrl" or "qrcodeUrl" when
     * reading. If both keys appear, the one read last wins.
     */
    @SerializedName(alternate = "qrcodeUrl", value = "QRCodeUrl")
    private String qrCodeUrl;
    @SerializedName("saleMobile")
    private String consultantMobile;
    @SerializedName("salePhone400")
    private String consultantPhone400;
    @SerializedName("saleName")
    private String consultantName;
    @SerializedName("salePhoto")
    private String consultantPhoto;
    /**
     * The money amounts are plain doubles that stay 0.0 when absent; rounding and formatting for
     * display are left to the caller.
     */
    @SerializedName("payMoney")
    private double payMoney;
    @SerializedName("buildId")
    private String buildId;
    @SerializedName("rule")
    private String rule;
    @SerializedName("payUserMoney")
    private double payUserMoney;
    /**
     * These distances are ints, so a fractional JSON value such as 1.5 makes Gson fail to parse
     * the whole object.
     */
    @SerializedName("endRoadKm")
    private int endRoadKm;
    @SerializedName("maxRoadKm")
    private int maxRoadKm;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("tlat")
    private double tlat;
    @SerializedName("tlng")
    private double tlng;
    @SerializedName("maxPayCarMoney")
    private double maxPayCarMoney;   //获取额外费用上限
    @SerializedName("mobilePhone")
    private String mobilePhone;  //业主手机号
    /**
     * cityId has no annotation, so its JSON key is exactly "cityId".
     */
    private String cityId;  //城市ID
    /**
     * didiLimitDistance is text, so it must be parsed before it is compared with the int distance
     * fields.
     */
    @SerializedName("didiLimitDistance")
    private String didiLimitDistance;//距离限制
    @SerializedName("tipMessage")
    private String tipMessage;  //是否提示支付弹窗

    @SerializedName("intentionMoneyTips")
    private String intentionMoneyTips;  //额外费用说明
    /**
     * Filled from the "users" key; it is null when that key is absent, so check for null before
     * iterating.
     */
    @SerializedName("users")
    private List<AgentModel> recConsultant;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDidiLimitDistance() {
        return didiLimitDistance;
    }

    public void setDidiLimitDistance(String didiLimitDistance) {
        this.didiLimitDistance = didiLimitDistance;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(String tipMessage) {
        this.tipMessage = tipMessage;
    }

    public double getMaxPayCarMoney() {
        return maxPayCarMoney;
    }

    public void setMaxPayCarMoney(double maxPayCarMoney) {
        this.maxPayCarMoney = maxPayCarMoney;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public double getPayUserMoney() {
        return payUserMoney;
    }

    public void setPayUserMoney(double payUserMoney) {
        this.payUserMoney = payUserMoney;
    }

    public int getEndRoadKm() {
        return endRoadKm;
    }

    public void setEndRoadKm(int endRoadKm) {
        this.endRoadKm = endRoadKm;
    }

    public int getMaxRoadKm() {
        return maxRoadKm;
    }

    public void setMaxRoadKm(int maxRoadKm) {
        this.maxRoadKm = maxRoadKm;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }
    public double getTlng() {
        return tlng;
    }

    public void setTlng(double tlng) {
        this.tlng = tlng;
    }

    public double getTlat() {
        return tlat;
    }

    public void setTlat(double tlat) {
        this.tlat = tlat;
    }

    public String getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public String getConsultantMobile() {
        return consultantMobile;
    }

    public void setConsultantMobile(String consultantMobile) {
        this.consultantMobile = consultantMobile;
    }

    public String getConsultantPhone400() {
        return consultantPhone400;
    }

    public void setConsultantPhone400(String consultantPhone400) {
        this.consultantPhone400 = consultantPhone400;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public String getConsultantPhoto() {
        return consultantPhoto;
    }

    public void setConsultantPhoto(String consultantPhoto) {
        this.consultantPhoto = consultantPhoto;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public List<AgentModel> getRecConsultant() {
        return recConsultant;
    }

    public void setRecConsultant(List<AgentModel> recConsultant) {
        this.recConsultant = recConsultant;
    }

    public double getFlat() {
        return flat;
    }

    public void setFlat(double flat) {
        this.flat = flat;
    }

    public double getFlng() {
        return flng;
    }

    public void setFlng(double flng) {
        this.flng = flng;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getIntentionMoneyTips() {
        return intentionMoneyTips;
    }

    public void setIntentionMoneyTips(String intentionMoneyTips) {
        this.intentionMoneyTips = intentionMoneyTips;
    }
}
