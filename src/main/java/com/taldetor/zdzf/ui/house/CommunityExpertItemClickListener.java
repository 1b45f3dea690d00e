/*
 * Forwards a tap on one expert item in the community header to
 * CommunityHouseActivity.openExpertPage, carrying the archive id bound when the listener was made.
 * The tap is wrapped in the NBSEventTraceEngine enter and exit calls.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class CommunityExpertItemClickListener implements View.OnClickListener {
    private final CommunityHouseActivity activity;
    private final String buildOwnerArchiveId;

    private CommunityExpertItemClickListener(CommunityHouseActivity activity, String buildOwnerArchiveId) {
        this.activity = activity;
        this.buildOwnerArchiveId = buildOwnerArchiveId;
    }

    /**
     * The only way to build the listener, since the constructor is private. It hands back the
     * plain View.OnClickListener type that itemClick sets on the view.
     */
    public static View.OnClickListener create(CommunityHouseActivity activity, String buildOwnerArchiveId) {
        return new CommunityExpertItemClickListener(activity, buildOwnerArchiveId);
    }

    @Override
    public void onClick(View view) {
        // The enter and exit trace calls bracket the forwarded call. Keep the forwarded call
        // between them so the click is recorded around the handler.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        CommunityHouseActivity.openExpertPage(this.activity, this.buildOwnerArchiveId, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
