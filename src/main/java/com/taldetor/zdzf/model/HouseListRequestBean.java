/*
 * Holds eleven filter and paging values for a house list query as plain String fields. Gson's
 * @SerializedName ties each field to the snake_case key of the same spelling, so converting to or
 * from JSON uses keys such as build_id and case_type. The getters and setters only read and write
 * the fields: nothing here validates, trims or converts values. Serializable lets an instance be
 * passed whole between components.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 房源列表
 */
public class HouseListRequestBean implements Serializable {
    //楼盘id
    @SerializedName("build_id")
    private String build_id;
    //城市id
    @SerializedName("city_id")
    private String city_id;
    //区域id
    @SerializedName("region_id")
    private String region_id;
    //商圈id
    @SerializedName("business_id")
    private String business_id;
    //价格
    @SerializedName("price")
    private String price;

    //户型
    @SerializedName("room_num")
    private String room_num;

    //面积
    @SerializedName("area")
    private String area;

    //用途ID
    @SerializedName("useage_id")
    private String useage_id;

    //排序
    @SerializedName("order")
    private String order;

    //租售
    @SerializedName("case_type")
    private String case_type;

    /**
     * The page value is a String like every other field, so an empty or non-numeric page is kept
     * as given, and any number check has to happen before the value is used.
     */
    @SerializedName("page")
    private String page;

    public String getBuild_id() {
        return build_id;
    }

    /**
     * Stores the argument unchanged, null included. With Gson's default settings a null field is
     * left out of the JSON rather than written as null, and that holds for every setter here.
     */
    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getUseage_id() {
        return useage_id;
    }

    public void setUseage_id(String useage_id) {
        this.useage_id = useage_id;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getCase_type() {
        return case_type;
    }

    public void setCase_type(String case_type) {
        this.case_type = case_type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
