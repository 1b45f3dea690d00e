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
final class EntrustEditActivity$$Lambda$5 implements AdapterView.OnItemClickListener {
    private final EntrustEditActivity arg$1;

    private EntrustEditActivity$$Lambda$5(EntrustEditActivity entrustEditActivity) {
        this.arg$1 = entrustEditActivity;
    }

    public static AdapterView.OnItemClickListener lambdaFactory$(EntrustEditActivity entrustEditActivity) {
        return new EntrustEditActivity$$Lambda$5(entrustEditActivity);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Enter and exit must bracket the real handler; if the handler throws, onItemClickExit is
        // skipped.
        NBSEventTraceEngine.onItemClickEnter(view, i, this);
        // Passes all four click arguments through unchanged, including the row position and id.
        EntrustEditActivity._lambda$selectPic$3(this.arg$1, adapterView, view, i, j);
        NBSEventTraceEngine.onItemClickExit();
    }
}
