package com.netease.nim.uikit.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UI kit's view holder factory (not served): the kit's own holders for text, tip,
 * picture and audio messages, and the registered ones for attachments (looked up by the
 * attachment's class and its superclasses).
 */
public final class MsgViewHolderFactory {

    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    private MsgViewHolderFactory() {
    }

    public static synchronized void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
                return MsgViewHolderText.class;
            case tip:
            case notification:
                return MsgViewHolderTip.class;
            case image:
                return MsgViewHolderPicture.class;
            case audio:
                return MsgViewHolderAudio.class;
            // Video, location and file messages come here and get a registered attachment holder
            // or the unknown one, unlike the UI kit's factory, which has its own holders for them.
            default:
                break;
        }
        MsgAttachment attachment = message.getAttachment();
        Class<?> c = attachment == null ? null : attachment.getClass();
        while (c != null) {
            Class<? extends MsgViewHolderBase> h = viewHolders.get(c);
            if (h != null) {
                return h;
            }
            c = c.getSuperclass();
        }
        return MsgViewHolderUnknown.class;
    }
}
