/*
 * Click listener of the chat button in a house row's property-manager panel, set by
 * showPropertyTips. The click ends in chatWithProperty, which opens a one-to-one session keyed by
 * the manager's archive id, or shows a toast when there is no such id.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;

import com.taldetor.zdzf.model.EntrustListModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Forwards a click to ParentAdapter.chatWithHouseProperty with the ListBean that was
 * captured when this listener was created.
 */
@NBSInstrumented
final class OnHousePropertyChatClick implements View.OnClickListener {
    private final ParentAdapter parentAdapter;
    /**
     * Fixed at bind time; because rows are recycled, every new bind puts a fresh listener in place
     * of this one.
     */
    private final EntrustListModel.ListBean listBean;

    private OnHousePropertyChatClick(ParentAdapter parentAdapter, EntrustListModel.ListBean listBean) {
        this.parentAdapter = parentAdapter;
        this.listBean = listBean;
    }

    public static View.OnClickListener create(ParentAdapter parentAdapter, EntrustListModel.ListBean listBean) {
        return new OnHousePropertyChatClick(parentAdapter, listBean);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The trace enter and exit calls bracket the delegate call; the exit is skipped if the
        // delegate throws.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        ParentAdapter.chatWithHouseProperty(this.parentAdapter, this.listBean, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
