/*
 * Whether a house has been operated on: "0" not yet, "1" done.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseStatus {
	String NOT_OPERATE = "0";
	String OPERATED = "1";
}
