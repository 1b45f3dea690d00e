/*
 * Holds one public callBack string, assigned directly; only the default constructor exists.
 */
package com.taldetor.zdzf.jsdata;

/**
 * 经纬度获取接口传递的参数
 */
public class LocationCallBack {
    public String callBack;
}
