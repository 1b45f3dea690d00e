/*
 * Bridges an Rx Action1 to MyCenterFragment.openMenu: each emitted item is cast to MenuBean and
 * opened for the fragment captured at creation.
 */
package com.taldetor.zdzf.ui.account;

import com.taldetor.zdzf.model.MenuBean;

import rx.functions.Action1;

/**
 * Adapts an Action1 callback to MyCenterFragment.openMenu, keeping the fragment so the
 * static method can act on it.
 */
final class MyCenterMenuClickAction implements Action1 {
    private final MyCenterFragment fragment;

    private MyCenterMenuClickAction(MyCenterFragment myCenterFragment) {
        this.fragment = myCenterFragment;
    }

    /**
     * Returns the raw Action1 type, so it can be subscribed to a stream of any item type, and the
     * cast in call is the only check.
     */
    public static Action1 create(MyCenterFragment myCenterFragment) {
        return new MyCenterMenuClickAction(myCenterFragment);
    }

    @Override
    public void call(Object menu) {
        // The cast fails with ClassCastException if the emitted item is not a MenuBean.
        MyCenterFragment.openMenu(this.fragment, (MenuBean) menu);
    }
}
