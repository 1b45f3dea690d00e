package com.taldetor.zdzf.ui.house;

import android.os.Handler;

import com.taldetor.zdzf.ui.widget.RedBagDialog;

/**
 * Red-bag dialog listener: cancel closes the dialog, open plays the flip and then swaps to the
 * opened view.
 */
class PayEntrustWillingMoneyAndChangeConditionActivity$1 implements RedBagDialog.OnSelectWhichListener {
    final PayEntrustWillingMoneyAndChangeConditionActivity this$0;
    final RedBagDialog val$redBagDialog;

    PayEntrustWillingMoneyAndChangeConditionActivity$1(PayEntrustWillingMoneyAndChangeConditionActivity payEntrustWillingMoneyAndChangeConditionActivity, RedBagDialog redBagDialog) {
        this.this$0 = payEntrustWillingMoneyAndChangeConditionActivity;
        this.val$redBagDialog = redBagDialog;
    }

    public void onSelectedCancle() {
        this.val$redBagDialog.dismiss();
    }

    public void onSelectedOpen() {
        // The rotation runs first; the opened view is shown after the 1000 ms delay below, so the
        // swap follows the animation.
        this.val$redBagDialog.rotateyAnimRun();
        // A Handler built here uses the calling thread's looper, so this must be called on a
        // looper thread such as the UI thread.
        new Handler().postDelayed(PayEntrustWillingMoneyAndChangeConditionActivity$1$$Lambda$1.lambdaFactory$(this.val$redBagDialog), 1000);
    }

    static void _lambda$onSelectedOpen$0(RedBagDialog redBagDialog) {
        redBagDialog.setAfterOpenView(true);
    }
}
