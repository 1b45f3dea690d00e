package com.netease.nim.demo.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Stand-in for the NIM demo's sticker (贴图) (not served): only its kind is used by this app. */
public class StickerAttachment implements MsgAttachment {

    @Override
    public String toJson(boolean send) {
        // The data is always empty here, where the demo's sticker packs its catalog and chartlet
        // names.
        return "{\"type\":3,\"data\":{}}";
    }
}
