/*
 * Holds price-filter option lists read from JSON, one list per listing category. Each entry is a
 * text and value pair of strings (PriceQueryCondition).
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HouseListQueryCondition implements Serializable {
    /**
     * Each list stays null when its key is absent from the JSON. The getters return the stored
     * list itself, so changes made through it affect this object.
     */
    @SerializedName("salePriceList")
    private List<PriceQueryCondition> salePriceList;
    @SerializedName("leasePriceList")
    private List<PriceQueryCondition> leasePriceList;
    /**
     * The JSON key differs from the field name: agencyBuildTotalPriceList fills
     * newHouseTotalPriceList. Renaming the field is harmless, but editing the annotation changes
     * which key is read.
     */
    @SerializedName("agencyBuildTotalPriceList")
    private List<PriceQueryCondition> newHouseTotalPriceList;
    /**
     * Filled from the agencyBuildPriceList key.
     */
    @SerializedName("agencyBuildPriceList")
    private List<PriceQueryCondition> newHouseAveragePriceList;

    /**
     * Filled from the hezuHousePriceList key.
     */
    @SerializedName("hezuHousePriceList")
    private List<PriceQueryCondition> hezuPriceList;

    /**
     * Filled from apartmentList, a key without the Price part of the field name.
     */
    @SerializedName("apartmentList")
    private List<PriceQueryCondition> apartmentPriceList;


    public List<PriceQueryCondition> getSalePriceList() {
        return salePriceList;
    }

    public void setSalePriceList(List<PriceQueryCondition> salePriceList) {
        this.salePriceList = salePriceList;
    }

    public List<PriceQueryCondition> getLeasePriceList() {
        return leasePriceList;
    }

    public void setLeasePriceList(List<PriceQueryCondition> leasePriceList) {
        this.leasePriceList = leasePriceList;
    }

    public List<PriceQueryCondition> getNewHouseTotalPriceList() {
        return newHouseTotalPriceList;
    }

    public void setNewHouseTotalPriceList(List<PriceQueryCondition> newHouseTotalPriceList) {
        this.newHouseTotalPriceList = newHouseTotalPriceList;
    }

    public List<PriceQueryCondition> getNewHouseAveragePriceList() {
        return newHouseAveragePriceList;
    }

    public void setNewHouseAveragePriceList(List<PriceQueryCondition> newHouseAveragePriceList) {
        this.newHouseAveragePriceList = newHouseAveragePriceList;
    }

    public List<PriceQueryCondition> getHezuPriceList() {
        return hezuPriceList;
    }

    public void setHezuPriceList(List<PriceQueryCondition> hezuPriceList) {
        this.hezuPriceList = hezuPriceList;
    }

    public List<PriceQueryCondition> getApartmentPriceList() {
        return apartmentPriceList;
    }

    public void setApartmentPriceList(List<PriceQueryCondition> apartmentPriceList) {
        this.apartmentPriceList = apartmentPriceList;
    }

    /**
     * Static nested, so Gson and callers can create it without an outer instance. Both members are
     * strings, and either is null when its key is missing.
     */
    public static class PriceQueryCondition implements Serializable {
        @SerializedName("text")
        private String text;
        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

}
