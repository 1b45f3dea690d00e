/*
 * Account summary made of compTowardBtn, carMoney, intentionMoney and redNum strings plus a
 * typelist of UserWalletModel entries. Money and counts are held as strings, so any arithmetic or
 * formatting happens in callers, and each getter returns its field as stored, null when never set.
 */
package com.taldetor.zdzf.model;

import java.util.List;

/**
 * 账户信息Model
 */
public class AccountInfoModel {
    private String compTowardBtn;
    private String carMoney;
    private String intentionMoney;
    private String redNum;

    public String getIntentionMoney() {
        return intentionMoney;
    }

    public void setIntentionMoney(String intentionMoney) {
        this.intentionMoney = intentionMoney;
    }

    public String getRedNum() {
        return redNum;
    }

    public void setRedNum(String redNum) {
        this.redNum = redNum;
    }

    /**
     * The list reference is stored and returned without copying, so changes made through the
     * returned list are seen by every holder of this model.
     */
    private List<UserWalletModel> typelist;

    public String getCompTowardBtn() {
        return compTowardBtn;
    }

    public void setCompTowardBtn(String compTowardBtn) {
        this.compTowardBtn = compTowardBtn;
    }

    public String getCarMoney() {
        return carMoney;
    }

    public void setCarMoney(String carMoney) {
        this.carMoney = carMoney;
    }

    public List<UserWalletModel> getTypelist() {
        return typelist;
    }

    public void setTypelist(List<UserWalletModel> typelist) {
        this.typelist = typelist;
    }

}
