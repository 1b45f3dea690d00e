package com.taldetor.zdzf.ui.account;

import com.taldetor.zdzf.data.repository.MenuInfoRepository;
import com.taldetor.zdzf.model.VersionBean;

/**
 * VersionListener adapter that hands each VersionBean back to MyCenterFragment._lambda$getItems$2
 * with its fragment.
 */
final class MyCenterFragment$$Lambda$3 implements MenuInfoRepository.VersionListener {
    private final MyCenterFragment arg$1;

    private MyCenterFragment$$Lambda$3(MyCenterFragment myCenterFragment) {
        this.arg$1 = myCenterFragment;
    }

    public static MenuInfoRepository.VersionListener lambdaFactory$(MyCenterFragment myCenterFragment) {
        return new MyCenterFragment$$Lambda$3(myCenterFragment);
    }

    @Override
    public void onVersionSuccess(VersionBean versionBean) {
        MyCenterFragment._lambda$getItems$2(this.arg$1, versionBean);
    }
}
