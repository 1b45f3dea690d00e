package com.netease.nim.uikit;

import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Stand-in for NetEase's IM UI kit entry point (com.netease.nim.uikit.NimUIKit, not served): the
 * account the kit works for and the registration of the view holders of custom attachments.
 */
public final class NimUIKit {

    private static String account;

    private NimUIKit() {
    }

    /** The IM account logged in (set by the app after its IM log-in). */
    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    /** Shows messages whose attachment is of the class with the view holder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }
}
