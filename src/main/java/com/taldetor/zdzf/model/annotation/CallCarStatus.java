/*
 * Int car-call states ordered by progress: reservation 0, riding 1, arrival scan 2, then
 * consultant-led viewing 3.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 叫车状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CallCarStatus {
	int RESERVATION = 0; //预约中
	int IN_A_CAR = 1; //乘车中
	int ARRIVAL_ON_SCAN_CODE = 2;    //到达扫码
	int CONSULTANT_WITH_A_LOOK = 3;    //顾问带看
}
