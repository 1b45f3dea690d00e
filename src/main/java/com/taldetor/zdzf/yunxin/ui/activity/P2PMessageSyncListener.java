/*
 * Adapts a P2PMessageActivity to the SynMessageUtils listener interface. The sync outcome given to
 * synMessageResult goes, together with the activity, to the static refreshAfterSync.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import com.taldetor.zdzf.yunxin.util.SynMessageUtils;

/**
 * Forwards the sync result to the activity's handler; the activity is held strongly for as long as
 * this listener is registered.
 */
final class P2PMessageSyncListener implements SynMessageUtils.SynMessageListener {
    private final P2PMessageActivity activity;

    private P2PMessageSyncListener(P2PMessageActivity activity) {
        this.activity = activity;
    }

    public static SynMessageUtils.SynMessageListener create(P2PMessageActivity activity) {
        return new P2PMessageSyncListener(activity);
    }

    @Override // com.taldetor.zdzf.yunxin.util.SynMessageUtils.SynMessageListener
    public void synMessageResult(boolean result) {
        // The boolean is passed on unchanged; this listener adds no check of its own.
        P2PMessageActivity.refreshAfterSync(this.activity, result);
    }
}
