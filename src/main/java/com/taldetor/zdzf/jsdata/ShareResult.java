/*
 * Wraps one public message string supplied through its only constructor.
 */
package com.taldetor.zdzf.jsdata;

/**
 * 大圈层分享结果信息
 */
public class ShareResult {
    public String message;

    public ShareResult(String message) {
        this.message = message;
    }
}
