/*
 * Builds a house's address text from its block, unit, floor and door number, appending each
 * non-empty part with its Chinese unit word.
 */
package com.taldetor.zdzf.util;

import android.text.TextUtils;

/**
 * The building address of a house, from its block, unit, floor and door number.
 */
public class PropertyCheckBuildUtils {

    /**
     * Joins the parts that are given, each with its unit, e.g. "3", "2", "5", "501" gives
     * "3栋2单元5层501号"; empty parts are left out. coreInfoType (the house type) does not change
     * the result.
     */
    public static String getPropertyBuildName(String roof, String unit, String floor, String num, String coreInfoType) {
        // Parts are checked one by one, e.g. "3", null, "", "501" gives "3栋501号"; all parts empty
        // gives the empty string.
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(roof)) name.append(roof).append("栋");
        if (!TextUtils.isEmpty(unit)) name.append(unit).append("单元");
        if (!TextUtils.isEmpty(floor)) name.append(floor).append("层");
        if (!TextUtils.isEmpty(num)) name.append(num).append("号");
        return name.toString();
    }
}
