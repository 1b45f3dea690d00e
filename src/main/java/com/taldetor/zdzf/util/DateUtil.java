/*
 * Converts between date texts and Date values and shifts a "yyyy-MM-dd HH:mm:ss" time by whole
 * hours. Every unparsable input ends in null rather than an exception.
 */
package com.taldetor.zdzf.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions.
 */
public class DateUtil {

    static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** The date the text gives in the pattern, or null when it does not parse. */
    public static Date StringToDate(String dateStr, String pattern) {
        if (dateStr == null || pattern == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The time ("yyyy-MM-dd HH:mm:ss") hours later, in the same form, e.g. "2020-01-01 10:00:00"
     * plus 24 is "2020-01-02 10:00:00"; null when the time does not parse.
     */
    public static String addHour(String time, int hours) {
        // The input must match DEFAULT_PATTERN in full shape, so a text without seconds fails here
        // and the method returns null.
        Date date = StringToDate(time, DEFAULT_PATTERN);
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to HOUR_OF_DAY carries into the day, month and year, e.g. "2020-01-31 23:00:00"
        // plus 2 is "2020-02-01 01:00:00"; negative hours move back.
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(calendar.getTime());
    }

    /** As addHour(String, int), with the hours as text; text that is no number adds nothing. */
    public static String addHour(String time, String hours) {
        return addHour(time, StringUtil.parseInteger(hours));
    }
}
