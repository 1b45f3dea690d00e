/*
 * Turns a click on the login entry into a call to MyCenterFragment.loginFromWallet for the held
 * fragment, between trace-engine enter and exit calls.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that wraps the forwarded call in the trace engine's enter and exit events.
 */
@NBSInstrumented
final class MyCenterLoginClickListener implements View.OnClickListener {
    /**
     * Fixed at creation, so every click passes this same fragment to the static handler.
     */
    private final MyCenterFragment fragment;

    private MyCenterLoginClickListener(MyCenterFragment myCenterFragment) {
        this.fragment = myCenterFragment;
    }

    /**
     * Static factory and the only way to build one, since the constructor is private.
     */
    public static View.OnClickListener create(MyCenterFragment myCenterFragment) {
        return new MyCenterLoginClickListener(myCenterFragment);
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Exit runs only if this call returns normally; an exception here leaves the entered event
        // without its exit.
        MyCenterFragment.loginFromWallet(this.fragment, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
