package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推送类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PushLogType {
	//推送日志ID
	String PUSHLOG_ID = "0";
}
