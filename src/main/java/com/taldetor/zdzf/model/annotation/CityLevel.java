/*
 * City tier codes, the strings "1" through "4", one for each level field.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 城市等级
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CityLevel {

	String LevalOne = "1";
	String LevalTwo = "2";
	String LevalThree = "3";
	String LevalFour = "4";
}
