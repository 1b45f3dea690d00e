/*
 * Passes the options picker's choice for the fitment field back to the edit activity through its
 * static setFitment. Each listener is bound to the activity given to its factory.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;

final class EntrustEditFitmentSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final EntrustEditActivity activity;

    /**
     * Captures the activity whose fitment field receives the picked option.
     */
    private EntrustEditFitmentSelectListener(EntrustEditActivity entrustEditActivity) {
        this.activity = entrustEditActivity;
    }

    /**
     * Returns a new instance per call; because the constructor is private, this is the only way to
     * make one.
     */
    public static OptionsPickerView.OnOptionsSelectListener create(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditFitmentSelectListener(entrustEditActivity);
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // All three option indices are forwarded unchanged; interpreting them is left to the
        // activity.
        EntrustEditActivity.setFitment(this.activity, option1, option2, option3);
    }
}
