package com.taldetor.zdzf.ui.house;

import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;

/**
 * Menu-selection listener holding the activity and one CommunityExpert. It passes the selected
 * index, together with both, to _lambda$showReleaseDialog$1.
 */
final class CommunityHouseActivity$$Lambda$2 implements MoreMenuSelectDialog.OnItemSelectedListener {
    private final CommunityHouseActivity arg$1;
    private final HouseListModel.CommunityExpert arg$2;

    private CommunityHouseActivity$$Lambda$2(CommunityHouseActivity communityHouseActivity, HouseListModel.CommunityExpert communityExpert) {
        this.arg$1 = communityHouseActivity;
        this.arg$2 = communityExpert;
    }

    public static MoreMenuSelectDialog.OnItemSelectedListener lambdaFactory$(CommunityHouseActivity communityHouseActivity, HouseListModel.CommunityExpert communityExpert) {
        return new CommunityHouseActivity$$Lambda$2(communityHouseActivity, communityExpert);
    }

    @Override
    public void onItemSelected(int i) {
        // The index i is passed through unchanged. Any range check on it belongs to the called
        // method.
        CommunityHouseActivity._lambda$showReleaseDialog$1(this.arg$1, this.arg$2, i);
    }
}
