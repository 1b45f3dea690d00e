/*
 * Holds one public callBack string, set by a constructor or assigned directly.
 */
package com.taldetor.zdzf.jsdata;

/**
 * 登陆接口回调
 */
public class CallBack {
    public String callBack;

    public CallBack(String callBack) {
        this.callBack = callBack;
    }

    public CallBack() {

    }
}
