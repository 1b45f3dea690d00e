/*
 * Radio-group listener that passes each checked-change event, along with the group and the newly
 * checked id, to HouseTypeFragment.onRadioChecked for the fragment captured at creation.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.widget.RadioGroup;

final class HouseTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final HouseTypeFragment fragment;

    private HouseTypeCheckedListener(HouseTypeFragment houseTypeFragment) {
        this.fragment = houseTypeFragment;
    }

    public static RadioGroup.OnCheckedChangeListener create(HouseTypeFragment houseTypeFragment) {
        return new HouseTypeCheckedListener(houseTypeFragment);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the newly checked button's id, which Android reports as -1 when the selection is
        // cleared.
        HouseTypeFragment.onRadioChecked(this.fragment, radioGroup, i);
    }
}
