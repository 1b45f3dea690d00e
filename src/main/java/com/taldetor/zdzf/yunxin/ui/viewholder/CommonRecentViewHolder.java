/*
 * Builds the one-line digest shown for a conversation in the recent-contacts list, and the same
 * kind of digest for any single IMMessage. For the bound row, descOfMsg branches on message type.
 * Text goes through getReplaceMsg, while tip and attachment messages first ask the list callback
 * and fall back to getDefaultDigest. The IMMessage path has the same shape but uses the local
 * getDigestOfAttachment instead of the callback, with getDefaultDigest2 as fallback. Both
 * fallbacks map standard types to fixed bracketed labels, call records to a state-dependent label,
 * and a few custom attachments to their own content.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.text.TextUtils;

import com.taldetor.zdzf.yunxin.ui.extension.AutoResponseAttachment;
import com.taldetor.zdzf.yunxin.ui.extension.EmptyAttachment;
import com.taldetor.zdzf.yunxin.ui.extension.HouseEntrustMessageAttachment;
import com.taldetor.zdzf.yunxin.ui.extension.HouseMessageAttachment;
import com.taldetor.zdzf.yunxin.ui.extension.SheildAttachment;
import com.taldetor.zdzf.yunxin.ui.extension.TipsAttachment;
import com.netease.nim.demo.session.extension.GuessAttachment;
import com.netease.nim.demo.session.extension.RTSAttachment;
import com.netease.nim.demo.session.extension.SnapChatAttachment;
import com.netease.nim.demo.session.extension.StickerAttachment;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.recent.viewholder.RecentViewHolder;
import com.netease.nim.uikit.session.helper.TeamNotificationHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Relies on the recent field and getCallback() inherited from RecentViewHolder for the row being
 * bound.
 */
public class CommonRecentViewHolder extends RecentViewHolder {


    @Override
    protected String getContent() {
        // The base holder displays whatever this returns as the row's message preview.
        return descOfMsg();
    }

    String getReplaceMsg(){
        // Applies the replacement rule to the bound recent entry's sender and content.
        return getReplaceMsg(recent.getFromAccount(), recent.getContent());
    }

    /**与getReplaceMsg相同的替换规则，但作用于指定的消息*/
    private String getReplaceMsg(IMMessage msg){
        return getReplaceMsg(msg.getFromAccount(), msg.getContent());
    }

    /**自己发送的消息不需要替换；指定系统账号发来且不是自己发送的消息则替换其中的品牌名称*/
    private static String getReplaceMsg(String fromAccount, String content){
        // The own-account check runs first, so a message sent by this user is never rewritten,
        // even from one of the listed accounts.
        if(fromAccount.equals(NimUIKit.getAccount()))
            return content;
        else if (("1353451".equals(fromAccount)||"uu_999999999".equals(fromAccount)) && !TextUtils.isEmpty(content))
            return content.replaceAll("优优好房", "子弹找房").replaceAll("优优", "子弹找房").replaceAll("小优","");
        else
            return content;
    };


    /**
     * Digest for the bound recent row; the callback, when present, has priority over the defaults
     * for tip and attachment messages.
     */
    protected String descOfMsg() {
        String content = null;
        if (recent.getMsgType() == MsgTypeEnum.text) {
            content = getReplaceMsg();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            if (getCallback() != null) {
                content = getCallback().getDigestOfTipMsg(recent);
            }
            // A missing callback, or a callback returning null, falls back to the default; for a
            // tip that yields the notice label, so null is never returned from this branch.
            if (content == null) {
                content = getDefaultDigest(null);
            }
        } else if (recent.getAttachment() != null) {
            if (getCallback() != null) {
                content = getCallback().getDigestOfAttachment(recent.getAttachment());
            }
            if (content == null) {
                content = getDefaultDigest(recent.getAttachment());
            }
        } else {
            // A non-text, non-tip message without an attachment gets this fixed placeholder.
            content = "暂无新消息";
        }
        return content;
    }

    /**
     * 没有Callback或Callback均返回null时，作为默认的摘要提示。
     */
    private String getDefaultDigest(MsgAttachment attachment) {

        // Switches on the recent entry's type, not on the attachment. The avchat branch is reached
        // only from the attachment branch of descOfMsg, so its attachment is non-null there.
        switch (recent.getMsgType()) {
            case text:
                return getReplaceMsg();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音消息]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case tip:
                return "[通知提醒]";
            case notification:
                return TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(), (NotificationAttachment) recent.getAttachment());
            case avchat:
                AVChatAttachment avChatAttachment=(AVChatAttachment) attachment;
                // A missed call gets the call-back text only when the other side made it. A missed
                // call this user placed matches none of the later states and ends in the plain
                // label.
                if (avChatAttachment.getState() == AVChatRecordState.Missed && !recent.getFromAccount().equals(NimUIKit.getAccount())) {
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("未接听，点击回拨");
                    return sb.toString();
                }else if (avChatAttachment.getState() == AVChatRecordState.Rejected) {
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("对方已拒绝");
                    return sb.toString();
                } else if (avChatAttachment.getState() == AVChatRecordState.Canceled){
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("已取消，点击重拨");
                    return sb.toString();
                }else if (avChatAttachment.getState() == AVChatRecordState.Success){
                    // Success appends the call length from getDuration(), narrowed to int and
                    // formatted by TimeUtil.secToTime; the video prefix carries a colon and space,
                    // the voice prefix does not.
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]: ");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append(TimeUtil.secToTime((int) (avChatAttachment.getDuration())));
                    return sb.toString();
                }else{
                    if(avChatAttachment.getType() == AVChatType.VIDEO){
                        return "[视频电话]";
                    }else {
                        return "[网络通话]";
                    }
                }
            case custom:
                // Only these three custom attachment types expose their own text; any other custom
                // attachment gets the generic new-message text.
                if(attachment instanceof EmptyAttachment){
                    return ((EmptyAttachment) attachment).getContent();
                }
                if(attachment instanceof SheildAttachment){
                    return ((SheildAttachment) attachment).getContent();
                }
                if(attachment instanceof AutoResponseAttachment){
                    return ((AutoResponseAttachment) attachment).getContent();
                }
                else return "亲，您有新消息↓";
            default:
                return "亲，您有新消息↓";
        }
    }

    /**
     * This digest is for an arbitrary IMMessage rather than the bound recent row.
     */
    public String getRecentConsultContent(IMMessage imMessage){
        return descOfMsg(imMessage);
    }

    /**
     * Unlike the row version, there is no callback lookup. Tip messages also go through
     * getDigestOfAttachment: a tip usually has no attachment, so every instanceof test fails, null
     * comes back and getDefaultDigest2 returns the notice label.
     */
    public String descOfMsg(IMMessage imMessage) {
        String content = null;
        if (imMessage.getMsgType() == MsgTypeEnum.text) {
            // The text comes from the given message, with the same brand-name replacement.
            content = getReplaceMsg(imMessage);
        } else if (imMessage.getMsgType() == MsgTypeEnum.tip) {
            content = getDigestOfAttachment(imMessage.getAttachment());
            if (content == null) {
                content = getDefaultDigest2(imMessage);
            }
        } else if (imMessage.getAttachment() != null) {
            content = getDigestOfAttachment(imMessage.getAttachment());
            if (content == null) {
                // The fallback uses the given message's attachment and type.
                content = getDefaultDigest2(imMessage);
            }
        } else {
            content = "暂无新消息";
        }
        return content;
    }


    /**
     * Mirrors getDefaultDigest but reads type, attachment and sender from the given message. The
     * team notification uses getSessionId where the row version uses getContactId.
     */
    private String getDefaultDigest2(IMMessage recentIMessage) {
        switch (recentIMessage.getMsgType()) {
            case text:
                return getReplaceMsg(recentIMessage);
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音消息]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case tip:
                return "[通知提醒]";
            case notification:
                return TeamNotificationHelper.getTeamNotificationText(recentIMessage.getSessionId(), recentIMessage.getFromAccount(), (NotificationAttachment) recentIMessage.getAttachment());
            case avchat:
                AVChatAttachment avChatAttachment=(AVChatAttachment) recentIMessage.getAttachment();
                // Same call-state rules as the row version: a missed call is described as missed
                // only when someone else placed it.
                if (avChatAttachment.getState() == AVChatRecordState.Missed && !recentIMessage.getFromAccount().equals(NimUIKit.getAccount())) {
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("未接听，点击回拨");
                    return sb.toString();
                }else if (avChatAttachment.getState() == AVChatRecordState.Rejected) {
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("对方已拒绝");
                    return sb.toString();
                } else if (avChatAttachment.getState() == AVChatRecordState.Canceled){
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("已取消，点击重拨");
                    return sb.toString();
                }else if (avChatAttachment.getState() == AVChatRecordState.Success){
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]: ");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append(TimeUtil.secToTime((int) (avChatAttachment.getDuration())));
                    return sb.toString();
                }else{
                    if(avChatAttachment.getType() == AVChatType.VIDEO){
                        return "[视频电话]";
                    }else {
                        return "[网络通话]";
                    }
                }
            case custom:
                if(recentIMessage.getAttachment() instanceof EmptyAttachment){
                    return ((EmptyAttachment) recentIMessage.getAttachment()).getContent();
                }
                if(recentIMessage.getAttachment() instanceof SheildAttachment){
                    return ((SheildAttachment) recentIMessage.getAttachment()).getContent();
                }
                if(recentIMessage.getAttachment() instanceof AutoResponseAttachment){
                    return ((AutoResponseAttachment) recentIMessage.getAttachment()).getContent();
                }
                return "亲，您有新消息↓";
            default:
                return "亲，您有新消息↓";
        }
    }

    /**
     * Attachment消息摘要
     */
    private String getDigestOfAttachment(MsgAttachment attachment) {
        String digest=null;
        if (attachment instanceof GuessAttachment) {
            GuessAttachment guess = (GuessAttachment) attachment;
            // A guess attachment is summarised by its value's description.
            digest = guess.getValue().getDesc();
        } else if (attachment instanceof RTSAttachment) {
            digest = "[白板]";
        } else if (attachment instanceof StickerAttachment) {
            digest = "[贴图]";
        } else if (attachment instanceof SnapChatAttachment) {
            digest = "[阅后即焚]";
        } else if (attachment instanceof HouseMessageAttachment) {
            digest = "[房源链接]";
        } else if (attachment instanceof HouseEntrustMessageAttachment) {
            // Status is compared as a string: "0" and "2" map to fixed texts, "3" needs
            // getBrokerMoney() above -1.0, and "4" needs isEvaluate() to be false. Any other case
            // gives an empty string. Example: status "3" with broker money -1.0 gives "". Because
            // "" is not null, descOfMsg shows an empty digest rather than the fallback.
            if ("0".equals(((HouseEntrustMessageAttachment) attachment).getSeeStatus())) {
                digest = "为您推荐了一套房源";
            }else if ("2".equals(((HouseEntrustMessageAttachment) attachment).getSeeStatus())){
                digest = "经纪人邀您进行带看评价！";
            }else if ("3".equals(((HouseEntrustMessageAttachment) attachment).getSeeStatus())&&-1.0<((HouseEntrustMessageAttachment) attachment).getBrokerMoney()){
                digest = "邀您支付佣金";
            }else if ("4".equals(((HouseEntrustMessageAttachment) attachment).getSeeStatus())&&!((HouseEntrustMessageAttachment) attachment).isEvaluate()){
                digest = "邀您进行服务评价";
            }else {
                digest = "";
            }
        } else if (attachment instanceof TipsAttachment) {
            // Tips attachments supply their own text directly.
            digest = ((TipsAttachment) attachment).getContent();
        }
        return digest;
    }

}
