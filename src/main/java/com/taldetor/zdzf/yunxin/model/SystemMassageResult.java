/*
 * Holds one page of system messages from getMessageList, with the list filled by Gson from the
 * JSON key list.
 */
package com.taldetor.zdzf.yunxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SystemMassageResult implements Serializable {
    /**
     * Package-private, so same-package code can read it directly.
     */
    @SerializedName("list")
    List<SystemMassageModel> list;

    public List<SystemMassageModel> getList() {
        return list;
    }

    public void setList(List<SystemMassageModel> list) {
        this.list = list;
    }
}
