/*
 * Carries one priced option decoded by Gson, which maps snake_case keys such as dynamic_price,
 * dynamic_md5, price_tip, start_price and normal_unit_price onto camelCase fields. Prices are
 * doubles, so a missing key leaves 0.0, which cannot be told apart from a real zero; code behaves
 * the same way. All members are plain accessors, with no checks or derived values.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceCouponModel implements Serializable{

    @SerializedName("name")
    private String name;  //属性名称
    @SerializedName("code")
    private int code; //属性值
    @SerializedName("price")
    private double price;//估价
    /**
     * dynamicPrice is a separate value from price, and neither setter touches the other.
     */
    @SerializedName("dynamic_price")
    private double dynamicPrice;//估价
    /**
     * dynamicMd5 is kept as the server string; this class never computes or compares it.
     */
    @SerializedName("dynamic_md5")
    private String dynamicMd5;
    @SerializedName("price_tip")
    private String priceTip;
    @SerializedName("start_price")
    private double startPrice;//起步价
    @SerializedName("normal_unit_price")
    private double normalUnitPrice;//普通房源价格

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDynamicPrice() {
        return dynamicPrice;
    }

    public void setDynamicPrice(double dynamicPrice) {
        this.dynamicPrice = dynamicPrice;
    }

    public String getDynamicMd5() {
        return dynamicMd5;
    }

    public void setDynamicMd5(String dynamicMd5) {
        this.dynamicMd5 = dynamicMd5;
    }

    public String getPriceTip() {
        return priceTip;
    }

    public void setPriceTip(String priceTip) {
        this.priceTip = priceTip;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public double getNormalUnitPrice() {
        return normalUnitPrice;
    }

    public void setNormalUnitPrice(double normalUnitPrice) {
        this.normalUnitPrice = normalUnitPrice;
    }
}
