/*
 * Reward status codes "0" to "4": awaiting payout, under review, two not-passed states, and
 * inviting.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RewardStatus {

	String STATUS_O = "0";//待打款
	String STATUS_1 = "1";//待审核
	String STATUS_2 = "2";//未通过
	String STATUS_3 = "3";//未通过
	String STATUS_4 = "4";//邀请中
}
