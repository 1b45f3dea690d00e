/*
 * Search category codes; sale, lease, hezu, new houses, apartment and holiday share their values
 * with CaseType's find-house codes, while "15" marks entrusted listings.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchType {

	String CODE_SALE = "1"; //出售
	String CODE_LEASE = "2"; //出租
	String CODE_HEZU = "3";//合租
	String CODE_NEW_HOUSES = "6";        //新房
	String CODE_REGISTER_RENT = "5";        //出租登记
	String CODE_REGISTER_SALE = "4";        //出售登记
	String CODE_ENTRUST_HOUSE = "15";        //手持房源
	String CODE_ASSESSMENT = "8";        //估价
	String CODE_HOLIDAY_HOUSE = "9";        //度假房
	String CODE_APARTMENT = "7";			//公寓
}
