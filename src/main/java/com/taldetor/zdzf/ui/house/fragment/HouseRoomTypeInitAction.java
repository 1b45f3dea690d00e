/*
 * Forwards each value emitted by an RxJava stream to HouseRoomTypeFragment.onItemClicked for the
 * fragment captured at creation.
 */
package com.taldetor.zdzf.ui.house.fragment;

import rx.functions.Action1;

final class HouseRoomTypeInitAction implements Action1 {
    private final HouseRoomTypeFragment fragment;

    private HouseRoomTypeInitAction(HouseRoomTypeFragment houseRoomTypeFragment) {
        this.fragment = houseRoomTypeFragment;
    }

    public static Action1 create(HouseRoomTypeFragment houseRoomTypeFragment) {
        return new HouseRoomTypeInitAction(houseRoomTypeFragment);
    }

    @Override
    public void call(Object obj) {
        // Emissions must be Integer values, and any other type throws ClassCastException.
        HouseRoomTypeFragment.onItemClicked(this.fragment, (Integer) obj);
    }
}
