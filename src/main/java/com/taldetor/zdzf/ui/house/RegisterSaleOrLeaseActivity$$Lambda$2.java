package com.taldetor.zdzf.ui.house;

/**
 * Second popDate Runnable; identical shape to the first, but routes to the second lambda body of
 * the activity.
 */
final class RegisterSaleOrLeaseActivity$$Lambda$2 implements Runnable {
    private final RegisterSaleOrLeaseActivity arg$1;

    private RegisterSaleOrLeaseActivity$$Lambda$2(RegisterSaleOrLeaseActivity registerSaleOrLeaseActivity) {
        this.arg$1 = registerSaleOrLeaseActivity;
    }

    public static Runnable lambdaFactory$(RegisterSaleOrLeaseActivity registerSaleOrLeaseActivity) {
        return new RegisterSaleOrLeaseActivity$$Lambda$2(registerSaleOrLeaseActivity);
    }

    @Override
    public void run() {
        // Runs on whatever thread the Runnable is posted to; the activity is held strongly until
        // then.
        RegisterSaleOrLeaseActivity._lambda$popDate$1(this.arg$1);
    }
}
