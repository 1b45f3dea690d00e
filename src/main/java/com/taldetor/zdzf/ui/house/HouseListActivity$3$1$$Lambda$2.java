package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.taldetor.zdzf.model.ExpertVillageModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Traced click listener for the call button in the single-expert header.
 */
@NBSInstrumented
final class HouseListActivity$3$1$$Lambda$2 implements View.OnClickListener {
    private final HouseListActivity$3$1 arg$1;
    private final ExpertVillageModel.BuildBiddInfoVOListBean arg$2;
    private final ExpertVillageModel arg$3;

    /**
     * It keeps the whole result as well as the bean, because the chat call needs the result's city
     * id.
     */
    private HouseListActivity$3$1$$Lambda$2(HouseListActivity$3$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean, ExpertVillageModel expertVillageModel) {
        this.arg$1 = subscriber;
        this.arg$2 = bean;
        this.arg$3 = expertVillageModel;
    }

    public static View.OnClickListener lambdaFactory$(HouseListActivity$3$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean, ExpertVillageModel expertVillageModel) {
        return new HouseListActivity$3$1$$Lambda$2(subscriber, bean, expertVillageModel);
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The chat opens only when no login is needed. It uses the bean's archive id and the
        // result's city id.
        HouseListActivity$3$1._lambda$onNext$1(this.arg$1, this.arg$2, this.arg$3, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
