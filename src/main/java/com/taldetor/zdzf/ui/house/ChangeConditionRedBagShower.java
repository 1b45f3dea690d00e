/*
 * Wraps one RedBagDialog in a Runnable whose run passes it to the static
 * PayEntrustWillingMoneyAndChangeConditionActivity.showRedBagDialog, so showing the dialog can be
 * handed over as a Runnable.
 */
package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.ui.widget.RedBagDialog;

/**
 * Runnable that holds one red-bag dialog and forwards run to the activity's static showRedBag
 * lambda body.
 */
final class ChangeConditionRedBagShower implements Runnable {
    /**
     * Fixed at creation, so each runnable always shows the same dialog.
     */
    private final RedBagDialog redBagDialog;

    private ChangeConditionRedBagShower(RedBagDialog redBagDialog) {
        this.redBagDialog = redBagDialog;
    }

    /**
     * Each call makes a new instance bound to the given dialog.
     */
    public static Runnable create(RedBagDialog redBagDialog) {
        return new ChangeConditionRedBagShower(redBagDialog);
    }

    public void run() {
        PayEntrustWillingMoneyAndChangeConditionActivity.showRedBagDialog(this.redBagDialog);
    }
}
