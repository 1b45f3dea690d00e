/*
 * Handles a tap on the entrust button of the one-expert list header. The click is wrapped in NBS
 * trace enter and exit calls, and the work goes to the header subscriber's static
 * openReleaseDialog together with the expert captured when the header was built.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.taldetor.zdzf.model.HouseListModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Traced click listener for the entrust button in the single-expert header.
 */
@NBSInstrumented
final class HouseListExpertEntrustClickListener implements View.OnClickListener {
    /**
     * The header subscriber that built the row. Its load subscriber is the route to the activity
     * that shows the dialog.
     */
    private final HouseListExpertHeaderSubscriber subscriber;
    /**
     * This is the community expert from the house list response, not from the expert village
     * result.
     */
    private final HouseListModel.CommunityExpert communityExpert;

    private HouseListExpertEntrustClickListener(HouseListExpertHeaderSubscriber subscriber, HouseListModel.CommunityExpert communityExpert) {
        this.subscriber = subscriber;
        this.communityExpert = communityExpert;
    }

    /**
     * A new listener is made on every single-expert header build, so each one keeps the expert of
     * the result that built it.
     */
    public static View.OnClickListener create(HouseListExpertHeaderSubscriber subscriber, HouseListModel.CommunityExpert communityExpert) {
        return new HouseListExpertEntrustClickListener(subscriber, communityExpert);
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Shows the release dialog for that expert. There is no login check here.
        HouseListExpertHeaderSubscriber.openReleaseDialog(this.subscriber, this.communityExpert, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
