/*
 * Receives the item chosen in the release menu dialog and hands it to
 * HouseListActivity.startChosenRelease, together with the expert captured when the dialog was
 * opened.
 */
package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;

/**
 * Dialog selection listener that holds the community expert the release dialog was opened for.
 */
final class HouseListReleaseMenuSelectedListener implements MoreMenuSelectDialog.OnItemSelectedListener {
    /**
     * The activity that acts on the chosen item.
     */
    private final HouseListActivity activity;
    private final HouseListModel.CommunityExpert communityExpert;

    private HouseListReleaseMenuSelectedListener(HouseListActivity activity, HouseListModel.CommunityExpert communityExpert) {
        this.activity = activity;
        this.communityExpert = communityExpert;
    }

    /**
     * Each call makes a new listener bound to the given activity and expert.
     */
    public static MoreMenuSelectDialog.OnItemSelectedListener create(HouseListActivity activity, HouseListModel.CommunityExpert communityExpert) {
        return new HouseListReleaseMenuSelectedListener(activity, communityExpert);
    }

    /**
     * The selected index goes to the activity together with the expert captured when the dialog
     * was shown, not with any expert loaded later.
     */
    public void onItemSelected(int position) {
        HouseListActivity.startChosenRelease(this.activity, this.communityExpert, position);
    }
}
