/*
 * Handles taps on the single-expert header's call button by calling
 * HouseListExpertHeaderSubscriber.chatWithExpert with the stored subscriber, bean and result, plus
 * the tapped view. The instrumentation engine's enter and exit calls wrap the click body, so each
 * tap is recorded as one traced event.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.taldetor.zdzf.model.ExpertVillageModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Traced click listener for the call button in the single-expert header.
 */
@NBSInstrumented
final class HouseListExpertCallClickListener implements View.OnClickListener {
    /**
     * This subscriber is not used directly here; it is handed back to the static chatWithExpert
     * method.
     */
    private final HouseListExpertHeaderSubscriber subscriber;
    private final ExpertVillageModel.BuildBiddInfoVOListBean bean;
    private final ExpertVillageModel result;

    /**
     * It keeps the whole result as well as the bean, because the chat call needs the result's city
     * id.
     */
    private HouseListExpertCallClickListener(HouseListExpertHeaderSubscriber subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean, ExpertVillageModel result) {
        this.subscriber = subscriber;
        this.bean = bean;
        this.result = result;
    }

    public static View.OnClickListener create(HouseListExpertHeaderSubscriber subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean, ExpertVillageModel result) {
        return new HouseListExpertCallClickListener(subscriber, bean, result);
    }

    public void onClick(View view) {
        // Opens the traced click event, and the matching exit call after the delegate closes it.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The chat opens only when no login is needed. It uses the bean's archive id and the
        // result's city id.
        HouseListExpertHeaderSubscriber.chatWithExpert(this.subscriber, this.bean, this.result, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
