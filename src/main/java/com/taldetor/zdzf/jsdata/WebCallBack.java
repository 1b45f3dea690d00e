package com.taldetor.zdzf.jsdata;

/**
 * web调用，callback时传递的数据，
 * 供web那边微信分享使用
 */
public class WebCallBack {
    /**
     * Upper-case names are the JSON keys the web side reads, so keep them as they are.
     */
    public String USER_ID;//经纪人ID
    public String USER_NAME;//经纪人姓名
    public String USER_PHOTO;//经纪人头像
    public String USER_MOBILE;//经纪人电话号码
}
