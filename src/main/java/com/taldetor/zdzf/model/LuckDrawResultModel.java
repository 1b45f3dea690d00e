/*
 * Holds one lottery draw result as Gson reads it: whether it won, the prize's name, money and
 * type, and how many draws remain. The outcome is a String, not a boolean, so callers compare its
 * text.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * What a shake of the lottery won.
 */
public class LuckDrawResultModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A String rather than boolean, hence the getter name getIsWin; compare its text, since no
     * conversion happens here.
     */
    @SerializedName("isWin")
    private String isWin;
    @SerializedName("prizeName")
    private String prizeName;
    /**
     * Prize money stays a String; parse it before doing any arithmetic.
     */
    @SerializedName("prizeMoney")
    private String prizeMoney;
    @SerializedName("prizeType")
    private String prizeType;
    /**
     * A primitive int, so a reply without this key reads as 0 remaining draws.
     */
    @SerializedName("remainTimes")
    private int remainTimes;

    public String getIsWin() {
        return isWin;
    }

    public void setIsWin(String isWin) {
        this.isWin = isWin;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeMoney() {
        return prizeMoney;
    }

    public void setPrizeMoney(String prizeMoney) {
        this.prizeMoney = prizeMoney;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public int getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(int remainTimes) {
        this.remainTimes = remainTimes;
    }
}
