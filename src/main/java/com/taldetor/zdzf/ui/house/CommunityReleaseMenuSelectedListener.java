/*
 * Adapts the menu dialog's item callback to CommunityHouseActivity.startChosenRelease. The
 * activity and the expert are fixed when create is called, so the dialog only has to supply the
 * chosen index.
 */
package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;

/**
 * Menu-selection listener holding the activity and one CommunityExpert. It passes the selected
 * index, together with both, to startChosenRelease.
 */
final class CommunityReleaseMenuSelectedListener implements MoreMenuSelectDialog.OnItemSelectedListener {
    private final CommunityHouseActivity activity;
    private final HouseListModel.CommunityExpert communityExpert;

    /**
     * The constructor is private, so create is the only way to get one, and it returns the
     * listener typed as the dialog's interface.
     */
    private CommunityReleaseMenuSelectedListener(CommunityHouseActivity activity, HouseListModel.CommunityExpert communityExpert) {
        this.activity = activity;
        this.communityExpert = communityExpert;
    }

    public static MoreMenuSelectDialog.OnItemSelectedListener create(CommunityHouseActivity activity, HouseListModel.CommunityExpert communityExpert) {
        return new CommunityReleaseMenuSelectedListener(activity, communityExpert);
    }

    @Override
    public void onItemSelected(int position) {
        // The position is passed through unchanged. Any range check on it belongs to the called
        // method.
        CommunityHouseActivity.startChosenRelease(this.activity, this.communityExpert, position);
    }
}
