/*
 * Serializable account-page configuration: a compTowardBtn mode string plus four label strings for
 * detail entries, each bound to an identically named JSON key through @SerializedName. Values are
 * stored and returned as given and nothing parses compTowardBtn, so a caller choosing between the
 * modes listed above must compare strings, for example "1".equals(getCompTowardBtn()), which also
 * copes with null.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 针对新版账户页配置的model类
 */
public class AccConfigModel implements Serializable{
    /**
     "compTowardBtn": "1",
     1:	리스트형태

     2:	버튼형태
     "balanceDetail":	"余额明细",
     "ipCallDetail":	"IP通话明细",
     "ticketDetail":	"红包券明细",
     "didiCallCarDetail":"滴滴打车金额明细"
     */
    @SerializedName("compTowardBtn")
    private String compTowardBtn;

    /**
     * Label text for the balance-detail entry, as the sample values in the comment above show; the
     * three fields below follow the same one-label pattern.
     */
    @SerializedName("balanceDetail")
    private String balanceDetail;

    @SerializedName("ipCallDetail")
    private String ipCallDetail;

    @SerializedName("ticketDetail")
    private String ticketDetail;

    @SerializedName("didiCallCarDetail")
    private String didiCallCarDetail;

    /**
     * Returns the raw string, null if never set, so test it with equals on the constant rather
     * than calling equals on the result.
     */
    public String getCompTowardBtn() {
        return compTowardBtn;
    }

    public void setCompTowardBtn(String compTowardBtn) {
        this.compTowardBtn = compTowardBtn;
    }

    public String getBalanceDetail() {
        return balanceDetail;
    }

    public void setBalanceDetail(String balanceDetail) {
        this.balanceDetail = balanceDetail;
    }

    public String getIpCallDetail() {
        return ipCallDetail;
    }

    public void setIpCallDetail(String ipCallDetail) {
        this.ipCallDetail = ipCallDetail;
    }

    public String getTicketDetail() {
        return ticketDetail;
    }

    public void setTicketDetail(String ticketDetail) {
        this.ticketDetail = ticketDetail;
    }

    public String getDidiCallCarDetail() {
        return didiCallCarDetail;
    }

    public void setDidiCallCarDetail(String didiCallCarDetail) {
        this.didiCallCarDetail = didiCallCarDetail;
    }
}
