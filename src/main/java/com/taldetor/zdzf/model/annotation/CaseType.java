package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention: these constants are inlined at compile time, so a changed value needs callers
 * recompiled.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CaseType {

	/**
	 * The word codes here and the digit codes below stand for the same ideas in different fields.
	 */
	String LEASE = "lease"; //出租
	String SALE = "sale"; //出售
	String NEED_BUY = "need_buy";//求购
	String HEZU = "hezu";//合租

	/**
	 * CODE_APARTMENT and CODE_APARTMENT_ZHENG_ZU are both "7", so a "7" cannot tell them apart.
	 */
	String CODE_APARTMENT = "7";//公寓

	String CODE_IS_HEZU = "1";//是合租
	String CODE_NOT_HEZU = "0";//非合租
	String CODE_APARTMENT_ZHENG_ZU = "7";//整租
	String CODE_APARTMENT_HE_ZU = "8";//合租

	String CODE_SALE = "1";//找房－出售
	String CODE_LEASE = "2";//找房－出租
	String CODE_HEZU = "3";//找房－合租
	String CODE_NEW_HOUSES = "6";//找房－新房
	/**
	 * CODE_NEED_BUY is "3", the same as CODE_HEZU; which one is meant depends on the screen.
	 */
	String CODE_NEED_BUY = "3";//随e估－求购
	String CODE_NEED_RENT = "4";//随e估－求租
	String CODE_FIND_AGENT = "8";//找经纪人

	String CODE_HOLIDAY_ROOM = "9";           //度假房屋
}
