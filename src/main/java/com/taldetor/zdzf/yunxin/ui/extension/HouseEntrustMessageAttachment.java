/*
 * Holds the details of a listing shown in a chat message: description strings, room counts, area,
 * floor, prices, community name, tag text and orientation, plus a seeStatus string, a broker
 * amount and an evaluated flag. packData writes all eighteen values into a JSONObject under
 * uppercase keys, and parseData reads the same eighteen keys back through the setters, so parsing
 * a packed object restores every field. All values travel as strings except the broker amount, a
 * double, and the evaluated flag, a boolean.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 委托房源消息
 */

public class HouseEntrustMessageAttachment extends CustomAttachment {

    public HouseEntrustMessageAttachment(int type) {
        super(type);
    }

    /**
     * Kept as a raw string; neither reading nor writing checks it against any set of allowed
     * values.
     */
    private String seeStatus;
    /**
     * Keys are per-instance final fields rather than static constants, but each holds a fixed
     * literal, so every instance writes the same key names.
     */
    private final String SEESTATUS = "SEESTATUS";

    public String getSeeStatus() {
        return seeStatus;
    }

    public void setSeeStatus(String seeStatus) {
        this.seeStatus = seeStatus;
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
     * Room counts, area, floor and prices are all strings, so values pass through untouched: a
     * price of "120" is written and read back as "120", with no parsing or unit conversion.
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

    private String houseunitprice;//平方单价
    private final String HOUSEUNITPRICE = "HOUSEUNITPRICE";

    public String getHouseunitprice() {
        return houseunitprice;
    }

    public void setHouseunitprice(String houseunitprice) {
        this.houseunitprice = houseunitprice;
    }

    private String houseuseage;
    private final String HOUSEUSEAGE = "HOUSEUSEAGE";//房屋用途

    public String getHouseuseage() {
        return houseuseage;
    }

    public void setHouseuseage(String houseuseage) {
        this.houseuseage = houseuseage;
    }

    /**
     * Stored under HOUSEPRICEUNIT, a separate key from HOUSEUNITPRICE above; the two differ only
     * in word order, so mixing them up swaps the two values.
     */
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
     * Defaults to 0.0 until set or parsed, and is written to the JSON as a number rather than a
     * string.
     */
    private double brokerMoney;
    private final String BROKERMONEY = "BROKERMONEY";
    public double getBrokerMoney() {
        return brokerMoney;
    }

    public void setBrokerMoney(double brokerMoney) {
        this.brokerMoney = brokerMoney;
    }

    /**
     * Defaults to false until set or parsed, and travels in the JSON as a boolean.
     */
    private boolean isEvaluate;//评价状态
    private final String ISEVALUATE = "ISEVALUATE";
    public boolean isEvaluate() {
        return isEvaluate;
    }

    public void setEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
    }

    private String houseOrientation;//房源朝向

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    private final String HOUSETAGDESC = "HOUSETAGDESC";//标签
    private String houseTagDesc;

    public String getHouseTagDesc() {
        return houseTagDesc;
    }

    public void setHouseTagDesc(String houseTagDesc) {
        this.houseTagDesc = houseTagDesc;
    }
    /**
     * Declared apart from its houseOrientation field, but parseData and packData both use it like
     * the other keys.
     */
    private final String HOUSEORIENTATION= "HOUSEORIENTATION";

    @Override
    protected void parseData(JSONObject data) {
        // Each value goes through its setter; getString returns null for an absent key, so any
        // missing string field ends up null.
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
        setSeeStatus(data.getString(SEESTATUS));
        // These two use typed getters instead of getString, which matches the double and boolean
        // that packData writes.
        setBrokerMoney(data.getDouble(BROKERMONEY));
        setEvaluate(data.getBoolean(ISEVALUATE));
        setHouseTagDesc(data.getString(HOUSETAGDESC));//设置标签
        setHouseOrientation(data.getString(HOUSEORIENTATION));//设置房源朝向
        setHouseunitprice(data.getString(HOUSEUNITPRICE));
        setHouseuseage(data.getString(HOUSEUSEAGE));
    }

    @Override
    protected JSONObject packData() {
        // A fresh JSONObject is built on each call, and string fields that were never set are put
        // as null values.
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
        data.put(SEESTATUS,seeStatus);
        data.put(BROKERMONEY,brokerMoney);
        data.put(ISEVALUATE,isEvaluate);
        data.put(HOUSETAGDESC,houseTagDesc);
        data.put(HOUSEORIENTATION,houseOrientation);
        data.put(HOUSEUNITPRICE,houseunitprice);
        data.put(HOUSEUSEAGE,houseuseage);
        return  data;
    }
}
