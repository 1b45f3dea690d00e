/*
 * Rounds and formats numbers half up through BigDecimal and DecimalFormat. Both formatNumber forms
 * meet in format, and texts that are not numbers pass through unchanged.
 */
package com.taldetor.zdzf.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number rounding and display formatting (prices, areas, distances).
 */
public class NumberHelper {

    /**
     * Formats a number given as text with a DecimalFormat pattern, rounding half up, e.g.
     * "123.45" with "##0.#" gives "123.5". Text that is no number is returned as it is.
     */
    public static String formatNumber(String number, String pattern) {
        if (number == null) return null;
        BigDecimal value;
        try {
            value = new BigDecimal(number.trim());
        } catch (NumberFormatException e) {
            return number;
        }
        return format(value, pattern);
    }

    /** Formats a number with a DecimalFormat pattern, rounding half up, e.g. 4.56 with "##0.#" gives "4.6". */
    public static String formatNumber(double number, String pattern) {
        // BigDecimal cannot hold NaN or infinity, so these are returned as Java prints them.
        if (Double.isNaN(number) || Double.isInfinite(number)) return String.valueOf(number);
        // Going through the decimal text keeps 4.55 as 4.55. new BigDecimal(4.55) would be
        // 4.5499... and would round to 4.5 under "##0.#".
        return format(new BigDecimal(String.valueOf(number)), pattern);
    }

    private static String format(BigDecimal value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** Rounds half up to the given number of decimals. */
    public static double round(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return value;
        // A negative scale rounds to tens or hundreds, e.g. 1234.5 with -2 gives 1200.0.
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
