/*
 * Carries one int that Gson reads from remainTimes. A missing key leaves 0, which looks the same
 * as none left, and a non-integer value makes Gson reject the object.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How many shakes of the lottery are left.
 */
public class GameTimes implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("remainTimes")
    private int remainTimes;

    public int getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(int remainTimes) {
        this.remainTimes = remainTimes;
    }
}
