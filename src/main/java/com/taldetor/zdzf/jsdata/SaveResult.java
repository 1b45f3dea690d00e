/*
 * Wraps one public message string supplied through its only constructor.
 */
package com.taldetor.zdzf.jsdata;

/**
 * 本地保存卡片信息结果
 */
public class SaveResult {
    public String message;

    public SaveResult(String message) {
        this.message = message;
    }
}
