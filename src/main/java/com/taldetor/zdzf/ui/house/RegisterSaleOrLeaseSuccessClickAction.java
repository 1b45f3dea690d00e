/*
 * Subscribed to the success dialog's click subject in showReleaseSucceedDialogForUnited. Each
 * emitted click goes to leaveForEntrustList, which dismisses that dialog, opens the entrust list
 * and finishes the activity.
 */
package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.ui.entrust.widget.EntrustPublishSuccessDialog;

import rx.functions.Action1;

/**
 * Action1 callback capturing both the activity and the success dialog, so the lambda body can act
 * on that same dialog instance.
 */
final class RegisterSaleOrLeaseSuccessClickAction implements Action1 {
    private final RegisterSaleOrLeaseActivity activity;
    private final EntrustPublishSuccessDialog dialog;

    private RegisterSaleOrLeaseSuccessClickAction(RegisterSaleOrLeaseActivity activity, EntrustPublishSuccessDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Returned as a raw Action1 so it fits the dialog's click subject whatever item type that
     * subject emits; the item itself is not used.
     */
    public static Action1 create(RegisterSaleOrLeaseActivity activity, EntrustPublishSuccessDialog dialog) {
        return new RegisterSaleOrLeaseSuccessClickAction(activity, dialog);
    }

    @Override
    public void call(Object click) {
        // The emitted value is passed through untyped; the lambda body decides how to use it,
        // together with the captured dialog.
        RegisterSaleOrLeaseActivity.leaveForEntrustList(this.activity, this.dialog, click);
    }
}
