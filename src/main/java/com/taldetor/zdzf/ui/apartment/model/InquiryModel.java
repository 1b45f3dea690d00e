/*
 * Gson-mapped result of a price inquiry: an id, rent, total price, unit price and building price,
 * all kept as strings.
 */
package com.taldetor.zdzf.ui.apartment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InquiryModel implements Serializable {
    /**
     * rent : 3666
     * totalprice : 1649700
     * price : 16497
     */

    @SerializedName("guid")
    private String guid;
    /**
     * These four fields start as "0". Gson runs the implicit no-argument constructor, so a key
     * missing from the JSON keeps "0", while an explicit JSON null overwrites it with null. guid
     * has no default and stays null when absent.
     */
    @SerializedName("rent")
    private String rent="0";
    @SerializedName("totalprice")
    private String totalprice="0";
    @SerializedName("price")
    private String price="0";
    @SerializedName("buildPrice")
    private String buildPrice="0";

    public String getBuildPrice() {
        return buildPrice;
    }

    public void setBuildPrice(String buildPrice) {
        this.buildPrice = buildPrice;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }
}
