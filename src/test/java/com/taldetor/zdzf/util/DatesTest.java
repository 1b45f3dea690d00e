/*
 * Checks the date helpers used by the screens: adding hours to a server time, parsing the server's
 * date texts with or without a time part, building the departure picker's day, hour and minute
 * labels from a given hour and minute, and naming message times relative to today. Every case is a
 * direct call with a fixed input, except the last, which builds its times from the current day.
 */
package com.taldetor.zdzf.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The date rules: the complaint window (time plus hours), the server's date texts, and the
 * departure times the car booking offers.
 */
@RunWith(RobolectricTestRunner.class)
public class DatesTest {

    @Test
    public void complaintWindowEndsHoursAfterTheViewing() {
        // As AgentEvaluateDialog compares actTime plus the complaint hours with the server time.
        Date end = DateUtil.StringToDate(DateUtil.addHour("2020-02-28 10:00:00", "24"), "yyyy-MM-dd HH:mm:ss");
        Date server = DateUtil.StringToDate("2020-02-29 10:00:01", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2020-02-29 10:00:00", DateUtil.addHour("2020-02-28 10:00:00", 24));
        // The server time is one second past the end, so the complaint window has closed.
        assertTrue(end.getTime() < server.getTime());
        // An unparseable time gives null rather than throwing.
        assertNull(DateUtil.addHour("not a time", 24));
    }

    @Test
    public void serverDatesParseWithOrWithoutTime() {
        // Both forms parse, and the day-only text gives the same date as the full one.
        Date withSeconds = DateTimeHelper.parseToDate("2019-03-08 09:30:15");
        Date dayOnly = DateTimeHelper.parseToDate("2019-03-08");
        assertEquals("2019-03-08", DateTimeHelper.getSysTimeSecondYMD(withSeconds));
        assertEquals(DateTimeHelper.getSysTimeSecondYMD(withSeconds), DateTimeHelper.getSysTimeSecondYMD(dayOnly));
        assertEquals("03月08日", DateTimeHelper.getSysTimeSecondMD(withSeconds));
        assertNull(DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate("")));
    }

    @Test
    public void departureTimesStartAtTheNextSlot() {
        // As ReservationFragment builds its picker at 14:35.
        ArrayList<String> days = TimeUtils.getWholeDay(14, 35);
        // Index 0 of each list is the day labelled "现在", so today's hours and minutes sit at index
        // 1.
        ArrayList<ArrayList<String>> hours = TimeUtils.getWholeHour(days, 14, 35);
        ArrayList<ArrayList<ArrayList<String>>> minutes = TimeUtils.getWholeMin(days, hours, 14, 35);
        assertEquals("现在", days.get(0));
        assertEquals("今天", days.get(1));
        assertEquals("14点", hours.get(1).get(0));
        // At 14:35 today's first hour begins at minute 40, after the current minute, while the
        // next hour starts again at 00.
        assertEquals("40分", minutes.get(1).get(0).get(0));
        assertEquals("00分", minutes.get(1).get(1).get(0));
        assertEquals("00点", hours.get(2).get(0));
        // The labels lose their last character and must parse, as parseTime does.
        String hourText = hours.get(1).get(0);
        assertEquals(14, Integer.parseInt(hourText.substring(0, hourText.length() - 1)));
        // At 23:55 no slot is left today.
        assertEquals("明天", TimeUtils.getWholeDay(23, 55).get(1));
    }

    @Test
    public void messageTimesNameTodayAndYesterday() {
        Calendar today = Calendar.getInstance();
        // Only hour and minute are set, so the date stays today; the clone then moves back one day
        // at the same 09:05.
        today.set(Calendar.HOUR_OF_DAY, 9);
        today.set(Calendar.MINUTE, 5);
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("09:05", TimeUtils.getTimeShowString(today.getTimeInMillis()));
        // Today shows the time alone, and the previous day adds a prefix before the same time.
        assertEquals("昨天 09:05", TimeUtils.getTimeShowString(yesterday.getTimeInMillis()));
    }
}
