/*
 * Holds the second level of a region tree. Each entry has a display name and one key/value pair to
 * send when it is chosen, and it can also have third-level entries that isNext marks.
 */
package com.taldetor.zdzf.ui.widget;

import java.util.List;

/**
 * 位置信息的第二级实体类对象
 */

public class RegionSecondBean {

    private String name;//表示显示内容
    private String uploadKey;//表示要上传的参数key
    private String uploadValue;//表示要上传的参数value
    private boolean isNext;//表示是否有下一级别，true为有，false为没有
    private List<RegionThirdBean> regionThirdBeanList;

    /**
     * This constructor sets isNext to false and leaves the third-level list null. Callers should
     * check isNext before reading the list.
     */
    public RegionSecondBean(String name, String uploadKey, String uploadValue) {
        this.name = name;
        this.uploadKey = uploadKey;
        this.uploadValue = uploadValue;
        this.isNext = false;
    }

    /**
     * isNext and the list are set separately and nothing links them, so a caller can pass true
     * with a null or empty list.
     */
    public RegionSecondBean(String name, String uploadKey, String uploadValue,boolean isNext,
                            List<RegionThirdBean> regionThirdBeanList) {

        this.name = name;
        this.uploadKey = uploadKey;
        this.uploadValue = uploadValue;
        this.isNext = isNext;
        this.regionThirdBeanList = regionThirdBeanList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public String getUploadValue() {
        return uploadValue;
    }

    public void setUploadValue(String uploadValue) {
        this.uploadValue = uploadValue;
    }

    public boolean isNext() {
        return isNext;
    }

    /**
     * Changes only the flag. The third-level list is left as it is.
     */
    public void setNext(boolean next) {
        isNext = next;
    }

    public List<RegionThirdBean> getRegionThirdBeanList() {
        return regionThirdBeanList;
    }

    public void setRegionThirdBeanList(List<RegionThirdBean> regionThirdBeanList) {
        this.regionThirdBeanList = regionThirdBeanList;
    }
}
