/*
 * Turns the server's date text into a Date by trying each pattern in PATTERNS in turn, and formats
 * a Date for lists in two fixed shapes. Null input gives null throughout.
 */
package com.taldetor.zdzf.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parses the server's date texts and formats dates for lists.
 */
public class DateTimeHelper {

    /** The forms the server writes dates in, the longest first. */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** The date of a server text ("yyyy-MM-dd HH:mm:ss", or without seconds or time), or null. */
    public static Date parseToDate(String text) {
        if (text == null) return null;
        String trimmed = text.trim();
        // Longest first matters because parse reads only a prefix of the text: "yyyy-MM-dd" tried
        // first would accept "2020-03-08 10:30" and drop the time.
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // over.
            format.setLenient(false);
            try {
                return format.parse(trimmed);
            } catch (ParseException ignored) {
                // try the next, shorter form
            }
        }
        return null;
    }

    /** Month and day, e.g. "03月08日"; null for a null date. */
    public static String getSysTimeSecondMD(Date date) {
        if (date == null) return null;
        return new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date);
    }

    /** Year, month and day, e.g. "2020-03-08"; null for a null date. */
    public static String getSysTimeSecondYMD(Date date) {
        if (date == null) return null;
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
