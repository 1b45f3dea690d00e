/*
 * Passes the options picker's choice for the house direction back to the edit activity. The
 * private constructor forces use of the factory, which makes a new listener per call, each bound
 * to one activity.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;

final class EntrustEditDirectionSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final EntrustEditActivity activity;

    /**
     * Captures the activity whose direction field receives the picked option.
     */
    private EntrustEditDirectionSelectListener(EntrustEditActivity entrustEditActivity) {
        this.activity = entrustEditActivity;
    }

    /**
     * The returned listener keeps a strong reference to the activity for as long as the listener
     * itself is referenced.
     */
    public static OptionsPickerView.OnOptionsSelectListener create(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditDirectionSelectListener(entrustEditActivity);
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // All three option indices are passed through, even where the picker shows fewer than
        // three columns.
        EntrustEditActivity.setDirection(this.activity, option1, option2, option3);
    }
}
