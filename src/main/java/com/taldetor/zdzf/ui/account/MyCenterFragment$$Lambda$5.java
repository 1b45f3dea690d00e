package com.taldetor.zdzf.ui.account;

/**
 * Runnable that calls MyCenterFragment._lambda$setWalletData$4 on whichever thread runs it.
 */
final class MyCenterFragment$$Lambda$5 implements Runnable {
    private final MyCenterFragment arg$1;

    private MyCenterFragment$$Lambda$5(MyCenterFragment myCenterFragment) {
        this.arg$1 = myCenterFragment;
    }

    public static Runnable lambdaFactory$(MyCenterFragment myCenterFragment) {
        return new MyCenterFragment$$Lambda$5(myCenterFragment);
    }

    @Override
    public void run() {
        MyCenterFragment._lambda$setWalletData$4(this.arg$1);
    }
}
