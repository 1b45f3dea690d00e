/*
 * Toggles whether the session's account is on the NIM blacklist. The constructor picks the label
 * from the current state, and onClick calls removeFromBlackList or addToBlackList. It then passes
 * the new state, the negation of isSheild, to the container's proxy.
 */
package com.netease.nim.uikit.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

public class SheildAction extends BaseAction {

    private boolean isSheild;

    public SheildAction(boolean isSheild) {
        super(R.drawable.icon_message_shielding,
                isSheild ? R.string.input_panel_clear_sheild : R.string.input_panel_sheild);
        this.isSheild = isSheild;
    }

    @Override
    public void onClick() {
        if (isSheild) {
            NIMClient.getService(FriendService.class).removeFromBlackList(getAccount());
        } else {
            NIMClient.getService(FriendService.class).addToBlackList(getAccount());
        }
        getContainer().proxy.refreshActionLayout(!isSheild);
    }
}
