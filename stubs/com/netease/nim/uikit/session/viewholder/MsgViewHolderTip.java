package com.netease.nim.uikit.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nim.uikit.session.helper.TeamNotificationHelper;

/** Stand-in for the UI kit's tip and notification holder (not served): a centred line of text. */
public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView tipLabel;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected void inflateContentView() {
        tipLabel = findViewById(R.id.message_item_tips_label);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() instanceof NotificationAttachment) {
            tipLabel.setText(TeamNotificationHelper.getTeamNotificationText(message.getSessionId(),
                    message.getFromAccount(), (NotificationAttachment) message.getAttachment()));
        } else {
            tipLabel.setText(message.getContent());
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }
}
