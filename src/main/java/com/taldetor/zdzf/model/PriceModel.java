/*
 * Price option with value text val, display text cn and a default marker def read from is_default,
 * plus buy and rent price ids set through setters.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceModel implements Serializable{

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across builds, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 7106011895544010052L;

    @SerializedName("val")
    private String val;  //属性名称
    @SerializedName("cn")
    private String cn; //属性值
    @SerializedName("is_default")
    private int def;


    /**
     * Un-annotated and not set by the constructor, so both ids start null.
     */
    private String buyPriceId;
    private String rentPriceId;


    public PriceModel(String val, String cn, int def) {
        this.val = val;
        this.cn = cn;
        this.def = def;
    }

    public int getDef() {
        return def;
    }

    /**
     * True only when def equals 1; 0, 2 or any other number reads false.
     */
    public boolean isDef() {
        return def == 1;
    }

    public void setDef(int def) {
        this.def = def;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setBuyPriceId(String buyPriceId) {
        this.buyPriceId = buyPriceId;
    }

    public void setRentPriceId(String rentPriceId) {
        this.rentPriceId = rentPriceId;
    }

    public String getBuyPriceId() {
        return buyPriceId;
    }

    public String getRentPriceId() {
        return rentPriceId;
    }
}
