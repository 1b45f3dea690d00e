/*
 * Radio-group listener that passes each checked-change event, along with the group and the newly
 * checked id, to HouseSaleFirstFragment.onRadioChecked for the fragment it was created with.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.widget.RadioGroup;

final class HouseSaleFirstCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final HouseSaleFirstFragment fragment;

    private HouseSaleFirstCheckedListener(HouseSaleFirstFragment houseSaleFirstFragment) {
        this.fragment = houseSaleFirstFragment;
    }

    public static RadioGroup.OnCheckedChangeListener create(HouseSaleFirstFragment houseSaleFirstFragment) {
        return new HouseSaleFirstCheckedListener(houseSaleFirstFragment);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the id of the newly checked button, which Android reports as -1 when the group's
        // selection is cleared.
        HouseSaleFirstFragment.onRadioChecked(this.fragment, radioGroup, i);
    }
}
