/*
 * Apartment room status string codes; SOURCE retention discards the annotation itself, not these
 * constants.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 公寓房间状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ApartmentStatus {
	String VALID = "1";    //有效
	String INVALID = "0";    //无效
	String SOLD_OUT = "2"; //已下架
}
