package com.taldetor.zdzf.jsdata;

/**
 * Web端支付传递过来的参数
 * pay_application 为支付服务器参数
 * rsa_private 为支付宝私钥
 */
public class PayCallBack {

    /**
     * Fields marked 必填 must be filled for the payment request; userId may stay null.
     */
    public String callBack;
    public String orderNo;
    public String price; //必填  金额
    public String goods; //必填 商品名称
    public String describe; //必填  商品描述
    public String callUrl; //必填  回调地址
    public String sign; //必填  签名
    public String userId; //回调字段，回调接口时带回来，可不传
    public String rsa_private;
    public String url;// 支付时接口  必填
    public String pay_application;//支付时传递的参数Type
}
