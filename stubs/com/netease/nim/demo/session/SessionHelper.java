package com.netease.nim.demo.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.taldetor.zdzf.yunxin.ui.extension.CustomAttachParser;

import java.util.List;

/**
 * Stand-in for the NIM demo's session helper (com.netease.nim.demo, not served), as this app's
 * fork of it: {@link #init()} registers the app's custom attachment parser with the SDK and the
 * view holders of the app's custom messages with the UI kit (by name: the app's classes) (the app's Application calls it at
 * start; opening a chat makes sure it has run); the start methods open the app's chat screen
 * (com.taldetor.zdzf.yunxin.ui.activity.P2PMessageActivity) with the extras it reads.
 */
public final class SessionHelper {

    /** The chat screen and its extras. */
    public static final String P2P_ACTIVITY = "com.taldetor.zdzf.yunxin.ui.activity.P2PMessageActivity";
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_CUSTOMIZATION = "customization";
    public static final String EXTRA_CASE_TYPE = "caseType";
    public static final String EXTRA_PUSH_LOG_ID = "pushLogId";
    public static final String EXTRA_FROM_NEW_HOUSE = "fromNewHouse";

    private static boolean initialized;

    private SessionHelper() {
    }

    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        register("HouseMessageAttachment", "MsgViewHolderHouse");
        register("HouseEntrustMessageAttachment", "MsgViewHolderEntrustHouse");
        register("HousePreviewMessageAttachment", "MsgViewHolderPreviewHouse2");
        register("HouseLiaoGuestMessageAttachment", "MsgViewHolderLiaoGuest");
        register("TipsAttachment", "MsgViewHolderTips");
        register("ReBackTipsAttachment", "ReBackViewHolderTips");
        register("IpCallTipsAttachment", "IpCallTipsViewHolder");
        register("NotificationTipsAttachment", "NotificationTipsViewHolder");
        register("SheildAttachment", "SheildViewHolder");
        register("LocationAttchment", "LocationViewholder");
        register("AutoResponseAttachment", "AutoResponseViewHolder");
        register("ComplaintAttachment", "ComplaintViewholder");
        register("CustomerServiceQuestionAttachment", "CustomerServiceQuestionViewholder");
    }

    /** The app's attachment class (ui.extension) shown by its view holder class (ui.viewholder). */
    @SuppressWarnings("unchecked")
    private static void register(String attachment, String viewHolder) {
        try {
            NimUIKit.registerMsgItemViewHolder(
                    (Class<? extends MsgAttachment>) Class.forName("com.taldetor.zdzf.yunxin.ui.extension." + attachment),
                    (Class<? extends MsgViewHolderBase>) Class.forName("com.taldetor.zdzf.yunxin.ui.viewholder." + viewHolder));
        } catch (ClassNotFoundException e) {
            // not in this build: its messages show as unsupported ones
            android.util.Log.w("SessionHelper", "no view holder: " + e.getMessage());
        }
    }

    /** Opens the chat with the account (an agent's archive id, the service or system account). */
    public static void startP2PSession(Context context, String account, String caseType, String pushLogId) {
        start(context, chat(context, account, SessionTypeEnum.P2P)
                .putExtra(EXTRA_CASE_TYPE, caseType)
                .putExtra(EXTRA_PUSH_LOG_ID, pushLogId));
    }

    /** Opens the chat with a new house's consultant. */
    public static void startP2PSessionFromNewHouse(Context context, String account, boolean fromNewHouse) {
        start(context, chat(context, account, SessionTypeEnum.P2P).putExtra(EXTRA_FROM_NEW_HOUSE, fromNewHouse));
    }

    /** Opens the team chat (the same chat screen on a team session). */
    public static void startTeamSession(Context context, String teamId) {
        start(context, chat(context, teamId, SessionTypeEnum.Team));
    }

    private static Intent chat(Context context, String account, SessionTypeEnum type) {
        init();
        return new Intent().setClassName(context, P2P_ACTIVITY)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_TYPE, type);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The unread count of the chat with the agent (0 when there is none). */
    public static Integer unReadMsgCountFromBroker(String brokerId) {
        List<RecentContact> recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (recents != null) {
            for (RecentContact r : recents) {
                if (r.getContactId().equals(brokerId) && r.getSessionType() == SessionTypeEnum.P2P) {
                    return r.getUnreadCount();
                }
            }
        }
        return 0;
    }
}
