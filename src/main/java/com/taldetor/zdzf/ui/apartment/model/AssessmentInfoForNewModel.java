/*
 * Carries a set of plain string values and one list of monthly price points, each with a getter
 * and setter and no logic. Unlike the other models in this package, it has no serialization
 * annotations and does not implement Serializable.
 */
package com.taldetor.zdzf.ui.apartment.model;

import java.util.List;

public class AssessmentInfoForNewModel {

    private String houseNum;
    private String custNum;
    private String dkNum;
    private String currentMonth;
    private String cityName;
    /**
     * This reuses BrokenLineModel.DataBean, the same point type as the city, region and house
     * series in the other models, so those lists can be assigned here without conversion.
     */
    private List<BrokenLineModel.DataBean> list;
    private String months;

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(String currentMonth) {
        this.currentMonth = currentMonth;
    }

    public List<BrokenLineModel.DataBean> getList() {
        return list;
    }

    public void setList(List<BrokenLineModel.DataBean> list) {
        this.list = list;
    }

    public String getDkNum() {
        return dkNum;
    }

    public void setDkNum(String dkNum) {
        this.dkNum = dkNum;
    }

    public String getCustNum() {
        return custNum;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }
}
