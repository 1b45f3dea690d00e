/*
 * Codes that choose a jump target: "1" and "2" for brand-specific whole and shared rentals, "3"
 * and "4" for the default ones.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 跳转判断值
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SkipJudgeValue {

	String SKIP_UOKO_LEASE = "1"; //U家整租

	String SKIP_UOKO_HZZU = "2"; //U家合租

	String SKIP_DEFAULT_LEASE = "3";//整租

	String SKIP_DEFAULT_HZZU = "4";//合租
}
