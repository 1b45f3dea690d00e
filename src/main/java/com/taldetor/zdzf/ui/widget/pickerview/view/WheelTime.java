/*
 * Lays out five numeric wheels in a row and turns their indexes into a date. The year index is an
 * offset from startYear, and the month index is the zero-based Calendar month. The day index is
 * the day minus one, and the hour and minute indexes are the values themselves. updateDays
 * rebuilds the day wheel whenever the year or month changes, keeping the selected day unless it
 * falls past the new month's end.
 */
package com.taldetor.zdzf.ui.widget.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.taldetor.zdzf.ui.widget.pickerview.TimePickerView;
import com.taldetor.zdzf.ui.widget.pickerview.adapter.NumericWheelAdapter;
import com.taldetor.zdzf.ui.widget.pickerview.lib.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * The year, month, day, hour and minute wheels of a time picker; the type decides which show.
 * The day wheel follows the month and year (28 to 31 days).
 */
public class WheelTime {

    /**
     * The year range used until setRange changes it.
     */
    public static final int DEFAULT_START_YEAR = 1990;
    public static final int DEFAULT_END_YEAR = 2100;

    private final LinearLayout view;
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMins;
    /**
     * The base of the year wheel's index, so it must change together with the year adapter, as
     * setRange does.
     */
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;

    public WheelTime(Context context, TimePickerView.Type type) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        wvYear = addWheel(context, "年");
        wvMonth = addWheel(context, "月");
        wvDay = addWheel(context, "日");
        wvHours = addWheel(context, "时");
        wvMins = addWheel(context, "分");
        wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
        wvHours.setAdapter(new NumericWheelAdapter(0, 23));
        wvMins.setAdapter(new NumericWheelAdapter(0, 59));
        wvYear.setAdapter(new NumericWheelAdapter(startYear, endYear));
        wvYear.setOnItemSelectedListener(index -> updateDays());
        wvMonth.setOnItemSelectedListener(index -> updateDays());

        // Every type except HOURS_MINS shows the month. Year is also hidden for MONTH_DAY_HOUR_MIN
        // and day is hidden for YEAR_MONTH. Hours and minutes show only for ALL, HOURS_MINS and
        // MONTH_DAY_HOUR_MIN.
        boolean date = type != TimePickerView.Type.HOURS_MINS;
        wvYear.setVisibility(type == TimePickerView.Type.MONTH_DAY_HOUR_MIN || !date ? View.GONE : View.VISIBLE);
        wvMonth.setVisibility(date ? View.VISIBLE : View.GONE);
        wvDay.setVisibility(date && type != TimePickerView.Type.YEAR_MONTH ? View.VISIBLE : View.GONE);
        boolean time = type == TimePickerView.Type.ALL || type == TimePickerView.Type.HOURS_MINS
                || type == TimePickerView.Type.MONTH_DAY_HOUR_MIN;
        wvHours.setVisibility(time ? View.VISIBLE : View.GONE);
        wvMins.setVisibility(time ? View.VISIBLE : View.GONE);
    }

    private WheelView addWheel(Context context, String label) {
        WheelView wheel = new WheelView(context);
        wheel.setLabel(label);
        view.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public View getView() {
        return view;
    }

    /** The years offered; the year shown stays, moved within the range if it falls outside. */
    public void setRange(int startYear, int endYear) {
        // Read with the old startYear, before it is replaced.
        int selectedYear = this.startYear + wvYear.getCurrentItem();
        this.startYear = startYear;
        this.endYear = endYear;
        wvYear.setAdapter(new NumericWheelAdapter(startYear, endYear));
        // Clamped to the new range: with 2020 selected and a new range of 2000 to 2010, min(2020,
        // 2010) - 2000 = 10 selects 2010. With 1995 selected, the result -5 becomes 0, which
        // selects 2000.
        wvYear.setCurrentItem(Math.max(0, Math.min(selectedYear, endYear) - startYear));
        // The year may have moved, and that can change the length of February.
        updateDays();
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setCyclic(cyclic);
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
        wvHours.setCyclic(cyclic);
        wvMins.setCyclic(cyclic);
    }

    public void setPicker(int year, int month, int day, int hours, int minute) {
        // month is zero-based, matching Calendar; day is one-based, hence day - 1 below.
        wvYear.setCurrentItem(year - startYear);
        wvMonth.setCurrentItem(month);
        // Days are rebuilt for the new year and month before the day is set; otherwise the day
        // would be set against the old month's list.
        updateDays();
        wvDay.setCurrentItem(day - 1);
        wvHours.setCurrentItem(hours);
        wvMins.setCurrentItem(minute);
    }

    private void updateDays() {
        int selectedDay = wvDay.getCurrentItem();
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, and getActualMaximum then counts leap years, giving
        // 29 for February 2024.
        calendar.clear();
        calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvDay.setAdapter(new NumericWheelAdapter(1, days));
        // Keeps the day where possible; e.g. the 31st (index 30) with the month turned to February
        // of a non-leap year gives min(30, 27) = 27, the 28th.
        wvDay.setCurrentItem(Math.min(selectedDay, days - 1));
    }

    /** The date the wheels show (seconds zero); hidden wheels keep the values they were set to. */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        // Clearing first also zeroes the milliseconds, which the set call below does not touch.
        calendar.clear();
        calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem() + 1,
                wvHours.getCurrentItem(), wvMins.getCurrentItem(), 0);
        return calendar.getTime();
    }
}
