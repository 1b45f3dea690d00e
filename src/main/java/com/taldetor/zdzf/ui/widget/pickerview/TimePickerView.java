/*
 * Wraps a WheelTime in a BasePickerView; the Type given to the constructor goes to WheelTime,
 * which decides which wheels are shown. The constructor shows the current time at once, and
 * setTime and setRange change the wheels later. Submit hands wheelTime.getTime to the listener if
 * one is set, then dismisses.
 */
package com.taldetor.zdzf.ui.widget.pickerview;

import android.content.Context;

import com.taldetor.zdzf.ui.widget.pickerview.view.BasePickerView;
import com.taldetor.zdzf.ui.widget.pickerview.view.WheelTime;

import java.util.Calendar;
import java.util.Date;

/**
 * A date and time picker that slides up from the bottom; its Type picks the wheels shown.
 * Confirming passes the chosen Date to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final WheelTime wheelTime;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        wheelTime = new WheelTime(context, type);
        setPickerContent(wheelTime.getView());
        // null means now, so a new picker always starts on the current time.
        setTime(null);
        btnSubmit.setOnClickListener(v -> {
            if (timeSelectListener != null) {
                // The listener is optional; dismiss runs either way.
                timeSelectListener.onTimeSelect(wheelTime.getTime());
            }
            dismiss();
        });
    }

    /** The years the year wheel offers. */
    public void setRange(int startYear, int endYear) {
        wheelTime.setRange(startYear, endYear);
    }

    /** Shows date on the wheels; null shows now. */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // Calendar.MONTH counts from 0, e.g. March gives 2; that value is passed to WheelTime
        // unchanged.
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }
}
