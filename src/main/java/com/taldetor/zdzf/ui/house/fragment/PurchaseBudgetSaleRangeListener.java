/*
 * Turns range-slider changes into text for the purchase-budget screen by forwarding each callback,
 * with a fragment and string captured at creation, to the fragment's static sale formatter.
 */
package com.taldetor.zdzf.ui.house.fragment;

import com.taldetor.zdzf.ui.house.widget.RangeSelectView;

final class PurchaseBudgetSaleRangeListener implements RangeSelectView.TextShowListener {
    private final PurchaseBudgetFragment fragment;
    private final String text;

    private PurchaseBudgetSaleRangeListener(PurchaseBudgetFragment purchaseBudgetFragment, String str) {
        this.fragment = purchaseBudgetFragment;
        this.text = str;
    }

    public static RangeSelectView.TextShowListener create(PurchaseBudgetFragment purchaseBudgetFragment, String str) {
        return new PurchaseBudgetSaleRangeListener(purchaseBudgetFragment, str);
    }

    @Override
    public String onRangeChanged(int i, int i2, float f) {
        // The returned string is whatever formatSaleRange builds from the captured fragment and
        // text plus the two ints and the float; no state is kept between calls.
        return PurchaseBudgetFragment.formatSaleRange(this.fragment, this.text, i, i2, f);
    }
}
