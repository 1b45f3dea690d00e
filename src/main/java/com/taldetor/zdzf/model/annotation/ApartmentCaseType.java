/*
 * String codes for apartment room type and transaction mode, kept as compile-time constants in a
 * source-only annotation.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 公寓房源类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ApartmentCaseType {
	//房间类型
	String ROOM_TYPE_MASTER = "1";
	String ROOM_TYPE_SUBALTERN = "2";

	//交易方式
	String TYPE_LEASE = "1";        //整租
	String TYPE_HEZU = "2";         //合租
}
