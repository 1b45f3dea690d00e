/*
 * Payment purpose codes; the values skip "4", and the car-call payment is "6", after VIP and
 * new-house coupon.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PayType {

	String DIDI = "6"; //滴滴叫车
	String ENTRUST = "1"; //委托
	String END_ENTRUST = "2"; //结束委托
	String VIP = "3";
	String NEW_HOUSE_COUPON = "5";
}
