/*
 * Call-kind codes "1" to "5", plus START_PHONE and END_PHONE, which mark call events and have
 * values equal to their names.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhoneTimeType {
	String PHONE_NET = "1";    //网络电话
	String PHONE_NORMAL = "2";    //普通电话
	String IP_PHONE = "3";    //IP电话
	String IM_PHONE = "5";    //IM会话接听
	String PHONE_NORMAL_400 = "4";    //400电话
	String START_PHONE = "START_PHONE";    //开始拨打电话
	String END_PHONE = "END_PHONE";    //结束拨打电话
}
