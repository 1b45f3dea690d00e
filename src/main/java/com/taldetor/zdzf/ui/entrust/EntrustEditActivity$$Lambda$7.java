package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;

final class EntrustEditActivity$$Lambda$7 implements OptionsPickerView.OnOptionsSelectListener {
    private final EntrustEditActivity arg$1;

    /**
     * Captures the activity whose direction field receives the picked option.
     */
    private EntrustEditActivity$$Lambda$7(EntrustEditActivity entrustEditActivity) {
        this.arg$1 = entrustEditActivity;
    }

    public static OptionsPickerView.OnOptionsSelectListener lambdaFactory$(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditActivity$$Lambda$7(entrustEditActivity);
    }

    @Override
    public void onOptionsSelect(int i, int i2, int i3) {
        // All three option indices are passed through, even where the picker shows fewer than
        // three columns.
        EntrustEditActivity._lambda$initDirectionClaimPicker$5(this.arg$1, i, i2, i3);
    }
}
