/*
 * New-house project states "1" to "5": FOR_SALE, ONSELL, SELL_OUT, then ATTRACT_SALE and
 * ATTRACT_RENT.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NewHouseBuildState {
	String FOR_SALE = "1";
	String ONSELL = "2";
	String SELL_OUT = "3";
	String ATTRACT_SALE = "4";
	String ATTRACT_RENT = "5";
}
