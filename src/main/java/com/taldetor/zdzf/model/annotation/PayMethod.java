/*
 * Payment method codes: WEIXIN is "1" and AILPAY is "2", both strings.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 支付方式
 */

@Retention(RetentionPolicy.SOURCE)
public @interface PayMethod {
	String WEIXIN = "1";
	String AILPAY = "2";
}
