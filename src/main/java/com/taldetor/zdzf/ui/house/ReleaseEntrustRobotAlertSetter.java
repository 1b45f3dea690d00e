/*
 * Wraps a ReleaseEntrustActivity in a Runnable whose run passes it to the activity's static
 * showRobotAlert, so that step can be handed to anything that takes a Runnable.
 */
package com.taldetor.zdzf.ui.house;

/**
 * Runnable forwarding to the activity's fourth popDate lambda body with the captured activity.
 */
final class ReleaseEntrustRobotAlertSetter implements Runnable {
    private final ReleaseEntrustActivity activity;

    private ReleaseEntrustRobotAlertSetter(ReleaseEntrustActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new instance, and the private constructor makes this the only way to get
     * one.
     */
    public static Runnable create(ReleaseEntrustActivity activity) {
        return new ReleaseEntrustRobotAlertSetter(activity);
    }

    @Override
    public void run() {
        ReleaseEntrustActivity.showRobotAlert(this.activity);
    }
}
