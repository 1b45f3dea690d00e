package com.taldetor.zdzf.ui.account;

import android.view.View;

import com.taldetor.zdzf.model.UserWalletModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that captures the wallet model at creation time, so a click reports that model
 * even if newer data has since arrived.
 */
@NBSInstrumented
final class MyCenterFragment$$Lambda$4 implements View.OnClickListener {
    private final MyCenterFragment arg$1;
    private final UserWalletModel arg$2;

    private MyCenterFragment$$Lambda$4(MyCenterFragment myCenterFragment, UserWalletModel userWalletModel) {
        this.arg$1 = myCenterFragment;
        this.arg$2 = userWalletModel;
    }

    public static View.OnClickListener lambdaFactory$(MyCenterFragment myCenterFragment, UserWalletModel userWalletModel) {
        return new MyCenterFragment$$Lambda$4(myCenterFragment, userWalletModel);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Exit is recorded only after a normal return, so any exception here leaves the trace
        // event open.
        MyCenterFragment._lambda$setWalletData$3(this.arg$1, this.arg$2, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
