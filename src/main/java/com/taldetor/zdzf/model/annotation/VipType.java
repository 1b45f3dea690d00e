/*
 * Membership flags: VIP_ON and NON both mean non-member "0", while VIP_YES and IS both mean "1".
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VipType {

	String VIP_ON = "0";		//非VIP用户
	String VIP_YES = "1";		//VIP用户
	String NON = "0";			//非会员
	String IS = "1";			//会员
}
