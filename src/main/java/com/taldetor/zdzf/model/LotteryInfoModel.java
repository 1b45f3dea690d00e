/*
 * Holds four Strings from the server for a lottery flow: a rules page URL, the text for the first
 * request page, the text for the page shown after success, and the page opened from the wheel
 * after applying. Gson matches keys with exact case, so the JSON must spell subJect and
 * smallSubJect as written here.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 控制BI抽奖的发起位置条件
 */
public class LotteryInfoModel implements Serializable{
    /**
     * 抽奖活动规则页
     */
    @SerializedName("rulesUrl")
    private String rulesUrl;
    /**
     * 第一次申请抽奖券页面显示的文案
     */
    @SerializedName("subJect")
    private String subJect;
    /**
     * 成功后返回的第二个页面显示的文案
     */
    @SerializedName("smallSubJect")
    private String smallSubJect;
    /**
     * 申请完成后点击抽奖轮盘跳转的H5页面
     */
    @SerializedName("isSuccessUrl")
    private String isSuccessUrl;

    public String getRulesUrl() {
        return rulesUrl;
    }

    public void setRulesUrl(String rulesUrl) {
        this.rulesUrl = rulesUrl;
    }

    public String getSubJect() {
        return subJect;
    }

    public void setSubJect(String subJect) {
        this.subJect = subJect;
    }

    public String getSmallSubJect() {
        return smallSubJect;
    }

    public void setSmallSubJect(String smallSubJect) {
        this.smallSubJect = smallSubJect;
    }

    public String getIsSuccessUrl() {
        return isSuccessUrl;
    }

    public void setIsSuccessUrl(String isSuccessUrl) {
        this.isSuccessUrl = isSuccessUrl;
    }
}
