/*
 * Binds one wallet entry's click to MyCenterFragment.openWalletAccount between trace-engine enter
 * and exit calls. The call passes the fragment, the wallet model fixed at creation and the clicked
 * view.
 */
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
final class MyCenterWalletItemClickListener implements View.OnClickListener {
    private final MyCenterFragment fragment;
    /**
     * Final and set once, so a listener always reports one model; to follow new wallet data,
     * attach a fresh listener made by create.
     */
    private final UserWalletModel wallet;

    private MyCenterWalletItemClickListener(MyCenterFragment myCenterFragment, UserWalletModel userWalletModel) {
        this.fragment = myCenterFragment;
        this.wallet = userWalletModel;
    }

    /**
     * Static factory for the private constructor; it pairs one fragment with one wallet model.
     */
    public static View.OnClickListener create(MyCenterFragment myCenterFragment, UserWalletModel userWalletModel) {
        return new MyCenterWalletItemClickListener(myCenterFragment, userWalletModel);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Exit is recorded only after a normal return, so any exception here leaves the trace
        // event open.
        MyCenterFragment.openWalletAccount(this.fragment, this.wallet, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
