/*
 * Forwards each value emitted by an RxJava stream to GatheringFragment.onItemClicked for the
 * fragment captured when the action was created.
 */
package com.taldetor.zdzf.ui.house.fragment;

import rx.functions.Action1;

final class GatheringFragmentInitAction implements Action1 {
    private final GatheringFragment fragment;

    private GatheringFragmentInitAction(GatheringFragment gatheringFragment) {
        this.fragment = gatheringFragment;
    }

    public static Action1 create(GatheringFragment gatheringFragment) {
        return new GatheringFragmentInitAction(gatheringFragment);
    }

    @Override
    public void call(Object obj) {
        // Emissions must be Integer values, and any other type throws ClassCastException.
        GatheringFragment.onItemClicked(this.fragment, (Integer) obj);
    }
}
