/*
 * Callback that receives a loaded release bean with its house type.
 */
package com.taldetor.zdzf.ui.house.fragment;

import com.taldetor.zdzf.model.ReleaseBean;

public interface OnRealseLoadedListener {
    void onReleaseInfoLoaded(ReleaseBean releaseBean, int houseType);
}
