/*
 * Input-panel action that, on click, builds a custom message holding a TipsAttachment for the
 * current account and session type. It turns off unread counting and push, marks the message
 * successful, and stores it only in the local message store without sending it.
 */
package com.taldetor.zdzf.yunxin.ui.action;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.yunxin.ui.extension.TipsAttachment;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class TipsAction extends BaseAction {

    public TipsAction() {
        super(R.drawable.message_plus_tip_selector, R.string.input_panel_tip);
    }

    @Override
    public void onClick() {
        // 创建消息（通过MessageBuilder，也可以直接创建IMMessage对象）
        TipsAttachment tipsAttachment=new TipsAttachment(98);
        tipsAttachment.setContent("本地测试消息本地测试消息本地测试消息本地测试消息本地测试消息本地测试消息");
        IMMessage msg = MessageBuilder.createCustomMessage(getAccount(), getSessionType(),tipsAttachment);
        // 创建自定义配置
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false; // 这样消息到来时，不在主页显示未读数 红点
        // Push is off as well, so this local-only message raises no notification.
        config.enablePush = false;
        //修改消息的配置信息
        msg.setConfig(config);
        // The status is set by hand before saving because no send step runs that would set it.
        msg.setStatus(MsgStatusEnum.success);
        // 只保存到本地，不发送
        NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);
    }

}
