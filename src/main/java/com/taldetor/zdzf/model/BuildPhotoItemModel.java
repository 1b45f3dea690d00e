/*
 * Describes one row for a photo list adapter. type selects between a header row that uses text and
 * a grid row that uses list. totalList, startIndex and endIndex travel with the row, but this
 * class does not relate them to list. PhotoBean holds a single photo's address and type as
 * strings.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of the building photo list: a name header (type 0) or a grid of photos (type 1).
 */
public class BuildPhotoItemModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so a missing key reads as 0, which is the header type.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("text")
    private String text;
    /**
     * Declared as ArrayList, a concrete Serializable type, so the row can be serialized with its
     * photos.
     */
    @SerializedName("list")
    private ArrayList<PhotoBean> list;
    @SerializedName("totalList")
    private ArrayList<PhotoBean> totalList;
    /**
     * Both indexes are primitive ints and read 0 when their key is missing; no check relates them
     * to each other or to the list sizes.
     */
    @SerializedName("startIndex")
    private int startIndex;
    @SerializedName("endIndex")
    private int endIndex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<PhotoBean> getList() {
        return list;
    }

    public void setList(ArrayList<PhotoBean> list) {
        this.list = list;
    }

    public ArrayList<PhotoBean> getTotalList() {
        return totalList;
    }

    public void setTotalList(ArrayList<PhotoBean> totalList) {
        this.totalList = totalList;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    /**
     * Static, so it can be created by Gson and serialized without an outer instance.
     */
    public static class PhotoBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Stored as received from the server; a missing key leaves it null.
         */
        @SerializedName("photoAddr")
        private String photoAddr;
        @SerializedName("photoType")
        private String photoType;

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }

        public String getPhotoType() {
            return photoType;
        }

        public void setPhotoType(String photoType) {
            this.photoType = photoType;
        }
    }
}
