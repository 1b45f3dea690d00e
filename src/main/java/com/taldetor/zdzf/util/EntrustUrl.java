/*
 * Pulls one value out of text with a regex taken from a string resource formatted with reg. When
 * the first template gives nothing, it tries a second resource template.
 */
package com.taldetor.zdzf.util;

import android.content.Context;
import android.text.TextUtils;

import com.taldetor.zdzf.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 委托链接
 */

public class EntrustUrl {

  public String encode(Context  mActicity,String reg,String sourceStr) {
        String resultStr = encodeOfTemplate(mActicity.getString(R.string.entrust_url_template1_one,reg),sourceStr,1);
        // TextUtils.isEmpty covers both a missed match (null) and an empty captured group, so
        // either case falls through to the second template.
        if(TextUtils.isEmpty(resultStr)){
            resultStr = encodeOfTemplate(mActicity.getString(R.string.entrust_url_template1_two,reg),sourceStr,1);
        }
        return resultStr;
    }

    /**
     * regStr 正则表达式
     * sourceStr 需要解析的字符串
     * index 解析位置
     */
    private String encodeOfTemplate(String regStr, String sourceStr,int index){

        Pattern pattern = Pattern.compile(regStr);
        Matcher mather = pattern.matcher(sourceStr);

        String findStr=null;
        // Returns null when nothing matches or when the pattern has fewer groups than index. Only
        // the first match is used.
        if (mather.find() && mather.groupCount() > 0 && index <= mather.groupCount()) {
            findStr = mather.group(index);
        }
        return findStr;
    }
}
