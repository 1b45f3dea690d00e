/*
 * Codes "1" to "5" telling where a call starts: entrusted-listing viewing orders, IM detail pages,
 * owner listings, and new-house viewings or IM.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 打电话的使用场景
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CallUsageType {

	String B_OREDER_DETAIL = "1";//手持房源带看单打电话
	String B_IM_ORDER_DETEIL = "2";//手持房源IM打电话(IM房源详情页)
	String OWNER_HOUSE = "3";//    业主房源打电话
	String NEW_HOUSE_LOOK = "4";//  新房带看打电话
	String NEW_HOUSE_IM = "5";//    新房IM打电话
}
