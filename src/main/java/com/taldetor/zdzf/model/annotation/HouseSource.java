/*
 * House listing source codes "1" to "6": ERP, agent listings, individual listings, a separate
 * house feed, shared rentals and new houses.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 房源来源
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseSource {
	String SOURCE_ERP = "1";    //ERP
	String SOURCE_SOSO_AGENT = "2";    //SOSO经纪人
	String SOURCE_SOSO_PERSONAGE = "3"; //SOSO个人
	String SOURCE_YOUYOU_HOUSE = "4";    //优优房源
	String SOURCE_SOSO_HEZU = "5";        //SOSO合租
	String SOURCE_NEW_HOUSE = "6";        //新房
}
