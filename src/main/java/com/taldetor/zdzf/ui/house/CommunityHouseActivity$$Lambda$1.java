package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class CommunityHouseActivity$$Lambda$1 implements View.OnClickListener {
    private final CommunityHouseActivity arg$1;
    private final String arg$2;

    private CommunityHouseActivity$$Lambda$1(CommunityHouseActivity communityHouseActivity, String str) {
        this.arg$1 = communityHouseActivity;
        this.arg$2 = str;
    }

    public static View.OnClickListener lambdaFactory$(CommunityHouseActivity communityHouseActivity, String str) {
        return new CommunityHouseActivity$$Lambda$1(communityHouseActivity, str);
    }

    @Override
    public void onClick(View view) {
        // The enter and exit trace calls bracket the forwarded call. Keep the forwarded call
        // between them so the click is recorded around the handler.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        CommunityHouseActivity._lambda$itemClick$0(this.arg$1, this.arg$2, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
