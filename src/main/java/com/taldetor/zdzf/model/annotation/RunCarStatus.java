/*
 * Int trip states 0 to 5: waiting for acceptance, for the driver, driving, for the booked time,
 * for the passenger, and order lost.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 行程状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RunCarStatus {


	int WAIT_ORDER = 0; //等待接单
	int WAIT_DRIVER = 1; //等待司机
	int DRIVING = 2;    //行程中
	int WAIT_RESERVATION_TIME = 3;    //等待预约时间
	int WAIT_PASSENGER = 4;    //等待乘客
	int ORDER_LOSE = 5;    //订单丢失
}
