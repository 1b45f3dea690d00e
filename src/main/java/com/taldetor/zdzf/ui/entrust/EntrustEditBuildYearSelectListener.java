/*
 * Passes the time picker's choice to the edit activity. The private constructor forces use of the
 * factory, and each listener forwards the picked date, together with the activity it was made for,
 * to the activity's static setBuildYear.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.pickerview.TimePickerView;

import java.util.Date;

final class EntrustEditBuildYearSelectListener implements TimePickerView.OnTimeSelectListener {
    private final EntrustEditActivity activity;

    /**
     * Keeps the activity so the chosen date can be written back to it.
     */
    private EntrustEditBuildYearSelectListener(EntrustEditActivity entrustEditActivity) {
        this.activity = entrustEditActivity;
    }

    /**
     * Returns a new listener on each call, each bound to the given activity.
     */
    public static TimePickerView.OnTimeSelectListener create(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditBuildYearSelectListener(entrustEditActivity);
    }

    @Override
    public void onTimeSelect(Date date) {
        // Forwards the selected Date as is; any formatting or range checks happen in the activity.
        EntrustEditActivity.setBuildYear(this.activity, date);
    }
}
