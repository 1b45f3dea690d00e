/*
 * Entrust status codes for entrusted listings: "0" cancelled, "1" normal and "2" deal closed.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 手持房源委托状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EntrustStatus {
	String ENTRUST_STATUS_CANCEL = "0";    //已取消
	String ENTRUST_STATUS_NORMAL = "1";    //正常
	String ENTRUST_STATUS_SUCCESS = "2";    //成交
}
