/*
 * Forwards the price picker's selection to ExclusiveEntrustFragment.setHousePrice. It passes along
 * the fragment, the displayed price list and the resource id of the sale or lease value array
 * chosen when the picker was built.
 */
package com.taldetor.zdzf.ui.entrust;

import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;

import java.util.ArrayList;

/**
 * Picker callback for the house price choice, carrying the fragment, its option list and an int
 * captured when the picker was built.
 */
final class ExclusiveEntrustPriceSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final ExclusiveEntrustFragment fragment;
    private final ArrayList prices;
    /**
     * Resource id of the value array whose entries sit at the same indexes as prices;
     * setHousePrice reads its entry at option1.
     */
    private final int valuesArray;

    private ExclusiveEntrustPriceSelectListener(ExclusiveEntrustFragment exclusiveEntrustFragment, ArrayList prices, int valuesArray) {
        this.fragment = exclusiveEntrustFragment;
        this.prices = prices;
        this.valuesArray = valuesArray;
    }

    public static OptionsPickerView.OnOptionsSelectListener create(ExclusiveEntrustFragment exclusiveEntrustFragment, ArrayList prices, int valuesArray) {
        return new ExclusiveEntrustPriceSelectListener(exclusiveEntrustFragment, prices, valuesArray);
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // The three picked option indexes are passed on after the captured values, in picker
        // order.
        ExclusiveEntrustFragment.setHousePrice(this.fragment, this.prices, this.valuesArray, option1, option2, option3);
    }
}
