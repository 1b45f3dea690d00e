/*
 * Dialing-method codes whose numbers do not follow field order: the real phone is "3" and the 400
 * line is "4".
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 拨号方式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CallPhotoType {
	String TYPE_NO_CALL = "0";            //无
	String TYPE_HIDE_CALL = "1";        //隐号
	String TYPE_IP_CALL = "2";        //IP电话
	String TYPE_CALL_400 = "4";        //400电话
	String TYPE_CALL_PHONE = "3";        //真实电话
}
