/*
 * Holds one report reward with its house subject, time, money and status, all Strings mapped by
 * Gson and Serializable so the object can be passed whole.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One reward of the report-reward list.
 */
public class ReportRewardListModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("houseSubject")
    private String houseSubject;
    @SerializedName("time")
    private String time;
    /**
     * Money is kept as text, so totals need parsing first; a missing key gives null.
     */
    @SerializedName("money")
    private String money;
    /**
     * A free String status with no allowed set enforced here; callers compare its text as sent.
     */
    @SerializedName("status")
    private String status;

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
