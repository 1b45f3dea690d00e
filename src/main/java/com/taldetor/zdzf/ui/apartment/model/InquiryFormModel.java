/*
 * A Gson-mapped valuation result that is Serializable, so it can ride in an Intent extra;
 * HousePriceTrendForNewActivity passes it on to MortgageActivity. All five values are kept as the
 * strings the server sends.
 */
package com.taldetor.zdzf.ui.apartment.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The valuation a new inquiry gives: the total and unit price, and the mortgage (dy) prices.
 */
public class InquiryFormModel implements Serializable {
    /**
     * Fixed at 1, so a serialized instance keeps matching this class as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("totalprice")
    private String totalprice;
    @SerializedName("price")
    private String price;
    @SerializedName("dyPrice")
    private String dyPrice;
    @SerializedName("totalDyPrice")
    private String totalDyPrice;
    @SerializedName("hftDyTotalPrice")
    private String hftDyTotalPrice;

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDyPrice() {
        return dyPrice;
    }

    public void setDyPrice(String dyPrice) {
        this.dyPrice = dyPrice;
    }

    public String getTotalDyPrice() {
        return totalDyPrice;
    }

    public void setTotalDyPrice(String totalDyPrice) {
        this.totalDyPrice = totalDyPrice;
    }

    public String getHftDyTotalPrice() {
        return hftDyTotalPrice;
    }

    public void setHftDyTotalPrice(String hftDyTotalPrice) {
        this.hftDyTotalPrice = hftDyTotalPrice;
    }
}
