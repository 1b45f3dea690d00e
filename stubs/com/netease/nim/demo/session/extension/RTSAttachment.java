package com.netease.nim.demo.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Stand-in for the NIM demo's whiteboard session (白板) (not served): only its kind is used by this app. */
public class RTSAttachment implements MsgAttachment {

    @Override
    public String toJson(boolean send) {
        return "{\"type\":5,\"data\":{}}";
    }
}
