package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;

final class EntrustEditActivity$$Lambda$8 implements OptionsPickerView.OnOptionsSelectListener {
    private final EntrustEditActivity arg$1;

    /**
     * Captures the activity whose fitment field receives the picked option.
     */
    private EntrustEditActivity$$Lambda$8(EntrustEditActivity entrustEditActivity) {
        this.arg$1 = entrustEditActivity;
    }

    public static OptionsPickerView.OnOptionsSelectListener lambdaFactory$(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditActivity$$Lambda$8(entrustEditActivity);
    }

    @Override
    public void onOptionsSelect(int i, int i2, int i3) {
        // All three option indices are forwarded unchanged; interpreting them is left to the
        // activity.
        EntrustEditActivity._lambda$initFitmentClaimPicker$6(this.arg$1, i, i2, i3);
    }
}
