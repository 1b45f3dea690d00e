package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 手持房源模块使用到的状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EntrustHouseStatus {
	/**
	 * Many codes below repeat the same value in different fields, so compare only within one
	 * field.
	 */
	String STATUS_OK = "0";//正常
	String STATUS_DELSTATUS = "1";    //删除
	String STATUS_INVITE_LOOK = "0";    //邀约看房
	String STATUS_AGREE_LOOK = "1";    //同意看房
	String STATUS_FALSE_HOUSE = "2";    //虚假房源
	/**
	 * "2" means both false house and invite-to-look evaluation.
	 */
	String STATUS_INVITE_LOOK_EVALUATION = "2";    //邀约看房评价

	/*********
	 * 经纪人对房源属性标记
	 ************/
	String STATUS_UNFIT = "3";    //不合适
	/**
	 * "3" means both unfit and evaluation after a viewing.
	 */
	String STATUS_ALREADY_LOOK_EVALUATION = "3";    //带看后评价

	String STATUS_ALREADY_TRANSACTIONS = "4";    //已完成交易
	String STATUS_REPORT = "5";    //举报
	/**
	 * STATUS_REPORT, STATUS_SHELVES_HOUSE and HOUSE_HASE_CANCEL are all "5".
	 */
	String STATUS_SHELVES_HOUSE = "5";    //强制下架
	String HOUSE_HASE_CANCEL = "5";    //房源已取消
	String STATUS_SHOW_SHELVES = "4";    //显示下架
	/**
	 * This one is an int 0, not a string, so it never equals STATUS_OK "0".
	 */
	int STATUS_COMPLAIN = 0;    //房源投诉
	String STATUS_COMPLAIN_HOUSE = "6";//房源投诉成功
	String STATUS_SOLD_OUT = "7";//房源售出
	String STATUS_FALSE_HOUSING = "6";    //虚假房源
	String STATUS_TRUE_HOUSE = "1";    //真实房源
	/**
	 * The price placeholder is -1.0, a double, so compare it numerically.
	 */
	double STATUS_SET_PRICE = -1.0;//待定价
}
