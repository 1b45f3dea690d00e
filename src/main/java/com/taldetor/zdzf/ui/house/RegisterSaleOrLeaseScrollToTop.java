/*
 * Posted by RegisterSaleOrLeaseActivity.popDate to the scroll view; when its turn comes, it
 * scrolls that view back to the top of the new step.
 */
package com.taldetor.zdzf.ui.house;

/**
 * Runnable that forwards to the activity's static popDate lambda body, passing the captured
 * activity instance as its only argument.
 */
final class RegisterSaleOrLeaseScrollToTop implements Runnable {
    private final RegisterSaleOrLeaseActivity activity;

    private RegisterSaleOrLeaseScrollToTop(RegisterSaleOrLeaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new instance, so each loadStep posts its own scroll.
     */
    public static Runnable create(RegisterSaleOrLeaseActivity activity) {
        return new RegisterSaleOrLeaseScrollToTop(activity);
    }

    @Override
    public void run() {
        // The activity is held strongly until this Runnable is dropped, so a posted or delayed run
        // keeps it reachable.
        RegisterSaleOrLeaseActivity.scrollToTop(this.activity);
    }
}
