package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.ui.widget.RedBagDialog;

/**
 * Runnable that holds the red-bag dialog and calls the listener's static onSelectedOpen lambda
 * body when it runs.
 */
final class PayEntrustWillingMoneyAndChangeConditionActivity$1$$Lambda$1 implements Runnable {
    private final RedBagDialog arg$1;

    private PayEntrustWillingMoneyAndChangeConditionActivity$1$$Lambda$1(RedBagDialog redBagDialog) {
        this.arg$1 = redBagDialog;
    }

    /**
     * Returns a new runnable each call, bound to the given dialog.
     */
    public static Runnable lambdaFactory$(RedBagDialog redBagDialog) {
        return new PayEntrustWillingMoneyAndChangeConditionActivity$1$$Lambda$1(redBagDialog);
    }

    public void run() {
        PayEntrustWillingMoneyAndChangeConditionActivity$1._lambda$onSelectedOpen$0(this.arg$1);
    }
}
