/*
 * Turns the map the Alipay SDK returns into typed fields. The constructor first copies
 * resultStatus, result and memo out of the map. It then splits the result text on "&" and picks
 * out the open id, the auth code and the result code by key prefix, with optional stripping of
 * surrounding double quotes. Any key that is absent leaves its field null.
 */
package com.taldetor.zdzf.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map the Alipay SDK hands back from PayTask.payV2 / AuthTask.authV2: resultStatus,
 * result and memo; for an authorization the result text ("k=v&k=v") also carries result_code,
 * auth_code and alipay_open_id.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param removeBrackets strip the quotes the SDK may put around the values of the result text
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // With a null map, every field stays null.
        if (rawResult == null) {
            return;
        }
        // Keys other than these three are ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // When there is no result text, the three authorization fields stay null.
        if (result == null) {
            return;
        }
        // Example: the text result_code=200&auth_code=abc&alipay_open_id=x gives resultCode "200",
        // authCode "abc" and alipayOpenId "x".
        for (String value : result.split("&")) {
            if (value.startsWith("alipay_open_id")) {
                alipayOpenId = removeBrackets(getValue("alipay_open_id=", value), removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
            } else if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
            }
        }
    }

    private String removeBrackets(String str, boolean remove) {
        if (remove && !TextUtils.isEmpty(str)) {
            // Only one leading and one trailing double quote are removed, so "\"abc\"" becomes
            // abc; quotes inside the value stay.
            if (str.startsWith("\"")) {
                str = str.replaceFirst("\"", "");
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    private String getValue(String header, String data) {
        // Returns whatever follows the header, measured by the header's length; the data must be
        // at least that long, or substring throws StringIndexOutOfBoundsException. Example:
        // ("auth_code=", "auth_code=abc") gives "abc".
        return data.substring(header.length());
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
