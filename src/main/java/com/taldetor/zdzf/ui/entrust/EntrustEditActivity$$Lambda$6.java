package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.pickerview.TimePickerView;

import java.util.Date;

final class EntrustEditActivity$$Lambda$6 implements TimePickerView.OnTimeSelectListener {
    private final EntrustEditActivity arg$1;

    /**
     * Keeps the activity so the chosen date can be written back to it.
     */
    private EntrustEditActivity$$Lambda$6(EntrustEditActivity entrustEditActivity) {
        this.arg$1 = entrustEditActivity;
    }

    public static TimePickerView.OnTimeSelectListener lambdaFactory$(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditActivity$$Lambda$6(entrustEditActivity);
    }

    @Override
    public void onTimeSelect(Date date) {
        // Forwards the selected Date as is; any formatting or range checks happen in the activity.
        EntrustEditActivity._lambda$initTimePickerView$4(this.arg$1, date);
    }
}
