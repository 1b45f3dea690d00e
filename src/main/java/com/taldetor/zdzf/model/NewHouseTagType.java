package com.taldetor.zdzf.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 楼盘标签类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NewHouseTagType {

    //建筑类型
    public static final int BUILD_TYPE_TAG_ID = 0;
    //装修情况
    public static final int BUILD_FITMENT_TAG_ID = 1;
    //楼盘标签
    public static final int BUILD_TAG_ID = 2;

}
