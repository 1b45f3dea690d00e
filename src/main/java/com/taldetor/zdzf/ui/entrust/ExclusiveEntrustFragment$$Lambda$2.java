package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;

import java.util.ArrayList;

/**
 * Picker callback for the house price choice, carrying the fragment, its option list and an int
 * captured when the picker was built.
 */
final class ExclusiveEntrustFragment$$Lambda$2 implements OptionsPickerView.OnOptionsSelectListener {
    private final ExclusiveEntrustFragment arg$1;
    private final ArrayList arg$2;
    private final int arg$3;

    private ExclusiveEntrustFragment$$Lambda$2(ExclusiveEntrustFragment exclusiveEntrustFragment, ArrayList arrayList, int i) {
        this.arg$1 = exclusiveEntrustFragment;
        this.arg$2 = arrayList;
        this.arg$3 = i;
    }

    public static OptionsPickerView.OnOptionsSelectListener lambdaFactory$(ExclusiveEntrustFragment exclusiveEntrustFragment, ArrayList arrayList, int i) {
        return new ExclusiveEntrustFragment$$Lambda$2(exclusiveEntrustFragment, arrayList, i);
    }

    @Override
    public void onOptionsSelect(int i, int i2, int i3) {
        // The three picked option indexes are passed on after the captured values, in picker
        // order.
        ExclusiveEntrustFragment._lambda$showSelectHousePrice$1(this.arg$1, this.arg$2, this.arg$3, i, i2, i3);
    }
}
