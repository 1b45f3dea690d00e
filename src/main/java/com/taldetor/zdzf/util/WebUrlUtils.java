/*
 * Marks a URL as opened from inside the app by appending three fixed query parameters and keeping
 * its existing query.
 */
package com.taldetor.zdzf.util;

import android.net.Uri;

public class WebUrlUtils {

    /**
     * <p>添加信息到地址中
     *
     * @param url 需要添加标志符的地址
     */
    public String addParamToUrl(String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        //标识链接的来源是客户端内部
        builder.appendQueryParameter("source", "zdzfApp");
        builder.appendQueryParameter("openFromApp", "1");
        builder.appendQueryParameter("APP_SOURCE", "4");
        return builder.toString();
    }
}
