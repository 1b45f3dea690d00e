/*
 * Property use codes "1" to "7": ordinary housing, villa, shop, office building, workshop,
 * warehouse and garage.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseUseType {

	String HOUSE = "1";    //普通住宅
	String VILLA = "2";    //别墅
	String SHOP = "3";    //商铺
	String OFFICEBUILDING = "4";    //写字楼
	String WORKSHOP = "5";    //厂房
	String WAREHOUSE = "6";    //仓库
	String GARAGE = "7";    //车库
}
