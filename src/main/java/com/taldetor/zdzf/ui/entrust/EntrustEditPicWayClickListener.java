/*
 * Handles a click in the list of picture-picking ways. It passes the click to the activity's
 * static choosePicWay, wrapped in NetworkBench event tracing. The factory returns a new listener
 * per call, each tied to one activity.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * The annotation marks the listener for the NetworkBench agent, which pairs with the trace calls
 * below.
 */
@NBSInstrumented
final class EntrustEditPicWayClickListener implements AdapterView.OnItemClickListener {
    /**
     * The activity that receives every click; it is held for as long as the listener lives.
     */
    private final EntrustEditActivity activity;

    private EntrustEditPicWayClickListener(EntrustEditActivity entrustEditActivity) {
        this.activity = entrustEditActivity;
    }

    public static AdapterView.OnItemClickListener create(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditPicWayClickListener(entrustEditActivity);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Enter and exit must bracket the real handler; if the handler throws, onItemClickExit is
        // skipped.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Passes all four click arguments through unchanged, including the row position and id.
        EntrustEditActivity.choosePicWay(this.activity, adapterView, view, position, id);
        NBSEventTraceEngine.onItemClickExit();
    }
}
