/*
 * Handles a tap on the one-expert header row. It wraps the tap in NBS trace calls and passes the
 * subscriber and the expert bean to openExpertPage, which checks login and then opens the agent
 * detail screen for the bean's archive id.
 */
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
final class HouseListExpertHeaderClickListener implements View.OnClickListener {
    /**
     * Gives openExpertPage its way to the activity, through the subscriber's load subscriber.
     */
    private final HouseListExpertHeaderSubscriber subscriber;
    private final ExpertVillageModel.BuildBiddInfoVOListBean bean;

    /**
     * The bean is fixed when the header is built. Later list reloads do not change what this click
     * opens.
     */
    private HouseListExpertHeaderClickListener(HouseListExpertHeaderSubscriber subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean) {
        this.subscriber = subscriber;
        this.bean = bean;
    }

    /**
     * Returns only the View.OnClickListener interface, and every call builds a fresh listener
     * around the given bean.
     */
    public static View.OnClickListener create(HouseListExpertHeaderSubscriber subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean) {
        return new HouseListExpertHeaderClickListener(subscriber, bean);
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Opens the agent detail screen, but only if the user does not have to log in first.
        HouseListExpertHeaderSubscriber.openExpertPage(this.subscriber, this.bean, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
