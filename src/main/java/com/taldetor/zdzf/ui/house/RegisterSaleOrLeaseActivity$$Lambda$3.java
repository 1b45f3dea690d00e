package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.ui.entrust.widget.EntrustPublishSuccessDialog;

import rx.functions.Action1;

/**
 * Action1 callback capturing both the activity and the success dialog, so the lambda body can act
 * on that same dialog instance.
 */
final class RegisterSaleOrLeaseActivity$$Lambda$3 implements Action1 {
    private final RegisterSaleOrLeaseActivity arg$1;
    private final EntrustPublishSuccessDialog arg$2;

    private RegisterSaleOrLeaseActivity$$Lambda$3(RegisterSaleOrLeaseActivity registerSaleOrLeaseActivity, EntrustPublishSuccessDialog entrustPublishSuccessDialog) {
        this.arg$1 = registerSaleOrLeaseActivity;
        this.arg$2 = entrustPublishSuccessDialog;
    }

    public static Action1 lambdaFactory$(RegisterSaleOrLeaseActivity registerSaleOrLeaseActivity, EntrustPublishSuccessDialog entrustPublishSuccessDialog) {
        return new RegisterSaleOrLeaseActivity$$Lambda$3(registerSaleOrLeaseActivity, entrustPublishSuccessDialog);
    }

    @Override
    public void call(Object obj) {
        // The emitted value is passed through untyped; the lambda body decides how to use it,
        // together with the captured dialog.
        RegisterSaleOrLeaseActivity._lambda$showReleaseSucceedDialogForUnited$2(this.arg$1, this.arg$2, obj);
    }
}
