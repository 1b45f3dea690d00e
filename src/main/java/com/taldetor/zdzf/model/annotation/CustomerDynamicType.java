package com.taldetor.zdzf.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Event codes have gaps: 16, 18, 19, 27 and 31 to 35 are unused here, and so are 48 to 50.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CustomerDynamicType {
    /**
     * INTO_HOUSE and INTO_HOUSE_N share a comment but carry different codes, 12 and 13.
     */
    String INTO_HOUSE = "12";//进入房源
    String INTO_HOUSE_N = "13";//进入房源
    String LOOK_PHOTO = "14";//看图片
    String ASSESS_PRICE = "15";//看系统估价
    String LOOK_MORE = "17";//看更多房源
    String CONSULT_AGENT = "20";//咨询经纪人
    String LOOK_AMBITUS = "21";//看周边配套
    String AMBITUS_MATING = "22";//房源周边配套
    String COLLECT = "23";//收藏
    String CANCEL_COLLECT = "24";//取消收藏
    String SHARE = "25";//分享
    String MAP_NAVIGATION = "26";//地图导航
    String PRIVILEGE_FUND_HOUSE = "28";//特惠房源
    String FRIST_LOGOUT = "29";//首次退出
    String LOGOUT_N = "30";//退出
    /**
     * The new-version codes from 36 up mirror the earlier events; pick the set that matches the
     * page version.
     */
    String NEW_INTO_HOUSE = "36";// 新版:进入房源
    String NEW_INTO_HOUSE_N = "37";//新版:进入房源
    String NEW_LOOK_PHOTO = "38";//新版:看图片
    String NEW_MAP_NAVIGATION = "39";//新版:地图导航
    String NEW_ALL_HOUSE_ROOM = "40";//新版:看所有户型
    String NEW_SHARE = "41";//新版:分享
    String NEW_AMBITUS_MATING = "42";//新版:周边配套
    String NEW_LOOK_AMBITUS = "43";//新版:看周边配套
    String NEW_OLINE_CONSULT = "44";//新版:在线咨询
    String NEW_APPOINTMENT = "45";//新版:预约看房
    String NEW_FRIST_LOGOUT = "46";//新版:首次退出
    String NEW_LOGOUT_N = "47";//新版:退出
    String NEW_COLLECT = "51";//新版:收藏
    String NEW_CANCEL_COLLECT = "52";//新版:取消收藏

}
