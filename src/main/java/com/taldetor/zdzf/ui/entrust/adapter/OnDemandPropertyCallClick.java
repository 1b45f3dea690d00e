/*
 * Click listener of the call button in a demand row's property-manager panel, attached by
 * showType2PropertyTips only when the entrust has a property model. The click leads to
 * callDemandProperty, which reads the mobile number and asks for the CALL_PHONE permission before
 * dialing.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;

import com.taldetor.zdzf.model.EntrustListModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Forwards a click to ParentAdapter.callDemandProperty, carrying the ListBean that
 * was bound when the listener was built.
 */
@NBSInstrumented
final class OnDemandPropertyCallClick implements View.OnClickListener {
    private final ParentAdapter parentAdapter;
    /**
     * Fixed at bind time; because rows are recycled, every new bind puts a fresh listener in place
     * of this one.
     */
    private final EntrustListModel.ListBean listBean;

    private OnDemandPropertyCallClick(ParentAdapter parentAdapter, EntrustListModel.ListBean listBean) {
        this.parentAdapter = parentAdapter;
        this.listBean = listBean;
    }

    public static View.OnClickListener create(ParentAdapter parentAdapter, EntrustListModel.ListBean listBean) {
        return new OnDemandPropertyCallClick(parentAdapter, listBean);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The trace enter and exit calls bracket the delegate call; the exit is skipped if the
        // delegate throws.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        ParentAdapter.callDemandProperty(this.parentAdapter, this.listBean, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
