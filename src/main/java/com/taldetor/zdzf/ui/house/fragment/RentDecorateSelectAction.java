/*
 * Rx action that passes each emitted value, cast to Integer, to
 * RentDecorateFragment.onSelectionChanged together with the captured fragment. A value that is not
 * an Integer throws ClassCastException.
 */
package com.taldetor.zdzf.ui.house.fragment;

import rx.functions.Action1;

final class RentDecorateSelectAction implements Action1 {
    private final RentDecorateFragment fragment;

    private RentDecorateSelectAction(RentDecorateFragment rentDecorateFragment) {
        this.fragment = rentDecorateFragment;
    }

    public static Action1 create(RentDecorateFragment rentDecorateFragment) {
        return new RentDecorateSelectAction(rentDecorateFragment);
    }

    @Override
    public void call(Object obj) {
        RentDecorateFragment.onSelectionChanged(this.fragment, (Integer) obj);
    }
}
