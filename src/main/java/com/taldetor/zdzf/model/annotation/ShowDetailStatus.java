/*
 * Flag for showing details: "0" hides them and "1" shows them.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 是否展示详情
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShowDetailStatus {
	String NOT_SHOWDETAIL = "0";    //0 不展示
	String SHOWDETAIL = "1"; //1 展示
}
