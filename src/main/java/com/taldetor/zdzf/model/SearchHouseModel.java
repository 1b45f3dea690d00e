/*
 * Holds four string filter values (city id, case type, house id and keyword) as a mutable holder.
 * Any of them may be null, since the no-argument constructor leaves all four unset and no setter
 * checks its input.
 */
package com.taldetor.zdzf.model;

//筛选楼盘
public class SearchHouseModel {
    private String cityId;
    private String caseType;
    private String houseId;
    private String keyword;

    /**
     * Stores the four arguments as given, nulls included, in the same order as the fields are
     * declared.
     */
    public SearchHouseModel(String cityId, String caseType, String houseId, String keyword) {
        this.cityId = cityId;
        this.caseType = caseType;
        this.houseId = houseId;
        this.keyword = keyword;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public SearchHouseModel() {
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
