/*
 * Chat attachment that carries no data of its own: parseData ignores the incoming JSONObject, and
 * packData returns a new empty one on each call. A packed and then parsed instance therefore holds
 * nothing beyond what the base class keeps.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 在线聊天（个人房源）
 */

public class HouseLiaoGuestMessageAttachment extends CustomAttachment {

    HouseLiaoGuestMessageAttachment(int type) {
        super(type);
    }
    /**
     * These public key names are camelCase, unlike the uppercase keys of the other house
     * attachments, so a payload keyed by one set is not read by the other.
     */
    public static final String HOUSE_TITLE = "houseTitle";//title
    public static final String CASETYPE = "caseType";//casetype
    public static final String HOUSE_PHOTO = "housePhoto";//photo链接地址
    public static final String HOUSEROOM = "houseRoom";//房间数
    public static final String HOUSETING = "houseTing";//厅
    public static final String HOUSEAREA = "houseArea";//面积
    public static final String HOUSEWEI = "houseWei";//楼层
    public static final String HOUSEPRICE = "housePrice";//价格
    public static final String HOUSEPRICEUNIT = "housePriceUnit";//单价
    public static final String BUILDNAME = "buildName";//小区名
    public static final String HOUSEID = "houseId";//房源id
    public static final String HOUSEDIRECT = "houseDirect";//房源朝向
    public static final String HOUSEUNITPRICE = "houseUnitPrice";//房源平方单价
    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        return  data;
    }
}
