/*
 * Int reward kinds for payouts: 1 for entrust rewards, 2 for car-call rewards.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PayRewardType {
	int TYPE_ENTRUST = 1;//    委托奖励
	int TYPE_CAR = 2;//    叫车奖励
}
