package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.taldetor.zdzf.model.ExpertVillageModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Traced click listener for the single-expert header row. It holds the subscriber and the bean it
 * was built from.
 */
@NBSInstrumented
final class HouseListActivity$3$1$$Lambda$1 implements View.OnClickListener {
    private final HouseListActivity$3$1 arg$1;
    private final ExpertVillageModel.BuildBiddInfoVOListBean arg$2;

    /**
     * The bean is fixed when the header is built. Later list reloads do not change what this click
     * opens.
     */
    private HouseListActivity$3$1$$Lambda$1(HouseListActivity$3$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean) {
        this.arg$1 = subscriber;
        this.arg$2 = bean;
    }

    public static View.OnClickListener lambdaFactory$(HouseListActivity$3$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean) {
        return new HouseListActivity$3$1$$Lambda$1(subscriber, bean);
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Opens the agent detail screen, but only if the user does not have to log in first.
        HouseListActivity$3$1._lambda$onNext$0(this.arg$1, this.arg$2, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
