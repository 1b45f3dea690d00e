/*
 * Rx action that passes each emitted value, cast to Integer, to SexFragment.onSexSelected together
 * with the captured fragment. A value that is not an Integer throws ClassCastException.
 */
package com.taldetor.zdzf.ui.house.fragment;

import rx.functions.Action1;

final class SexSelectAction implements Action1 {
    private final SexFragment fragment;

    private SexSelectAction(SexFragment sexFragment) {
        this.fragment = sexFragment;
    }

    public static Action1 create(SexFragment sexFragment) {
        return new SexSelectAction(sexFragment);
    }

    @Override
    public void call(Object obj) {
        SexFragment.onSexSelected(this.fragment, (Integer) obj);
    }
}
