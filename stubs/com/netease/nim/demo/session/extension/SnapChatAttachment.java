package com.netease.nim.demo.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Stand-in for the NIM demo's burn-after-reading message (阅后即焚) (not served): only its kind is used by this app. */
public class SnapChatAttachment implements MsgAttachment {

    @Override
    public String toJson(boolean send) {
        return "{\"type\":2,\"data\":{}}";
    }
}
