package com.taldetor.zdzf.ui.house;

/**
 * Runnable that forwards to the activity's static popDate lambda body, passing the captured
 * activity instance as its only argument.
 */
final class RegisterSaleOrLeaseActivity$$Lambda$1 implements Runnable {
    private final RegisterSaleOrLeaseActivity arg$1;

    private RegisterSaleOrLeaseActivity$$Lambda$1(RegisterSaleOrLeaseActivity registerSaleOrLeaseActivity) {
        this.arg$1 = registerSaleOrLeaseActivity;
    }

    public static Runnable lambdaFactory$(RegisterSaleOrLeaseActivity registerSaleOrLeaseActivity) {
        return new RegisterSaleOrLeaseActivity$$Lambda$1(registerSaleOrLeaseActivity);
    }

    @Override
    public void run() {
        // The activity is held strongly until this Runnable is dropped, so a posted or delayed run
        // keeps it reachable.
        RegisterSaleOrLeaseActivity._lambda$popDate$0(this.arg$1);
    }
}
