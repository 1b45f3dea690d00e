/*
 * Wraps one RedBagDialog in a Runnable whose run calls
 * ChangeConditionRedBagListener.showOpenedView on it. The listener posts it 1000 ms after starting
 * the rotation.
 */
package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.ui.widget.RedBagDialog;

/**
 * Runnable that holds the red-bag dialog and calls the listener's static onSelectedOpen lambda
 * body when it runs.
 */
final class ChangeConditionRedBagOpener implements Runnable {
    private final RedBagDialog redBagDialog;

    private ChangeConditionRedBagOpener(RedBagDialog redBagDialog) {
        this.redBagDialog = redBagDialog;
    }

    /**
     * Returns a new runnable each call, bound to the given dialog.
     */
    public static Runnable create(RedBagDialog redBagDialog) {
        return new ChangeConditionRedBagOpener(redBagDialog);
    }

    public void run() {
        ChangeConditionRedBagListener.showOpenedView(this.redBagDialog);
    }
}
