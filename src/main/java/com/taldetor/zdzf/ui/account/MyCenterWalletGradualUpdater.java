/*
 * Wraps MyCenterFragment.updateWalletGradual in a Runnable so it can be posted or scheduled, with
 * the fragment fixed at creation.
 */
package com.taldetor.zdzf.ui.account;

/**
 * Runnable that calls MyCenterFragment.updateWalletGradual on whichever thread runs it.
 */
final class MyCenterWalletGradualUpdater implements Runnable {
    private final MyCenterFragment fragment;

    private MyCenterWalletGradualUpdater(MyCenterFragment myCenterFragment) {
        this.fragment = myCenterFragment;
    }

    /**
     * Each call builds a new instance; nothing is cached.
     */
    public static Runnable create(MyCenterFragment myCenterFragment) {
        return new MyCenterWalletGradualUpdater(myCenterFragment);
    }

    @Override
    public void run() {
        MyCenterFragment.updateWalletGradual(this.fragment);
    }
}
