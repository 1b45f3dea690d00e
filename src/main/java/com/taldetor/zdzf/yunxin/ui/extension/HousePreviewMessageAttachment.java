/*
 * Carries a house listing preview as a custom chat message attachment, with eighteen string
 * properties such as price, area, photo and orientation, each with a getter and setter. parseData
 * fills every property from a fastjson JSONObject, and packData builds a new JSONObject from them.
 * Both use the same uppercase key constants, so an object that is packed and then parsed ends up
 * with the same values. The message type number is only passed through the constructor to
 * CustomAttachment. No property is checked or converted, so numeric values such as the price stay
 * as the text the sender supplied.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

public class HousePreviewMessageAttachment extends CustomAttachment {

    private String houseFloor;
    private String houseFloors;

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getHousewei() {
        return housewei;
    }

    public void setHousewei(String housewei) {
        this.housewei = housewei;
    }

    /*户型房子基础配置*/
    private String housewei;//卫

    /**
     * The type is handed to CustomAttachment unchanged; every property starts as null and stays so
     * until a setter or parseData assigns it.
     */
    public HousePreviewMessageAttachment(int type){
        super(type);
    }

    /**
     * Every listing property is a String, so a price and its unit are kept as separate pieces of
     * text and are never combined or formatted here.
     */
    private String mark;      /*房源编号*/
    private String title;          /*房源标签*/
    private String content;         /*房源标题*/
    private String photo;           /*房源图片*/
    private String houseroom;       /*户型*/
    private String housereg;        /*地段*/
    private String buildname;       /*楼盘*/
    private String housepriceunit;  /*总价单位*/
    private String houseprice;      /*总价*/
    private String housearea;       /*面积*/
    private String houseting;       /*厅*/

    public String getHouseTagDesc() {
        return houseTagDesc;
    }

    public void setHouseTagDesc(String houseTagDesc) {
        this.houseTagDesc = houseTagDesc;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    private String houseTagDesc;
    private String houseOrientation; /*朝向*/

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getHouseroom() {
        return houseroom;
    }

    public void setHouseroom(String houseroom) {
        this.houseroom = houseroom;
    }

    public String getHousereg() {
        return housereg;
    }

    public void setHousereg(String housereg) {
        this.housereg = housereg;
    }

    public String getBuildname() {
        return buildname;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    public String getHousepriceunit() {
        return housepriceunit;
    }

    public void setHousepriceunit(String housepriceunit) {
        this.housepriceunit = housepriceunit;
    }

    public String getHouseprice() {
        return houseprice;
    }

    public void setHouseprice(String houseprice) {
        this.houseprice = houseprice;
    }

    public String getHousearea() {
        return housearea;
    }

    public void setHousearea(String housearea) {
        this.housearea = housearea;
    }

    public String getHouseting() {
        return houseting;
    }

    public void setHouseting(String houseting) {
        this.houseting = houseting;
    }

    public String getHouseunitprice() {
        return houseunitprice;
    }

    public void setHouseunitprice(String houseunitprice) {
        this.houseunitprice = houseunitprice;
    }

    public String getHouseuseage() {
        return houseuseage;
    }

    public void setHouseuseage(String houseuseage) {
        this.houseuseage = houseuseage;
    }

    /**
     * houseunitprice is packed under its own key and is independent of houseprice and housearea;
     * nothing here derives one from the others.
     */
    private String houseunitprice;
    private String houseuseage; /*产权*/


    /**
     * These keys name the JSON entries in both parseData and packData and are case-sensitive, so
     * changing one alters what is written and stops existing payloads from being read into that
     * property.
     */
    private final String MARK = "MARK";
    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String PHOTO = "PHOTO";
    private final String HOUSEROOM = "HOUSEROOM";
    private final String HOUSETING = "HOUSETING";
    private final String HOUSEWEI = "HOUSEWEI";
    private final String HOUSEAREA = "HOUSEAREA";
    private final String HOUSEREG = "HOUSEREG";
    private final String HOUSEPRICE = "HOUSEPRICE";
    private final String HOUSEPRICEUNIT = "HOUSEPRICEUNIT";
    private final String HOUSEORIENTATION = "HOUSEORIENTATION";
    private final String BUILDNAME = "BUILDNAME";
    private final String HOUSETAGDESC = "HOUSETAGDESC";

    private final String HOUSEUNITPRICE = "HOUSEUNITPRICE";
    private final String HOUSEUSEAGE = "HOUSEUSEAGE";
    private final String HOUSEFLOOR = "HOUSEFLOOR";
    private final String HOUSEFLOORS = "HOUSEFLOORS";
    /**
     * Each setter runs whether or not its key is present, and getString returns null for a missing
     * key, so parsing a partial object clears the rest. Example: {"TITLE":"A","HOUSEPRICE":350}
     * leaves title "A", houseprice "350" (the number turned to text) and the other sixteen
     * properties null.
     */
    @Override
    protected void parseData(JSONObject data) {
        setContent(data.getString(CONTENT));
        setMark(data.getString(MARK));
        setPhoto(data.getString(PHOTO));
        setTitle(data.getString(TITLE));
        setHouseroom(data.getString(HOUSEROOM));
        setHouseting(data.getString(HOUSETING));
        setHousewei(data.getString(HOUSEWEI));
        setHousearea(data.getString(HOUSEAREA));
        setHousereg(data.getString(HOUSEREG));
        setHouseprice(data.getString(HOUSEPRICE));
        setHousepriceunit(data.getString(HOUSEPRICEUNIT));
        setBuildname(data.getString(BUILDNAME));
        setHouseTagDesc(data.getString(HOUSETAGDESC));
        setHouseOrientation(data.getString(HOUSEORIENTATION));
        setHouseunitprice(data.getString(HOUSEUNITPRICE));
        setHouseuseage(data.getString(HOUSEUSEAGE));
        setHouseFloor(data.getString(HOUSEFLOOR));
        setHouseFloors(data.getString(HOUSEFLOORS));
    }

    /**
     * A new JSONObject is built on each call, and every key is put even when its property is null,
     * so the result holds the same eighteen keys each time, some possibly mapped to null.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(TITLE,title);
        data.put(PHOTO,photo);
        data.put(MARK,mark);
        data.put(CONTENT,content);
        data.put(HOUSEROOM,houseroom);
        data.put(HOUSETING,houseting);
        data.put(HOUSEWEI,housewei);
        data.put(HOUSEAREA,housearea);
        data.put(HOUSEREG,housereg);
        data.put(HOUSEPRICE,houseprice);
        data.put(HOUSEPRICEUNIT,housepriceunit);
        data.put(BUILDNAME,buildname);
        data.put(HOUSETAGDESC,houseTagDesc);
        data.put(HOUSEORIENTATION,houseOrientation);
        data.put(HOUSEUNITPRICE,houseunitprice);
        data.put(HOUSEUSEAGE,houseuseage);
        // The two floor keys are distinct map entries, so their order here does not matter.
        data.put(HOUSEFLOORS,houseFloors);
        data.put(HOUSEFLOOR,houseFloor);
        return data;
    }
}
