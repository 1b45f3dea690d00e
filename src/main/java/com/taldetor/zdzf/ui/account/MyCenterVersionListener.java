/*
 * Closes over one MyCenterFragment so that the repository's single-method version callback can
 * reach the fragment's static menu handler.
 */
package com.taldetor.zdzf.ui.account;

import com.taldetor.zdzf.data.repository.MenuInfoRepository;
import com.taldetor.zdzf.model.VersionBean;

/**
 * VersionListener adapter that hands each VersionBean back to MyCenterFragment.showMenusWithVersion
 * with its fragment.
 */
final class MyCenterVersionListener implements MenuInfoRepository.VersionListener {
    private final MyCenterFragment fragment;

    private MyCenterVersionListener(MyCenterFragment myCenterFragment) {
        this.fragment = myCenterFragment;
    }

    public static MenuInfoRepository.VersionListener create(MyCenterFragment myCenterFragment) {
        return new MyCenterVersionListener(myCenterFragment);
    }

    @Override
    public void onVersionSuccess(VersionBean versionBean) {
        // The bean is passed on unchanged, so whatever the handler does with a null bean applies
        // here too.
        MyCenterFragment.showMenusWithVersion(this.fragment, versionBean);
    }
}
