package com.taldetor.zdzf.ui.account;

import com.taldetor.zdzf.model.MenuBean;

import rx.functions.Action1;

/**
 * Adapts an Action1 callback to MyCenterFragment._lambda$init$0, keeping the fragment so the
 * static method can act on it.
 */
final class MyCenterFragment$$Lambda$1 implements Action1 {
    private final MyCenterFragment arg$1;

    private MyCenterFragment$$Lambda$1(MyCenterFragment myCenterFragment) {
        this.arg$1 = myCenterFragment;
    }

    public static Action1 lambdaFactory$(MyCenterFragment myCenterFragment) {
        return new MyCenterFragment$$Lambda$1(myCenterFragment);
    }

    @Override
    public void call(Object obj) {
        // The cast fails with ClassCastException if the emitted item is not a MenuBean.
        MyCenterFragment._lambda$init$0(this.arg$1, (MenuBean) obj);
    }
}
