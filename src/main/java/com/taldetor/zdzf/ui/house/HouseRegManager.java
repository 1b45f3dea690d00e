/*
 * Holds the details of one house listing as strings and turns a fixed subset of them into a
 * request parameter map. Callers fill an instance through the 27-argument constructor or the
 * setters, then call getParams with a list of image paths. getParams copies each non-empty field
 * among 21 keyed ones into the map under the string its ...Key method returns, then adds one entry
 * per image. The remaining fields are never put in the map; they are only read back through their
 * getters and, for some, toString.
 */
package com.taldetor.zdzf.ui.house;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Every value is a String, so numbers such as room counts, area or price reach the map exactly as
 * they were set, with no parsing or range check.
 */
public class HouseRegManager implements Serializable{

    /**
     * Keeping this id unchanged lets instances serialized before a field is added or removed still
     * be read back; changing it makes such reads fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7737122876982928886L;
    /**
     * This field and every later field down to case_type that has a matching ...Key method is put
     * in the map by getParams under that key, and left out when null or empty.
     */
    private String userid;
    /**
     * vipCaseId has no key method and is never put in the map; the full constructor sets it, but
     * toString leaves it out.
     */
    private String vipCaseId;//vip房子case_id
    private String cityid;
    private String buildname;//楼盘或小区名
    private String buildid;
    private String used;
    private String room;
    private String hall;
    private String bathroom;
    private String floor;
    private String allfloor;
    private String area;
    private String price;
    private String house_acount;
    private String content;
    private String type;
    private String vip;
    private String house_type;
    private String house_fitment;
    private String lease_sex;
    /**
     * name, mobile, verify, archive_id and user_mobile are set by the full constructor and printed
     * by toString, but getParams does not include them.
     */
    private String name;
    private String mobile;
    private String verify;
    private String house_set;
    private String case_type;
    private String archive_id;
    private String user_mobile;
    /**
     * toSend is reached only through its getter and setter; neither constructor, getParams nor
     * toString touches it.
     */
    private String toSend;
    /**
     * toward, houseSite, houseNumber, floorBuilding and the fields after rewardType are set by no
     * constructor and appear in neither getParams nor toString, so only their setters give them
     * values.
     */
    private String toward;
    private String houseSite;
    private String houseNumber;
    private String floorBuilding;
    //悬赏金额类型，默认 0
    private String rewardType = "0";
    /**
     * rewardMoney has no default and stays null until setRewardMoney is called, whereas rewardType
     * already holds "0" on an instance built by either constructor.
     */
    private String rewardMoney;
    //封装阳台个数
    private String yang;
    //年代HouseYear
    private String houseYear;
    //楼顶HouseRoof
    private String houseRoof;
    //房屋单元HouseUnit
    private String houseUnit;
    //门牌号HouseNum
    private String houseNum;
    //房源地址TradeAddr
    private String tradeAddr;


    public String getToward() {
        return toward;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    public String getHouseSite() {
        return houseSite;
    }

    public void setHouseSite(String houseSite) {
        this.houseSite = houseSite;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getFloorBuilding() {
        return floorBuilding;
    }

    public void setFloorBuilding(String floorBuilding) {
        this.floorBuilding = floorBuilding;
    }

    public String getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(String vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    /**
     * Each key method returns a literal equal to its field's name; getBathRoomKey, for example,
     * gives "bathroom". They are instance methods, so an object is needed even to read a key.
     */
    public String getUserIdKey() {return "userid";}

    public String getCityIdKey() {return "cityid";}

    public String getBuildNameKey() {return "buildname";}

    public String getBuildIdKey() {return "buildid";}

    public String getUsedKey() {return "used";}

    public String getRoomKey() {return "room";}

    public String getHallKey() {return "hall";}

    public String getBathRoomKey() {return "bathroom";}

    public String getFloorKey() {return "floor";}

    public String getAllFloorKey() {return "allfloor";}

    public String getAreaKey() {return "area";}

    public String getPriceKey() {return "price";}

    public String getHouseAcountKey() {return "house_acount";}

    public String getContentKey() {return "content";}

    public String getTypeKey() {return "type";}

    public String getVipKey() {return "vip";}

    public String getHouseTypeKey() {return "house_type";}

    public String getHouseFitmentKey() {return "house_fitment";}

    public String getLeaseSexKey() {return "lease_sex";}

    public String getHouseSetKey() {return "house_set";}

    public String getCaseTypeKey() {return "case_type";}

    /**
     * Builds a new map on every call, so later changes to this object do not reach a map already
     * returned. imagPath must not be null; an empty list simply adds no image entries.
     */
    public HashMap<String, String> getParams(List<String> imagPath) {
        // HashMap keeps no insertion order, so the order of the checks below does not change the
        // result.
        HashMap<String,String> params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so a field set to an empty string is
        // treated as absent rather than sent blank.
        if (!TextUtils.isEmpty(userid)) {
            params.put(getUserIdKey(),getUserid());
        }
        if (!TextUtils.isEmpty(cityid)) {
            params.put(getCityIdKey(),getCityid());
        }
        if (!TextUtils.isEmpty(buildname)) {
            params.put(getBuildNameKey(),getBuildname());
        }
        if (!TextUtils.isEmpty(buildid)) {
            params.put(getBuildIdKey(),getBuildid());
        }
        if (!TextUtils.isEmpty(used)) {
            params.put(getUsedKey(),getUsed());
        }
        if (!TextUtils.isEmpty(room)) {
            params.put(getRoomKey(),getRoom());
        }
        if (!TextUtils.isEmpty(hall)) {
            params.put(getHallKey(),getHall());
        }
        if (!TextUtils.isEmpty(bathroom)) {
            params.put(getBathRoomKey(),getBathroom());
        }
        if (!TextUtils.isEmpty(floor)) {
            params.put(getFloorKey(),getFloor());
        }
        if (!TextUtils.isEmpty(allfloor)) {
            params.put(getAllFloorKey(),getAllfloor());
        }
        if (!TextUtils.isEmpty(area)) {
            params.put(getAreaKey(),getArea());
        }
        if (!TextUtils.isEmpty(price)) {
            params.put(getPriceKey(),getPrice());
        }
        if (!TextUtils.isEmpty(house_acount)) {
            params.put(getHouseAcountKey(),getHouse_acount());
        }
        if (!TextUtils.isEmpty(content)) {
            params.put(getContentKey(),getContent());
        }
        if (!TextUtils.isEmpty(type)) {
            params.put(getTypeKey(),getType());
        }
        if (!TextUtils.isEmpty(vip)) {
            params.put(getVipKey(),getVip());
        }
        if (!TextUtils.isEmpty(house_type)) {
            params.put(getHouseTypeKey(),getHouse_type());
        }
        if (!TextUtils.isEmpty(house_fitment)) {
            params.put(getHouseFitmentKey(),getHouse_fitment());
        }
        if (!TextUtils.isEmpty(lease_sex)) {
            params.put(getLeaseSexKey(),getLease_sex());
        }

        if (!TextUtils.isEmpty(house_set)) {
            params.put(getHouseSetKey(),getHouse_set());
        }
        if (!TextUtils.isEmpty(case_type)) {
            params.put(getCaseTypeKey(),getCase_type());
        }
        // Each image key is "Img", then the list index, then a literal "1". Index 0 gives "Img01",
        // index 3 gives "Img31" and index 12 gives "Img121". Distinct indexes give distinct keys,
        // and none of them equals a field key, so images never overwrite field entries.
        for (int i = 0; i < imagPath.size(); i++) {
            params.put("Img" + i + "1",imagPath.get(i));
        }
        return params;
    }

    /**
     * Leaves every field null except rewardType, which starts at "0"; the object is then filled
     * through the setters.
     */
    public HouseRegManager() {
    }

    /**
     * All 27 arguments are positional Strings, so swapping two of them, such as room and hall,
     * still compiles but stores each value in the wrong field.
     */
    public HouseRegManager(String userid, String vipCaseId, String cityid, String buildname, String buildid, String used, String room, String hall, String bathroom, String floor, String allfloor, String area, String price, String house_acount, String content, String type, String vip, String house_type, String house_fitment, String lease_sex, String name, String mobile, String verify, String house_set, String case_type, String archive_id, String user_mobile) {
        this.userid = userid;
        this.vipCaseId = vipCaseId;
        this.cityid = cityid;
        this.buildname = buildname;
        this.buildid = buildid;
        this.used = used;
        this.room = room;
        this.hall = hall;
        this.bathroom = bathroom;
        this.floor = floor;
        this.allfloor = allfloor;
        this.area = area;
        this.price = price;
        this.house_acount = house_acount;
        this.content = content;
        this.type = type;
        this.vip = vip;
        this.house_type = house_type;
        this.house_fitment = house_fitment;
        this.lease_sex = lease_sex;
        this.name = name;
        this.mobile = mobile;
        this.verify = verify;
        this.house_set = house_set;
        this.case_type = case_type;
        this.archive_id = archive_id;
        this.user_mobile = user_mobile;
    }

    public String getToSend() {
        return toSend;
    }

    public void setToSend(String toSend) {
        this.toSend = toSend;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getBuildname() {
        return buildname;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    public String getBuildid() {
        return buildid;
    }

    public void setBuildid(String buildid) {
        this.buildid = buildid;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getBathroom() {
        return bathroom;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getAllfloor() {
        return allfloor;
    }

    public void setAllfloor(String allfloor) {
        this.allfloor = allfloor;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHouse_acount() {
        return house_acount;
    }

    public void setHouse_acount(String house_acount) {
        this.house_acount = house_acount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_fitment() {
        return house_fitment;
    }

    public void setHouse_fitment(String house_fitment) {
        this.house_fitment = house_fitment;
    }

    public String getLease_sex() {
        return lease_sex;
    }

    public void setLease_sex(String lease_sex) {
        this.lease_sex = lease_sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getHouse_set() {
        return house_set;
    }

    public void setHouse_set(String house_set) {
        this.house_set = house_set;
    }

    public String getCase_type() {
        return case_type;
    }

    public void setCase_type(String case_type) {
        this.case_type = case_type;
    }

    public String getArchive_id() {
        return archive_id;
    }

    public void setArchive_id(String archive_id) {
        this.archive_id = archive_id;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    /**
     * Prints the 26 constructor-set fields other than vipCaseId, with null values shown as the
     * text null. toSend, toward, the reward fields and the address parts do not appear.
     */
    @Override
    public String toString() {
        return "HouseRegManager{" +
                "userid='" + userid + '\'' +
                ", cityid='" + cityid + '\'' +
                ", buildname='" + buildname + '\'' +
                ", buildid='" + buildid + '\'' +
                ", used='" + used + '\'' +
                ", room='" + room + '\'' +
                ", hall='" + hall + '\'' +
                ", bathroom='" + bathroom + '\'' +
                ", floor='" + floor + '\'' +
                ", allfloor='" + allfloor + '\'' +
                ", area='" + area + '\'' +
                ", price='" + price + '\'' +
                ", house_acount='" + house_acount + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", vip='" + vip + '\'' +
                ", house_type='" + house_type + '\'' +
                ", house_fitment='" + house_fitment + '\'' +
                ", lease_sex='" + lease_sex + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", verify='" + verify + '\'' +
                ", house_set='" + house_set + '\'' +
                ", case_type='" + case_type + '\'' +
                ", archive_id='" + archive_id + '\'' +
                ", user_mobile='" + user_mobile + '\'' +
                '}';
    }

    /**
     * Returns "0" until setRewardType is called, because the field starts with that value; passing
     * null to the setter makes it return null.
     */
    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }


    public String getYang() {
        return yang;
    }

    public void setYang(String yang) {
        this.yang = yang;
    }

    public String getHouseYear() {
        return houseYear;
    }

    public void setHouseYear(String houseYear) {
        this.houseYear = houseYear;
    }

    public String getHouseRoof() {
        return houseRoof;
    }

    public void setHouseRoof(String houseRoof) {
        this.houseRoof = houseRoof;
    }

    public String getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getTradeAddr() {
        return tradeAddr;
    }

    /**
     * Like the other address parts above it, tradeAddr is kept only in this field and is not
     * included by getParams or toString.
     */
    public void setTradeAddr(String tradeAddr) {
        this.tradeAddr = tradeAddr;
    }
}
