/*
 * Wraps one public message string supplied through its only constructor.
 */
package com.taldetor.zdzf.jsdata;

/**
 * 本地获取卡片结果信息
 */
public class GetInfoResult {
    public String message;

    public GetInfoResult(String message) {
        this.message = message;
    }
}
