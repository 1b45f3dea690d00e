package com.netease.nim.uikit.session.helper;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

/**
 * Stand-in for the UI kit's team notification texts (not served): what a team notification message
 * says, by its type.
 */
public final class TeamNotificationHelper {

    private TeamNotificationHelper() {
    }

    public static String getTeamNotificationText(String teamId, String fromAccount, NotificationAttachment attachment) {
        NotificationType type = attachment == null ? null : attachment.getType();
        if (type == null) {
            return "[群通知]";
        }
        switch (type) {
            case InviteMember:
                // The raw account is put into the text here and in the cases below, where the UI
                // kit shows the member's display name.
                return fromAccount + " 邀请了新成员";
            case KickMember:
                return fromAccount + " 移出了群成员";
            case LeaveTeam:
                return fromAccount + " 离开了群";
            case DismissTeam:
                return "群已解散";
            case UpdateTeam:
                return fromAccount + " 更新了群资料";
            default:
                return "[群通知]";
        }
    }
}
