package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Instrumented so that each click is traced by the NBS engine around the handler call.
 */
@NBSInstrumented
final class HouseListActivity$$Lambda$1 implements View.OnClickListener {
    private final HouseListActivity arg$1;
    private final String arg$2;

    private HouseListActivity$$Lambda$1(HouseListActivity houseListActivity, String str) {
        this.arg$1 = houseListActivity;
        this.arg$2 = str;
    }

    public static View.OnClickListener lambdaFactory$(HouseListActivity houseListActivity, String str) {
        return new HouseListActivity$$Lambda$1(houseListActivity, str);
    }

    public void onClick(View view) {
        // The enter and exit calls bracket the handler. If the handler throws, exit is never
        // reached.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        HouseListActivity._lambda$itemClick$0(this.arg$1, this.arg$2, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
