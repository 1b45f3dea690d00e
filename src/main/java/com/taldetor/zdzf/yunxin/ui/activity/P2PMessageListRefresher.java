/*
 * Wraps a P2PMessageActivity in a Runnable whose run passes that activity to the static
 * refreshAfterSave, so the step can be handed to code that only accepts a Runnable.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

/**
 * Runnable that runs the activity's local-save step; it keeps the activity reachable until it has
 * run.
 */
final class P2PMessageListRefresher implements Runnable {
    private final P2PMessageActivity activity;

    private P2PMessageListRefresher(P2PMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new instance; the private constructor makes this the only way to get one.
     */
    public static Runnable create(P2PMessageActivity activity) {
        return new P2PMessageListRefresher(activity);
    }

    @Override // java.lang.Runnable
    public void run() {
        P2PMessageActivity.refreshAfterSave(this.activity);
    }
}
