package com.taldetor.zdzf.ui.account;

/**
 * Runnable that calls MyCenterFragment._lambda$setWalletData$4 on whichever thread runs it.
 */
final class MyCenterWalletGradualUpdater implements Runnable {
    private final MyCenterFragment fragment;

    private MyCenterWalletGradualUpdater(MyCenterFragment myCenterFragment) {
        this.fragment = myCenterFragment;
    }

    public static Runnable lambdaFactory$(MyCenterFragment myCenterFragment) {
        return new MyCenterWalletGradualUpdater(myCenterFragment);
    }

    @Override
    public void run() {
        MyCenterFragment._lambda$setWalletData$4(this.fragment);
    }
}
