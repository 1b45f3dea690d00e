/*
 * Immutable pair of tag text and an int color position, fixed by the constructor and only read
 * back through getters.
 */
package com.taldetor.zdzf.model;

/**
 * 楼盘标签（建筑类型、装修情况、加推楼盘...）
 */
public class NewHouseTagModel {

    private String houseTag;  //楼盘标签
    private int colorPosition; //色彩位置

    public NewHouseTagModel(String houseTag, int colorPosition) {
        this.houseTag = houseTag;
        this.colorPosition = colorPosition;
    }

    public String getHouseTag() {
        return houseTag;
    }

    public int getColorPosition() {
        return colorPosition;
    }
}
