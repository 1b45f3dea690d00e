/*
 * Carries reward details: the total money, the tax amount, a link, and the list of per-deal
 * entries. No field has @SerializedName, so a name-based mapping such as Gson's default reads keys
 * spelled exactly as the fields are. The amounts stay strings.
 */
package com.taldetor.zdzf.model;

import java.io.Serializable;
import java.util.List;

public class ReportRewardModel implements Serializable { //奖励信息的Model
    private String money;//返利金额
    private List<ReportRewardListModel> list;//成交数量情况
    private String taxationMoney; //税费
    private String wxBidUrl; //    微信公众号

    public String getTaxationMoney() {
        return taxationMoney;
    }

    public void setTaxationMoney(String taxationMoney) {
        this.taxationMoney = taxationMoney;
    }

    public String getWxBidUrl() {
        return wxBidUrl;
    }

    public void setWxBidUrl(String wxBidUrl) {
        this.wxBidUrl = wxBidUrl;
    }

    public List<ReportRewardListModel> getList() {
		return list;
	}
	public void setList(List<ReportRewardListModel> list) {
		this.list = list;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	
	

}
