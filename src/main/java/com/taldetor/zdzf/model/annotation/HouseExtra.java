/*
 * String keys that name house, user, IM contact and case entries; each key string equals its field
 * name except CITY_ID.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseExtra {
	String USER_TYPE = "USER_TYPE"; //用户类型
	String USER_FROM_TYPE = "USER_FROM_TYPE";//用户来源类型
	String IM_PHONE = "IM_PHONE"; //im电话
	String IM_COMPANY = "IM_COMPANY";
	String IM_NAME = "IM_NAME";
	String AGENTS = "AGENTS";
	String HOUSE_INFOS = "HOUSE_INFOS";//房源集合
	String FROM_EXPERT = "FROM_EXPERT";//专家服务
	String HOUSE_STATUS = "HOUSE_STATUS";//房源状态
	String RE_SOURCE = "RE_SOURCE";//来自
	String HOUSE_HAS_CANCEL = "HOUSE_HAS_CANCEL";//房源取消
	/**
	 * Unlike the other keys this value is camel-case "cityId", so a lookup by the text "CITY_ID"
	 * finds nothing.
	 */
	String CITY_ID = "cityId";  //城市ID
	String CASE_TYPE = "CASE_TYPE";
	String CASE_ID = "CASE_ID";
	String CASE_NO = "CASE_NO";//房源编号
}
