/*
 * Wraps one public message string; the only constructor requires it, so no empty instance exists.
 */
package com.taldetor.zdzf.jsdata;

/**
 * 支付结果信息
 *
 */
public class PayResult {
    public String message;
    public PayResult(String message) {
        this.message = message;
    }
}
