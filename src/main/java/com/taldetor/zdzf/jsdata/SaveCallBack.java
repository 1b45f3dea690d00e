/*
 * Public callBack, key and value strings assigned directly, with no accessors or validation.
 */
package com.taldetor.zdzf.jsdata;

/**
 * 本地保存卡片信息接口回调
 */
public class SaveCallBack {
    public String callBack;
    public String key;
    public String value;
}
