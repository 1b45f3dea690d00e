/*
 * Forwards the house type and fitment picker's selection to
 * ExclusiveEntrustFragment.setHouseTypeAndFitment, together with the fragment and the display
 * lists the picker was built from. The lists are the same instances given to the picker, so the
 * picked indexes line up with their entries. The third index is passed on but is not used by
 * setHouseTypeAndFitment.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;

import java.util.ArrayList;

/**
 * Picker callback for house type and fitment, carrying the fragment and the two option lists it
 * was built from.
 */
final class ExclusiveEntrustHouseTypeFitmentSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final ExclusiveEntrustFragment fragment;
    private final ArrayList houseTypes;
    /**
     * Holds "不限" at index 0, so fitment index 0 stores no fitment id.
     */
    private final ArrayList fitments;

    private ExclusiveEntrustHouseTypeFitmentSelectListener(ExclusiveEntrustFragment exclusiveEntrustFragment, ArrayList houseTypes, ArrayList fitments) {
        this.fragment = exclusiveEntrustFragment;
        this.houseTypes = houseTypes;
        this.fitments = fitments;
    }

    public static OptionsPickerView.OnOptionsSelectListener create(ExclusiveEntrustFragment exclusiveEntrustFragment, ArrayList houseTypes, ArrayList fitments) {
        return new ExclusiveEntrustHouseTypeFitmentSelectListener(exclusiveEntrustFragment, houseTypes, fitments);
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // The captured lists are passed with the picked indexes so the lambda body can look up the
        // chosen entries.
        ExclusiveEntrustFragment.setHouseTypeAndFitment(this.fragment, this.houseTypes, this.fitments, option1, option2, option3);
    }
}
