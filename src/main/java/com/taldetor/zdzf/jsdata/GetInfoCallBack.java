/*
 * Public callBack and key strings, read and written directly with no accessors or checks.
 */
package com.taldetor.zdzf.jsdata;

/**
 * 本地获取卡片信息接口回调
 */
public class GetInfoCallBack {
    public String callBack;
    public String key;
}
