/*
 * Nearby facility categories whose values are the Chinese display labels themselves, so matching
 * text must use these exact characters.
 */
package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PoiType {
    String SUBWAY = "地铁";
    String BUS = "公交";
    String SCHOOL = "学校";
    String HOSPITAL = "医院";
    String BANK = "银行";
    String RECREATION = "休闲娱乐";
    String REPAST = "餐饮";
    String SHOPPING = "购物";
    String FITNESS = "运动健身";
}
