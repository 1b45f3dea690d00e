package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.ui.widget.RedBagDialog;

/**
 * Runnable that holds one red-bag dialog and forwards run to the activity's static showRedBag
 * lambda body.
 */
final class PayEntrustWillingMoneyAndChangeConditionActivity$$Lambda$1 implements Runnable {
    private final RedBagDialog arg$1;

    private PayEntrustWillingMoneyAndChangeConditionActivity$$Lambda$1(RedBagDialog redBagDialog) {
        this.arg$1 = redBagDialog;
    }

    /**
     * Each call makes a new instance bound to the given dialog.
     */
    public static Runnable lambdaFactory$(RedBagDialog redBagDialog) {
        return new PayEntrustWillingMoneyAndChangeConditionActivity$$Lambda$1(redBagDialog);
    }

    public void run() {
        PayEntrustWillingMoneyAndChangeConditionActivity._lambda$showRedBag$0(this.arg$1);
    }
}
