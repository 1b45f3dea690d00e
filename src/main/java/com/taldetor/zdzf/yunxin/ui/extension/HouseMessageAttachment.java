/*
 * Holds the details of a listing for a chat message as strings: title, content, photo, mark, room
 * counts, area, floor fields, prices, community name and usage. packData writes all fourteen
 * values into a JSONObject, and parseData reads the same fourteen keys back through the setters,
 * so packing and then parsing restores every field. Unlike HouseEntrustMessageAttachment, it has
 * no broker amount, evaluated flag, tag or orientation, and three of its keys use underscored
 * names.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 房源消息
 */

public class HouseMessageAttachment extends CustomAttachment {

    /**
     * Public, so code outside this package can create it with a type code, which the
     * package-private constructors of some sibling attachments do not allow.
     */
    public HouseMessageAttachment(int type) {
        super(type);
    }

    private String mark;
    private final String MARK = "MARK";

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    private String title;
    private final String TITLE = "TITLE";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String content;
    private final String CONTENT = "CONTENT";


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String photo;
    private final String PHOTO = "PHOTO";

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
    /**
     * Every house field is a string, so no numeric parsing happens: an area of "89.5" is stored
     * and written back exactly as given.
     */
    private String houseroom;
    private final String HOUSEROOM = "HOUSEROOM";//室

    public String getHouseroom() {
        return houseroom;
    }

    public void setHouseroom(String houseroom) {
        this.houseroom = houseroom;
    }

    private String houseting;
    private final String HOUSETING = "HOUSETING";//厅

    public String getHouseting() {
        return houseting;
    }

    public void setHouseting(String houseting) {
        this.houseting = houseting;
    }

    private String housearea;
    private final String HOUSEAREA = "HOUSEAREA";//面积

    public String getHousearea() {
        return housearea;
    }

    public void setHousearea(String housearea) {
        this.housearea = housearea;
    }

    /**
     * Stored under HOUSEREG, a separate key from HOUSE_FLOOR below even though both relate to
     * floors; the two are packed and parsed independently.
     */
    private String housereg;
    private final String HOUSEREG = "HOUSEREG";//楼层

    public String getHousereg() {
        return housereg;
    }

    public void setHousereg(String housereg) {
        this.housereg = housereg;
    }

    private String houseprice;
    private final String HOUSEPRICE = "HOUSEPRICE";//价格

    public String getHouseprice() {
        return houseprice;
    }

    public void setHouseprice(String houseprice) {
        this.houseprice = houseprice;
    }

    private String housepriceunit;
    private final String HOUSEPRICEUNIT = "HOUSEPRICEUNIT";//单价

    public String getHousepriceunit() {
        return housepriceunit;
    }

    public void setHousepriceunit(String housepriceunit) {
        this.housepriceunit = housepriceunit;
    }

    private String buildname;
    private final String BUILDNAME = "BUILDNAME";//小区名

    public String getBuildname() {
        return buildname;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    /**
     * The Java constant name drops the underscore, but the JSON key keeps it, so payloads must use
     * HOUSE_FLOOR; the same holds for HOUSE_FLOORS and HOUSE_USEAGE.
     */
    private final String HOUSEFLOOR = "HOUSE_FLOOR";//楼层名
    private String houseFloor;//楼层
    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    private final String HOUSEFLOORS = "HOUSE_FLOORS";//一共几层
    private String houseFloors;
    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }
    /**
     * The wire key HOUSE_USEAGE differs from the HOUSEUSEAGE key in HouseEntrustMessageAttachment,
     * so the usage value does not carry across between the two payload shapes.
     */
    private final String HOUSEUSEAGE= "HOUSE_USEAGE";//房屋用途
    private String houseUseage;
    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }
    @Override
    protected void parseData(JSONObject data) {
        // getString gives null for missing keys, so a partial payload leaves the absent fields
        // null instead of throwing.
        setContent(data.getString(CONTENT));
        setMark(data.getString(MARK));
        setPhoto(data.getString(PHOTO));
        setTitle(data.getString(TITLE));
        setHouseroom(data.getString(HOUSEROOM));
        setHouseting(data.getString(HOUSETING));
        setHousearea(data.getString(HOUSEAREA));
        setHousereg(data.getString(HOUSEREG));
        setHouseprice(data.getString(HOUSEPRICE));
        setHousepriceunit(data.getString(HOUSEPRICEUNIT));
        setBuildname(data.getString(BUILDNAME));
        setHouseUseage(data.getString(HOUSEUSEAGE));
        setHouseFloor(data.getString(HOUSEFLOOR));
        setHouseFloors(data.getString(HOUSEFLOORS));
    }

    @Override
    protected JSONObject packData() {
        // Built fresh on every call, and fields that were never set are put with null values.
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(PHOTO, photo);
        data.put(MARK, mark);
        data.put(CONTENT, content);

        data.put(HOUSEROOM, houseroom);
        data.put(HOUSETING, houseting);
        data.put(HOUSEAREA, housearea);
        data.put(HOUSEREG, housereg);
        data.put(HOUSEPRICE, houseprice);
        data.put(HOUSEPRICEUNIT, housepriceunit);
        data.put(BUILDNAME, buildname);

        data.put(HOUSEFLOORS, houseFloors);
        data.put(HOUSEFLOOR, houseFloor);
        data.put(HOUSEUSEAGE, houseUseage);

        return  data;
    }
}
