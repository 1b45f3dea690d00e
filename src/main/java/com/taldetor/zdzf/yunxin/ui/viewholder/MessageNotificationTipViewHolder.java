/*
 * Holds the notification-tip layout and its close button, and binds them from the item view with
 * ButterKnife when constructed.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class MessageNotificationTipViewHolder {
    @BindView(R.id.layout_notification_message_tip)
    public View mLayoutNotificationMessageTip;

    @BindView(R.id.btn_close)
    public View mBtnClose;

    public MessageNotificationTipViewHolder(View itemView) {
        // The fields are public because the binder assigns them directly.
        ButterKnife.bind(this, itemView);
    }
}
