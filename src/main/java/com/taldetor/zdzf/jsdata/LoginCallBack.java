/*
 * Holds one public callBack string, assigned directly; only the default constructor exists.
 */
package com.taldetor.zdzf.jsdata;

/**
 * 登陆接口回调
 */
public class LoginCallBack {

    public String callBack;
}
