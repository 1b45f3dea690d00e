/*
 * Holds three Gson-mapped strings, isBindWx, skipModel and tipMsg, read from JSON keys of the same
 * names, and is Serializable for passing whole. isBindWx stays raw text rather than a boolean, so
 * callers decide which value means bound; unlike YeZuMoblieModel, no getter converts it.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 绑定微信
 */
public class WithdrawDepositModel implements Serializable {

    /**
     * isBindWx : 是否绑定
     * skipModel : 跳转模式
     * tipMsg : 提示信息
     */

    @SerializedName("isBindWx")
    private String isBindWx;
    @SerializedName("skipModel")
    private String skipModel;
    @SerializedName("tipMsg")
    private String tipMsg;

    public String getIsBindWx() {
        return isBindWx;
    }

    public void setIsBindWx(String isBindWx) {
        this.isBindWx = isBindWx;
    }

    public String getSkipModel() {
        return skipModel;
    }

    public void setSkipModel(String skipModel) {
        this.skipModel = skipModel;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }
}
