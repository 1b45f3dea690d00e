package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.taldetor.zdzf.model.HouseListModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Traced click listener for the entrust button in the single-expert header.
 */
@NBSInstrumented
final class HouseListActivity$3$1$$Lambda$3 implements View.OnClickListener {
    private final HouseListActivity$3$1 arg$1;
    /**
     * This is the community expert from the house list response, not from the expert village
     * result.
     */
    private final HouseListModel.CommunityExpert arg$2;

    private HouseListActivity$3$1$$Lambda$3(HouseListActivity$3$1 subscriber, HouseListModel.CommunityExpert communityExpert) {
        this.arg$1 = subscriber;
        this.arg$2 = communityExpert;
    }

    public static View.OnClickListener lambdaFactory$(HouseListActivity$3$1 subscriber, HouseListModel.CommunityExpert communityExpert) {
        return new HouseListActivity$3$1$$Lambda$3(subscriber, communityExpert);
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Shows the release dialog for that expert. There is no login check here.
        HouseListActivity$3$1._lambda$onNext$2(this.arg$1, this.arg$2, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
