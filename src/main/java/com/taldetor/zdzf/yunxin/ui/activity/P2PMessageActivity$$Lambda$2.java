package com.taldetor.zdzf.yunxin.ui.activity;

/**
 * Runnable that runs the activity's local-save step; it keeps the activity reachable until it has
 * run.
 */
final class P2PMessageActivity$$Lambda$2 implements Runnable {
    private final P2PMessageActivity arg$1;

    private P2PMessageActivity$$Lambda$2(P2PMessageActivity p2PMessageActivity) {
        this.arg$1 = p2PMessageActivity;
    }

    public static Runnable lambdaFactory$(P2PMessageActivity p2PMessageActivity) {
        return new P2PMessageActivity$$Lambda$2(p2PMessageActivity);
    }

    @Override // java.lang.Runnable
    public void run() {
        P2PMessageActivity._lambda$newSaveMessageToLocal$1(this.arg$1);
    }
}
