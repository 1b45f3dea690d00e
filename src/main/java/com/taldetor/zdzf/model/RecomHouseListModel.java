/*
 * Gson parses one group of recommended houses into this class: a case type code with its display
 * text in recomCaseTypeCn, the city it belongs to, and the house entries under the
 * "recomHouseList" key. All scalar values stay strings as received, and recomHouseList is null
 * when the key is missing.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecomHouseListModel implements Serializable{

    @SerializedName("recomCaseType")
    private String recomCaseType;
    @SerializedName("recomCaseTypeCn")
    private String recomCaseTypeCn;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("recomHouseList")
    private List<HouseListBean> recomHouseList;

    public String getRecomCaseType() {
        return recomCaseType;
    }

    public void setRecomCaseType(String recomCaseType) {
        this.recomCaseType = recomCaseType;
    }

    public String getRecomCaseTypeCn() {
        return recomCaseTypeCn;
    }

    public void setRecomCaseTypeCn(String recomCaseTypeCn) {
        this.recomCaseTypeCn = recomCaseTypeCn;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public List<HouseListBean> getRecomHouseList() {
        return recomHouseList;
    }

    public void setRecomHouseList(List<HouseListBean> recomHouseList) {
        this.recomHouseList = recomHouseList;
    }


}
