/*
 * Builds the three linked columns of a day-hour-minute picker and formats message times for lists.
 * getWholeDay, getWholeHour and getWholeMin must be called in that order with the same hour and
 * min, since each result is indexed by the one before: hours.get(d) belongs to days.get(d), and
 * minutes.get(d).get(h) to hours.get(d).get(h). All three derive today's start from firstSlot, so
 * the columns agree on the first free time.
 */
package com.taldetor.zdzf.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The departure times a car booking offers (now, or a ten-minute slot today, tomorrow or the day
 * after), and message times for lists.
 */
public class TimeUtils {

    static final String NOW = "现在";
    static final String TODAY = "今天";
    static final String TOMORROW = "明天";
    static final String DAY_AFTER = "后天";
    /** Minutes between two selectable times. */
    static final int STEP = 10;

    /** The first slot today after hour:min, as minutes of the day; 24 * 60 or more when none is left. */
    private static int firstSlot(int hour, int min) {
        // Rounds up strictly past min: 9:37 gives 540 + 4 * 10 = 580 (9:40), and 9:40 gives 9:50.
        // From 23:50 on the result is 1440, so today drops out of getWholeDay.
        return hour * 60 + (min / STEP + 1) * STEP;
    }

    /** The day labels: now, today (while a slot is left after hour:min), tomorrow, the day after. */
    public static ArrayList<String> getWholeDay(int hour, int min) {
        ArrayList<String> days = new ArrayList<>();
        days.add(NOW);
        if (firstSlot(hour, min) < 24 * 60) {
            days.add(TODAY);
        }
        days.add(TOMORROW);
        days.add(DAY_AFTER);
        return days;
    }

    /** For each day, its hour labels ("08点"); "now" has one empty label. */
    public static ArrayList<ArrayList<String>> getWholeHour(ArrayList<String> days, int hour, int min) {
        ArrayList<ArrayList<String>> hours = new ArrayList<>();
        for (String day : days) {
            ArrayList<String> list = new ArrayList<>();
            if (NOW.equals(day)) {
                // A single empty label keeps the "now" column the same shape as the others.
                list.add("");
            } else {
                // Today starts at the hour of the first slot; at 9:55 that is 600 / 60 = 10.
                int from = TODAY.equals(day) ? firstSlot(hour, min) / 60 : 0;
                for (int h = from; h < 24; h++) {
                    list.add(String.format(Locale.getDefault(), "%02d点", h));
                }
            }
            hours.add(list);
        }
        return hours;
    }

    /** For each day and hour, its minute labels ("00分" to "50分"); today's first hour starts at the first free slot. */
    public static ArrayList<ArrayList<ArrayList<String>>> getWholeMin(ArrayList<String> days,
            ArrayList<ArrayList<String>> hours, int hour, int min) {
        ArrayList<ArrayList<ArrayList<String>>> minutes = new ArrayList<>();
        int first = firstSlot(hour, min);
        for (int d = 0; d < days.size(); d++) {
            String day = days.get(d);
            ArrayList<ArrayList<String>> dayMinutes = new ArrayList<>();
            for (int h = 0; h < hours.get(d).size(); h++) {
                ArrayList<String> list = new ArrayList<>();
                if (NOW.equals(day)) {
                    list.add("");
                } else {
                    // Only today's first hour is cut: at 9:37 the first slot is 580, and 580 % 60
                    // = 40, so that hour offers 40分 and 50分.
                    int from = TODAY.equals(day) && h == 0 ? first % 60 : 0;
                    for (int m = from; m < 60; m += STEP) {
                        list.add(String.format(Locale.getDefault(), "%02d分", m));
                    }
                }
                dayMinutes.add(list);
            }
            minutes.add(dayMinutes);
        }
        return minutes;
    }

    /**
     * A message time for lists: "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm" earlier this
     * year, else "yyyy年M月d日 HH:mm".
     */
    public static String getTimeShowString(long milliseconds) {
        Date date = new Date(milliseconds);
        // All three calendars use the default time zone; yesterday is one day back, and add rolls
        // the year over on 1 January.
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        if (sameDay(then, now)) {
            pattern = "HH:mm";
        } else if (sameDay(then, yesterday)) {
            pattern = "昨天 HH:mm";
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            // Future times within this year also fall here.
            pattern = "M月d日 HH:mm";
        } else {
            pattern = "yyyy年M月d日 HH:mm";
        }
        // A new formatter each call, so none is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Year and day of year together pin one calendar day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
