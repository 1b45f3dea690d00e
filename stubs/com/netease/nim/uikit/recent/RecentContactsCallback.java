package com.netease.nim.uikit.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Stand-in for the UI kit's recent-contacts callback (not served): what the list asks of its host. */
public interface RecentContactsCallback {

    void onRecentContactsLoaded(List<RecentContact> recents);

    void onUnreadCountChange(int unreadCount);

    void sendEmptyTips(List<RecentContact> recents);

    void onItemClick(RecentContact recent);

    /** The digest of an attachment message, or null for the kit's own. */
    String getDigestOfAttachment(MsgAttachment attachment);

    /** The digest of a tip message, or null for the kit's own. */
    String getDigestOfTipMsg(RecentContact recent);
}
