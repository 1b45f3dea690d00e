package com.taldetor.zdzf.ui.house;

/**
 * Runnable forwarding to the activity's first popDate lambda body with the captured activity.
 */
final class ReleaseEntrustActivity$$Lambda$1 implements Runnable {
    private final ReleaseEntrustActivity arg$1;

    private ReleaseEntrustActivity$$Lambda$1(ReleaseEntrustActivity releaseEntrustActivity) {
        this.arg$1 = releaseEntrustActivity;
    }

    public static Runnable lambdaFactory$(ReleaseEntrustActivity releaseEntrustActivity) {
        return new ReleaseEntrustActivity$$Lambda$1(releaseEntrustActivity);
    }

    @Override
    public void run() {
        ReleaseEntrustActivity._lambda$popDate$0(this.arg$1);
    }
}
