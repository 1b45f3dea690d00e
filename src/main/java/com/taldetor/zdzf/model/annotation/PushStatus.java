/*
 * Push-message status codes; several values carry two meanings depending on the flow, such as "2"
 * for receiving orders or normal.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推送消息状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PushStatus {
	String STATUS_REJECT = "0";//拒绝
	String STATUS_ORDER_RECEIVING_OR_NORMAL = "2";//接单中或者正常
	String STATUS_LOOKING_OR_CONTACT = "3";//带看中或联系客户
	/**
	 * "4" means either a closed deal or a switch to the system, while "10" also marks a deal; the
	 * values skip "1" and "8".
	 */
	String STATUS_DEAL_OR_SWITCH_TO_SYSTEM = "4";//已成交或切换为系统
	String STATUS_AGREE_PROSPECTING = "5";//同意带看
	String STATUS_TRANS = "6";//转交
	String STATUS_PROSPECTING_FINISH = "7";//带看完成
	String STATUS_AGREE_ENTRUST = "9";//同意委托
	String STATUS_MAKE_A_BARGAIN = "10";//成交
}
