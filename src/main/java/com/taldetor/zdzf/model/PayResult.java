/*
 * Holds pay parameters and a status stored as "1" or "0"; getPayStatus returns true only for "1",
 * so an unset status reads false.
 */
package com.taldetor.zdzf.model;

import java.io.Serializable;

public class PayResult implements Serializable {

    private String payInfo;//支付参数
    private String payStatus;//支付状态

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public boolean getPayStatus() {
        return "1".equals(payStatus);
    }

    public void setPayStatus(boolean payStatus) {
        this.payStatus = payStatus?"1":"0";
    }
}
