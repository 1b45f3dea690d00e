/*
 * Receives the section list from ChooseSectionsDialog's publish subject and stores it in the
 * fragment through setSections. That call replaces the fragment's chosen sections and its address
 * text.
 */
package com.taldetor.zdzf.ui.entrust;

import java.util.List;

import rx.functions.Action1;

/**
 * Action that hands the received list to the fragment's showDialog lambda body.
 */
final class ExclusiveEntrustSectionsAction implements Action1 {
    private final ExclusiveEntrustFragment fragment;

    private ExclusiveEntrustSectionsAction(ExclusiveEntrustFragment exclusiveEntrustFragment) {
        this.fragment = exclusiveEntrustFragment;
    }

    public static Action1 create(ExclusiveEntrustFragment exclusiveEntrustFragment) {
        return new ExclusiveEntrustSectionsAction(exclusiveEntrustFragment);
    }

    @Override
    public void call(Object sections) {
        // The incoming object is cast to List, so a non-list value throws ClassCastException.
        ExclusiveEntrustFragment.setSections(this.fragment, (List) sections);
    }
}
