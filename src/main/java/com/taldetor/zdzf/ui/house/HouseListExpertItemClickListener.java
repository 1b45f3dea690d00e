/*
 * Makes each expert slot of the multi-expert header tappable. The listener keeps the activity and
 * one archive id and passes them to HouseListActivity.openExpertPage.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Instrumented so that each click is traced by the NBS engine around the handler call.
 */
@NBSInstrumented
final class HouseListExpertItemClickListener implements View.OnClickListener {
    /**
     * Held directly, not through a subscriber as in the header listeners.
     */
    private final HouseListActivity activity;
    private final String buildOwnerArchiveId;

    private HouseListExpertItemClickListener(HouseListActivity activity, String buildOwnerArchiveId) {
        this.activity = activity;
        this.buildOwnerArchiveId = buildOwnerArchiveId;
    }

    /**
     * One listener per slot, each fixed to the archive id it was created with.
     */
    public static View.OnClickListener create(HouseListActivity activity, String buildOwnerArchiveId) {
        return new HouseListExpertItemClickListener(activity, buildOwnerArchiveId);
    }

    public void onClick(View view) {
        // The enter and exit calls bracket the handler. If the handler throws, exit is never
        // reached.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        HouseListActivity.openExpertPage(this.activity, this.buildOwnerArchiveId, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
