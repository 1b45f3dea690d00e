/*
 * Writes the log-in cookies for the web pages and wipes them at log-out; both flush so the change
 * is written out at once. The cookie address is read from CommonRepository's current API on every
 * call.
 */
package com.taldetor.zdzf.util;

import android.content.Context;
import android.webkit.CookieManager;

import com.taldetor.zdzf.data.repository.CommonRepository;

/**
 * The log-in cookies the app's web pages read: set on the cookie address of the current API
 * settings at log-in, removed at log-out.
 */
public class UUCookieManager {

    /** Sets the user id, log-in time and mobile number as cookies on the API's cookie address. */
    public static void synCookies(Context context, String userId, String loginTime, String mobile) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String url = CommonRepository.getInstance().getCurrentApi().getPhp_cookie();
        // setCookie takes one cookie per call, hence three calls; a null value is stored as an
        // empty one.
        cookieManager.setCookie(url, "userId=" + (userId == null ? "" : userId));
        cookieManager.setCookie(url, "loginTime=" + (loginTime == null ? "" : loginTime));
        cookieManager.setCookie(url, "mobile=" + (mobile == null ? "" : mobile));
        cookieManager.flush();
    }

    /** Removes every cookie. */
    public static void cleanCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes every cookie in the WebView store, not only these three, without waiting for the
        // result.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
