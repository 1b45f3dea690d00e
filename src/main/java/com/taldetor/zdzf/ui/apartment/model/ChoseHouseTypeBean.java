/*
 * Holds one house-type option: its label text, whether it is lent, an id string and a room number.
 * All four are set by the only constructor and can be changed through setters. It implements
 * Serializable, so an instance can be Java-serialized as it is.
 */
package com.taldetor.zdzf.ui.apartment.model;

import java.io.Serializable;

/**
 * 选择房型数据
 */

public class ChoseHouseTypeBean implements Serializable{

    private String text;
    private boolean isLent;
    private String uuid;
    private String roomNum;

    public ChoseHouseTypeBean(String text, boolean isLent, String uuid, String roomNum) {
        this.text = text;
        this.isLent = isLent;
        this.uuid = uuid;
        this.roomNum = roomNum;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The field is named isLent, but the accessors are isLent and setLent, so bean tools see a
     * boolean property called "lent".
     */
    public boolean isLent() {
        return isLent;
    }

    public void setLent(boolean lent) {
        isLent = lent;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }
}
