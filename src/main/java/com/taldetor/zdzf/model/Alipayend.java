/*
 * Serializable holder whose pay_url is set only through the constructor; the class exposes no
 * getter.
 */
package com.taldetor.zdzf.model;

import java.io.Serializable;

/**
 * 支付宝支付请求
 */
public class Alipayend implements Serializable {

    private String pay_url;

    public Alipayend(String pay_url) {
        this.pay_url = pay_url;
    }

}
