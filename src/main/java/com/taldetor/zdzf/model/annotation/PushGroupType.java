/*
 * Int push groups: 1 for entrust pushes, 2 for new-house pushes.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PushGroupType {
	int NEW_HOUSE = 2;//新房
	int ENTRUST = 1;//委托
}
