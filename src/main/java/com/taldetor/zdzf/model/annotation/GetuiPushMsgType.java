/*
 * Push-message type keys. Each constant's value equals its own name, except the three customer
 * reward keys, which drop the DIC_ prefix in their value. The keys cover customer rewards, broker
 * order actions and complaints, payment prompts, driver progress, and QR-code prompts on arrival.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With source retention no annotation survives compilation, but the string fields are compile-time
 * constants and are inlined wherever they are used.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GetuiPushMsgType {
	/**
	 * 客户奖励推送推荐成功
	 */
	String DIC_CUST_REWARD_ADDBROKER = "CUST_REWARD_ADDBROKER";
	/**
	 * 客户奖励推送打款
	 */
	String DIC_CUST_REWARD_MONEY = "CUST_REWARD_MONEY";
	/**
	 * 客户奖励推送审核未通过
	 */
	String DIC_CUST_REWARD_MONEY_AUDITFAILE = "CUST_REWARD_MONEY_AUDITFAILE";
	/**
	 * 经纪人开单召回房源
	 */
	String BROKER_RECALL_HOUSE = "BROKER_RECALL_HOUSE";
	/**
	 * 经纪人开单推荐新房源
	 */
	String BROKER_RECOM_HOUSE = "BROKER_RECOM_HOUSE";
	/**
	 * 经纪人开单接单
	 */
	String BROKER_RECEIVE = "BROKER_RECEIVE";
	/**
	 * 经纪人处理完投诉后通知
	 */
	String BROKER_COMPLAINT_DEAL_RESULT = "BROKER_COMPLAINT_DEAL_RESULT";
	/**
	 * 经纪人投诉客户
	 */
	String BROKER_COMPLAINT_CUSTER = "BROKER_COMPLAINT_CUSTER";
	/**
	 * 开单取消订单
	 */
	String BROKER_CANCEL_ORDER = "BROKER_CANCEL_ORDER";
	/**
	 * 经纪人申请房勘
	 */
	String BROKER_APPLY_FANGKAN = "BROKER_APPLY_FANGKAN";
	/**
	 * 经纪人通知你邀请开单点评
	 */
	String BROKER_INVITE_EVA = "BROKER_INVITE_EVA";
	/**
	 * 客服提醒经纪人去支付
	 */
	String BROKER_PAY_TIP = "BROKER_PAY_TIP";
	/**
	 * 经纪人支付意向金
	 */
	String ENTRUST_B_PAY_ITENT_MONEY = "ENTRUST_B_PAY_ITENT_MONEY";
	/**
	 * 司机开始服务
	 */
	String DRIVER_START_SERVICE = "DRIVER_START_SERVICE";
	/**
	 * 司机已到达
	 */
	String DRIVER_ARRIVED = "DRIVER_ARRIVED";
	/**
	 * 经纪人发起二维码消息
	 */
	String REACH_BUILD_TIP_QRCODE = "REACH_BUILD_TIP_QRCODE";
	/**
	 * 客户扫码后收起二维码
	 */
	String REACH_BUILD_TIP_SCANQRCODE = "REACH_BUILD_TIP_SCANQRCODE";
}
