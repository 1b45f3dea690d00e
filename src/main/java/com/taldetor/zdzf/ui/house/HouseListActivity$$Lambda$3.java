package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;

/**
 * Dialog selection listener that holds the community expert the release dialog was opened for.
 */
final class HouseListActivity$$Lambda$3 implements MoreMenuSelectDialog.OnItemSelectedListener {
    private final HouseListActivity arg$1;
    private final HouseListModel.CommunityExpert arg$2;

    private HouseListActivity$$Lambda$3(HouseListActivity houseListActivity, HouseListModel.CommunityExpert communityExpert) {
        this.arg$1 = houseListActivity;
        this.arg$2 = communityExpert;
    }

    public static MoreMenuSelectDialog.OnItemSelectedListener lambdaFactory$(HouseListActivity houseListActivity, HouseListModel.CommunityExpert communityExpert) {
        return new HouseListActivity$$Lambda$3(houseListActivity, communityExpert);
    }

    /**
     * The selected index goes to the activity together with the expert captured when the dialog
     * was shown, not with any expert loaded later.
     */
    public void onItemSelected(int i) {
        HouseListActivity._lambda$showReleaseDialog$2(this.arg$1, this.arg$2, i);
    }
}
