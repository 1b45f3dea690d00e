/*
 * Car-call rule codes: the special rule is "201" and the normal rule "301", both strings.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 叫车规则
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CallCarRule {

	String CAR_RULE_SPECIAL = "201";
	String CAR_RULE_NORMAL = "301";
}
