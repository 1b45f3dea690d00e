/*
 * Base of the custom attachments. It holds the type number and handles the envelope, so a subclass
 * only maps its own fields to and from the inner data object through parseData and packData.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A custom IM message of this app: its type (CustomAttachmentType) and its data, carried as
 * {"type":N,"data":{...}} (see CustomAttachParser).
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    /** Fills the attachment from the data of a received message. */
    public void fromJson(JSONObject data) {
        // A null data is ignored, so parseData is not called with null from here.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The subclass's packData runs on every toJson; when it returns null, the envelope has no
        // data key.
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
