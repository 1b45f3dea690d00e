/*
 * Holds the kind of prompt to show when a car call is cancelled and the prompt text, both as
 * strings filled by Gson. Callers compare dialogType as text, and dialogTip is null when its key
 * is absent.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelDidiTypeModel implements Serializable {
    @SerializedName("dialogType")
    private String dialogType;          //取消滴滴类型 1：不弹窗 同之前实现一样 2:弹窗文案为后台返回 3：弹窗文案前端自己写

    @SerializedName("dialogTip")
    private String dialogTip;           //弹窗文案

    public String getDialogType() {
        return dialogType;
    }

    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }

    public String getDialogTip() {
        return dialogTip;
    }

    public void setDialogTip(String dialogTip) {
        this.dialogTip = dialogTip;
    }
}
