/*
 * Apartment brand identifiers, each an opaque six-character code that must be matched exactly,
 * case included.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 公寓品牌
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ApartmentType {
	String UOKO = "G1AT9S";    //U家
	String SHUIDI = "JA9H81";    //水滴
	String AISHANGZU = "LZ8KU1"; //爱上租
}
