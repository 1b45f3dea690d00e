/*
 * Click listener of the manage button, shared by house and demand rows. The click opens the manage
 * menu through openManageMenu; the entries depend on the entrust's case type and VIP flag, and
 * onManage carries out the chosen one.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;

import com.taldetor.zdzf.model.EntrustListModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Forwards a click to ParentAdapter.openManageMenu with the row's ListBean, captured once when
 * the listener was created by getView.
 */
@NBSInstrumented
final class OnManageClick implements View.OnClickListener {
    private final ParentAdapter parentAdapter;
    /**
     * Fixed at bind time; because rows are recycled, every new bind puts a fresh listener in place
     * of this one.
     */
    private final EntrustListModel.ListBean listBean;

    private OnManageClick(ParentAdapter parentAdapter, EntrustListModel.ListBean listBean) {
        this.parentAdapter = parentAdapter;
        this.listBean = listBean;
    }

    public static View.OnClickListener create(ParentAdapter parentAdapter, EntrustListModel.ListBean listBean) {
        return new OnManageClick(parentAdapter, listBean);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Enter and exit calls must stay paired around the delegate so the trace engine can close
        // the event it opened.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        ParentAdapter.openManageMenu(this.parentAdapter, this.listBean, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
