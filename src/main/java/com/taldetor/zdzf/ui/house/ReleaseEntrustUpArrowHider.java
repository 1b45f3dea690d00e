/*
 * Wraps a ReleaseEntrustActivity in a Runnable whose run passes it to the activity's static
 * hideUpArrow, so hiding can be handed to anything that takes a Runnable.
 */
package com.taldetor.zdzf.ui.house;

/**
 * Runnable forwarding to the activity's third popDate lambda body with the captured activity.
 */
final class ReleaseEntrustUpArrowHider implements Runnable {
    private final ReleaseEntrustActivity activity;

    private ReleaseEntrustUpArrowHider(ReleaseEntrustActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new instance, and the private constructor leaves this as the only way in.
     */
    public static Runnable create(ReleaseEntrustActivity activity) {
        return new ReleaseEntrustUpArrowHider(activity);
    }

    @Override
    public void run() {
        ReleaseEntrustActivity.hideUpArrow(this.activity);
    }
}
