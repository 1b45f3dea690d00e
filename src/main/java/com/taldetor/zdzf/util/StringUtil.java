/*
 * Turns user text into numbers with 0 as the fallback, tests text against whole-string character
 * classes, finds the first number in free text, formats tax amounts to two decimals and caps
 * edit-field length. The methods are static and independent of each other; the length cap runs
 * through LengthNFilter on every edit of the field it is set on.
 */
package com.taldetor.zdzf.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text checks and conversions used by forms, lists and calculators.
 */
public class StringUtil {

    private static final Pattern NUMBER_IN_TEXT = Pattern.compile("\\d+(\\.\\d+)?");

    /** The integer value of the text, or 0 when it is empty or no integer. */
    public static int parseInteger(String text) {
        if (text == null) return 0;
        try {
            // Spaces are trimmed first, so " 42 " gives 42; "4.2", "" and values past the int
            // range throw and end as 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The double value of the text, or 0 when it is empty or no number. */
    public static double parseDouble(String text) {
        if (text == null) return 0d;
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** True when the text is made of digits only (an integer with no sign or point). */
    public static boolean isNumeric(String text) {
        // matches needs the whole text to match, so "" and "-1" are false.
        return text != null && text.matches("[0-9]+");
    }

    /** True when the text is made of digits only. */
    public static boolean checkNum(String text) {
        return text != null && text.matches("[0-9]+");
    }

    /** True when the text is made of letters (a-z, A-Z) only. */
    public static boolean checkZM(String text) {
        return text != null && text.matches("[a-zA-Z]+");
    }

    /** True when the text is made of symbols only: no letter, digit or Chinese character. */
    public static boolean checkSY(String text) {
        // Spaces and punctuation count as symbols; the excluded range is the common CJK ideograph
        // block, and "" is false.
        return text != null && text.matches("[^a-zA-Z0-9\\u4e00-\\u9fa5]+");
    }

    /** The first number (digits, with an optional decimal part) in the text, or null when there is none. */
    public static String extractNumber(String text) {
        if (text == null) return null;
        Matcher matcher = NUMBER_IN_TEXT.matcher(text);
        // find takes the leftmost match, so "a1.2.3" gives "1.2".
        return matcher.find() ? matcher.group() : null;
    }

    /**
     * Filters that keep the text to at most n characters; input cut by the limit shows the
     * message as a toast.
     */
    public static InputFilter[] lengthNFilter(final Context context, final String message, final int n) {
        return new InputFilter[]{new LengthNFilter(message, n)};
    }

    /** A tax amount for display, rounded half up to two decimals with no trailing zeros, e.g. 1234.5 gives "1234.5". */
    public static String taxTransfomer(double amount) {
        DecimalFormat format = new DecimalFormat("##0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        // Building the BigDecimal from String.valueOf keeps the digits the double prints, so 2.005
        // rounds to "2.01"; new BigDecimal(2.005) would hold a value just under it and give "2".
        // The decimal mark follows the default locale.
        return format.format(new BigDecimal(String.valueOf(amount)));
    }

    /** The tax amount as it is shown by taxTransfomer, as a number. */
    public static double taxTransfomerToDouble(Double amount) {
        // Same rounding as taxTransfomer, so 2.005 gives 2.01; a null amount throws when unboxed.
        return new BigDecimal(String.valueOf(amount.doubleValue())).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Keeps the text to n characters and tells the user when input is cut. */
    static class LengthNFilter implements InputFilter {
        private final String message;
        private final int max;

        LengthNFilter(String message, int max) {
            this.message = message;
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left is the limit minus the text that stays once dest[dstart, dend) is
            // replaced; with max 10, 8 chars kept and 5 typed, keep is 2 and only two are taken.
            int keep = max - (dest.length() - (dend - dstart));
            if (keep >= end - start) {
                // null lets the input through unchanged.
                return null;
            }
            PromptUtil.showToast(message);
            if (keep <= 0) {
                return "";
            }
            keep += start;
            // Stepping back off a high surrogate keeps a character such as an emoji from being
            // split in half; if nothing is left, the input is rejected.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
