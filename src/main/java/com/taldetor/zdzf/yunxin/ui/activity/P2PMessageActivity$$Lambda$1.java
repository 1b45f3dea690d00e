package com.taldetor.zdzf.yunxin.ui.activity;

import com.taldetor.zdzf.yunxin.util.SynMessageUtils;

/**
 * Forwards the sync result to the activity's handler; the activity is held strongly for as long as
 * this listener is registered.
 */
final class P2PMessageActivity$$Lambda$1 implements SynMessageUtils.SynMessageListener {
    private final P2PMessageActivity arg$1;

    private P2PMessageActivity$$Lambda$1(P2PMessageActivity p2PMessageActivity) {
        this.arg$1 = p2PMessageActivity;
    }

    public static SynMessageUtils.SynMessageListener lambdaFactory$(P2PMessageActivity p2PMessageActivity) {
        return new P2PMessageActivity$$Lambda$1(p2PMessageActivity);
    }

    @Override // com.taldetor.zdzf.yunxin.util.SynMessageUtils.SynMessageListener
    public void synMessageResult(boolean z) {
        P2PMessageActivity._lambda$onCreate$0(this.arg$1, z);
    }
}
