package com.taldetor.zdzf.ui.house;

/**
 * Runnable forwarding to the activity's second popDate lambda body with the captured activity.
 */
final class ReleaseEntrustActivity$$Lambda$2 implements Runnable {
    private final ReleaseEntrustActivity arg$1;

    private ReleaseEntrustActivity$$Lambda$2(ReleaseEntrustActivity releaseEntrustActivity) {
        this.arg$1 = releaseEntrustActivity;
    }

    public static Runnable lambdaFactory$(ReleaseEntrustActivity releaseEntrustActivity) {
        return new ReleaseEntrustActivity$$Lambda$2(releaseEntrustActivity);
    }

    @Override
    public void run() {
        ReleaseEntrustActivity._lambda$popDate$1(this.arg$1);
    }
}
