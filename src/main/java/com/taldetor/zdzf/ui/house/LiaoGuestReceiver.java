/*
 * Broadcast receiver that calls showLiaoGuestPopuwindow on the captured activity only when the
 * intent carries an IMMessage whose attachment is an AutoResponseAttachment and whose remote
 * extension has contentType equal to 1. Every other broadcast returns without doing anything.
 */
package com.taldetor.zdzf.ui.house;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taldetor.zdzf.yunxin.ui.extension.AutoResponseAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

class LiaoGuestReceiver extends BroadcastReceiver {
    final HouseDetailsActivity activity;

    LiaoGuestReceiver(HouseDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // The message is read as a Serializable extra and cast; it is null when the extra is
        // absent.
        IMMessage im=(IMMessage)intent.getSerializableExtra("im_message_uu");
        if (im!=null){
            MsgAttachment attachment = im.getAttachment();
            if (attachment!=null && attachment instanceof AutoResponseAttachment){
                Map<String, Object> remoteExtension = im.getRemoteExtension();
                // The value is compared through toString, so an Integer 1 and a String "1" both
                // pass, while 1.0 would not.
                if (remoteExtension!=null && remoteExtension.containsKey("contentType")
                        && "1".equals(remoteExtension.get("contentType").toString())){
                    activity.showLiaoGuestPopuwindow(im);
                }
            }
        }
    }
}
