package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the UI kit's time helper (not served): durations and message times as the kit shows
 * them.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /** A duration in seconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int minute = time / 60;
        int second = time % 60;
        if (minute < 60) {
            return two(minute) + ":" + two(second);
        }
        return two(minute / 60) + ":" + two(minute % 60) + ":" + two(second);
    }

    private static String two(int i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    /** A duration in milliseconds as days, hours and minutes ("2天3小时5分钟"; under a minute: "1分钟"). */
    public static String getElapseTimeForShow(int milliseconds) {
        StringBuilder sb = new StringBuilder();
        int seconds = milliseconds / 1000;
        if (seconds < 1) {
            seconds = 1;
        }
        int day = seconds / (24 * 3600);
        int hour = seconds % (24 * 3600) / 3600;
        int minute = seconds % 3600 / 60;
        if (day > 0) {
            sb.append(day).append("天");
        }
        if (hour > 0) {
            sb.append(hour).append("小时");
        }
        if (minute > 0 || sb.length() == 0) {
            sb.append(minute > 0 ? minute : 1).append("分钟");
        }
        return sb.toString();
    }

    /**
     * A message time as the kit's lists show it: the time of day for today, "昨天" for yesterday, the
     * date for older ones (with the time when abbreviate is false).
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Date date = new Date(milliseconds);
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        if (sameDay(now, then)) {
            return time;
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String day = sameDay(yesterday, then) ? "昨天"
                : new SimpleDateFormat(now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "M月d日" : "yyyy/M/d", Locale.CHINA).format(date);
        return abbreviate ? day : day + " " + time;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
