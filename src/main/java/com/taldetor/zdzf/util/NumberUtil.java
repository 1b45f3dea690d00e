/*
 * Turns number texts into short display forms. formatData rounds to two decimals and hands the
 * plain text to rvZeroAndDot, which trims the fraction.
 */
package com.taldetor.zdzf.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number texts for display.
 */
public class NumberUtil {

    /**
     * Drops a decimal part's trailing zeros and then a trailing point: "12.50" gives "12.5",
     * "12.0" gives "12"; a text without a point is returned as it is.
     */
    public static String rvZeroAndDot(String s) {
        if (s == null) return null;
        // Only a point after the first character triggers trimming, so "100" keeps its zeros.
        if (s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }

    /**
     * A number text rounded half up to two decimals, without trailing zeros: "89.50" gives
     * "89.5", "120.00" gives "120", "3.456" gives "3.46". Text that is no number is returned as it is.
     */
    public static String formatData(String data) {
        if (data == null) return null;
        try {
            BigDecimal value = new BigDecimal(data.trim()).setScale(2, RoundingMode.HALF_UP);
            // toPlainString keeps "1E+3" out of exponent form: it gives "1000.00", which is
            // trimmed to "1000".
            return rvZeroAndDot(value.toPlainString());
        } catch (NumberFormatException e) {
            return data;
        }
    }
}
