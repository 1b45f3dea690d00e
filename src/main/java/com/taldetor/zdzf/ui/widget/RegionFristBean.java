/*
 * Holds the first level of a region tree: a display name and the list of second-level entries
 * under it. The list reference is stored as passed, so later changes the caller makes to that list
 * show through here.
 */
package com.taldetor.zdzf.ui.widget;

import java.util.List;

/**
 * 位置信息的第一级实体类对象
 */

public class RegionFristBean {

    private String name;//表示显示内容
    private List<RegionSecondBean> regionSecondBeanList;

    public RegionFristBean(String name, List<RegionSecondBean> regionSecondBeanList) {
        this.name = name;
        this.regionSecondBeanList = regionSecondBeanList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RegionSecondBean> getRegionSecondBeanList() {
        return regionSecondBeanList;
    }

    public void setRegionSecondBeanList(List<RegionSecondBean> regionSecondBeanList) {
        this.regionSecondBeanList = regionSecondBeanList;
    }




}
