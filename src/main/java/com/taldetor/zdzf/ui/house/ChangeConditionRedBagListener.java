/*
 * Handles the two buttons of a RedBagDialog for PayEntrustWillingMoneyAndChangeConditionActivity.
 * Cancel dismisses the dialog. Open runs the rotation and posts a ChangeConditionRedBagOpener that
 * switches to the opened view one second later.
 */
package com.taldetor.zdzf.ui.house;

import android.os.Handler;

import com.taldetor.zdzf.ui.widget.RedBagDialog;

/**
 * Red-bag dialog listener: cancel closes the dialog, open plays the flip and then swaps to the
 * opened view.
 */
class ChangeConditionRedBagListener implements RedBagDialog.OnSelectWhichListener {
    final PayEntrustWillingMoneyAndChangeConditionActivity activity;
    final RedBagDialog redBagDialog;

    ChangeConditionRedBagListener(PayEntrustWillingMoneyAndChangeConditionActivity activity, RedBagDialog redBagDialog) {
        this.activity = activity;
        this.redBagDialog = redBagDialog;
    }

    public void onSelectedCancle() {
        this.redBagDialog.dismiss();
    }

    public void onSelectedOpen() {
        // The rotation runs first; the opened view is shown after the 1000 ms delay below, so the
        // swap follows the animation.
        this.redBagDialog.rotateyAnimRun();
        // A Handler built here uses the calling thread's looper, so this must be called on a
        // looper thread such as the UI thread.
        new Handler().postDelayed(ChangeConditionRedBagOpener.create(this.redBagDialog), 1000);
    }

    /**
     * This is static so ChangeConditionRedBagOpener can call it with only the dialog. It passes
     * true to setAfterOpenView.
     */
    static void showOpenedView(RedBagDialog redBagDialog) {
        redBagDialog.setAfterOpenView(true);
    }
}
