/*
 * Represents one row of a city list. Its type, one of the ItemType constants, tells whether the
 * row shows a single text or a list of texts in listText. Gson fills text from any of three keys
 * and pyCode from two. locateStatus records whether locating succeeded. Unlike most models here,
 * this class is not Serializable.
 */
package com.taldetor.zdzf.model;

import android.support.annotation.IntDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class CityItemModel {


    /**
     * type has no annotation. An instance built by Gson without a "type" key keeps 0, which equals
     * ITEM.
     */
    private int type;
    /**
     * When reading, Gson accepts "text", "CITY_NAME" or "cityName"; when writing, it always uses
     * "text".
     */
    @SerializedName(value = "text", alternate = {"CITY_NAME", "cityName"})
    private String text;

    @SerializedName(value = "PY_CODE", alternate = "pyCode")
    private String pyCode;   //汉字所对应的首字母

    private List<String> listText;
    //是否定位成功       true 成功  false 失败
    private boolean locateStatus;

    public CityItemModel() {
    }

    public CityItemModel(@ItemType int type, String text) {
        this.type = type;
        this.text = text;
    }

    /**
     * Used for rows that hold several strings; text stays null in this case.
     */
    public CityItemModel(@ItemType int type, List<String> listText) {
        this.type = type;
        this.listText = listText;
    }

    @ItemType
    public int getType() {
        return type;
    }

    public void setType(@ItemType int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getListText() {
        return listText;
    }

    public void setListText(List<String> listText) {
        this.listText = listText;
    }

    public boolean isLocateStatus() {
        return locateStatus;
    }

    public void setLocateStatus(boolean locateStatus) {
        this.locateStatus = locateStatus;
    }

    public String getPyCode() {
        return pyCode;
    }

    public void setPyCode(String pyCode) {
        this.pyCode = pyCode;
    }

    /**
     * The IntDef lets lint flag ints other than ITEM, SECTION, LOCATE and HOT passed to the
     * annotated constructors and setType. Nothing checks the value at runtime.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @IntDef({ITEM, SECTION, LOCATE, HOT})
    public @interface ItemType {

    }

    /**
     * These values are the only ones ItemType allows. Changing a number changes what a stored type
     * means, and a type of 0 from Gson already reads as ITEM.
     */
    public static final int ITEM = 0;    // item项
    public static final int SECTION = 1; // 首个item
    public static final int LOCATE = 2;  //定位
    public static final int HOT = 3;  //热门城市

}
