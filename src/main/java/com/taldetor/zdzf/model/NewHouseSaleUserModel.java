/*
 * Wraps one list of AgentModel; Gson fills userList from the userList key and leaves it null when
 * the key is missing.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘置业顾问集合
 */
public class NewHouseSaleUserModel implements Serializable{

    @SerializedName("userList")
    private List<AgentModel> userList;


    public List<AgentModel> getUserList() {
        return userList;
    }

    public void setUserList(List<AgentModel> userList) {
        this.userList = userList;
    }
}
