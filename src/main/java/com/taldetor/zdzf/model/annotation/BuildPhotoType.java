/*
 * Building photo category codes "1" through "7", kept as strings, with one code for each kind of
 * picture shown for a building.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 建筑图片类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BuildPhotoType {
	String EFFECT_PHOTO = "1";	//效果图
	String TRAFFIC_PHOTO = "2"; //交通图
	String LIVE_ACTION_PHOTO = "3";	//实景图
	String MATCHED_PHOTO = "4";		//配套图
	String PROTOTYPE_PHOTO = "5";	//样板间图
	String PLAN_PHOTO = "6";		//平面图
	String OUTDORR_PHOTO = "7"; 	//外景图
}
