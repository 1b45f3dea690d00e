package com.taldetor.zdzf.ui.house;

/**
 * Runnable forwarding to the activity's third popDate lambda body with the captured activity.
 */
final class ReleaseEntrustActivity$$Lambda$3 implements Runnable {
    private final ReleaseEntrustActivity arg$1;

    private ReleaseEntrustActivity$$Lambda$3(ReleaseEntrustActivity releaseEntrustActivity) {
        this.arg$1 = releaseEntrustActivity;
    }

    public static Runnable lambdaFactory$(ReleaseEntrustActivity releaseEntrustActivity) {
        return new ReleaseEntrustActivity$$Lambda$3(releaseEntrustActivity);
    }

    @Override
    public void run() {
        ReleaseEntrustActivity._lambda$popDate$2(this.arg$1);
    }
}
