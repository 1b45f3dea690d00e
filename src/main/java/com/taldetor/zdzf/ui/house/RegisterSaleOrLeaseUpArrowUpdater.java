/*
 * Posted by popDate to the up-arrow image, it shows the arrow on steps above 0 and hides it on
 * step 0.
 */
package com.taldetor.zdzf.ui.house;

/**
 * Second popDate Runnable; identical shape to the first, but routes to the second lambda body of
 * the activity.
 */
final class RegisterSaleOrLeaseUpArrowUpdater implements Runnable {
    private final RegisterSaleOrLeaseActivity activity;

    private RegisterSaleOrLeaseUpArrowUpdater(RegisterSaleOrLeaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The step is read when run() runs, not when this is created.
     */
    public static Runnable create(RegisterSaleOrLeaseActivity activity) {
        return new RegisterSaleOrLeaseUpArrowUpdater(activity);
    }

    @Override
    public void run() {
        // Runs on whatever thread the Runnable is posted to; the activity is held strongly until
        // then.
        RegisterSaleOrLeaseActivity.updateUpArrow(this.activity);
    }
}
