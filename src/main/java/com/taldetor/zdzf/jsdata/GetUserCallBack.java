/*
 * Holds one public callBack string, assigned directly; only the default constructor exists.
 */
package com.taldetor.zdzf.jsdata;

/**
 * 获取个人信息恢复数据
 */
public class GetUserCallBack {

    public String callBack;
}
