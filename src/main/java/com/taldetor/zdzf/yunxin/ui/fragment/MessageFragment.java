/*
 * Runs one chat session inside a fragment. It reads the session id, type and customization from
 * its arguments and builds a Container that the message list panel and the input panel share. It
 * also acts as their ModuleProxy, so sends, input expansion and shield toggles come back here.
 * Outgoing messages go through the SDK MsgService and appear in the list at once, while incoming
 * messages and read receipts arrive through SDK observers registered after both panels exist. A
 * broadcast can add or remove a list entry and lift a shield, and the input panel shows a paged
 * list of canned phrases fetched from ImChatRepository, with currentPage tracking the last page
 * loaded.
 */
package com.taldetor.zdzf.yunxin.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.SheildRepository;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.util.PreventButtonContinueClickUtil;
import com.taldetor.zdzf.util.StringUtil;
import com.taldetor.zdzf.yunxin.model.ImChatResultModel;
import com.taldetor.zdzf.yunxin.repository.ImChatRepository;
import com.taldetor.zdzf.yunxin.ui.action.CallAction;
import com.taldetor.zdzf.yunxin.ui.action.LocationAction;
import com.taldetor.zdzf.yunxin.ui.extension.AutoResponseAttachment;
import com.taldetor.zdzf.yunxin.ui.extension.SheildAttachment;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.actions.ImageAction;
import com.netease.nim.uikit.session.actions.SheildAction;
import com.netease.nim.uikit.session.model.ImChatModel;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.ModuleProxy;
import com.netease.nim.uikit.session.module.input.InputPanel;
import com.netease.nim.uikit.session.module.list.MessageListPanel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFragment extends TFragment implements ModuleProxy {

    // 聊天对象
    protected String sessionId; // 可以是点对点, 也可以是群组, 也可以是聊天室
    protected SessionTypeEnum sessionType; // 聊天类型：点对点、群组、聊天室
    // modules
    protected InputPanel inputPanel;

    protected MessageListPanel messageListPanel;
    /**
     * Created in parseIntent from the activity, session id, session type and this proxy, then
     * handed to both panels so they act on the same session.
     */
    private Container container;
    private SessionCustomization customization;
    private View rootView;
    protected static final String TAG = "MessageActivity";
    /**
     * Page number of the canned phrase list. It is set to the requested page before the request
     * and stepped back by one when that page adds nothing or fails, so the next loadMore asks for
     * the same page again.
     */
    private int currentPage;

    /**
     * Action the refresh receiver listens for. A sender must use exactly this action and may put
     * the extras "message", "delete" and "shield" in the intent.
     */
    public static final String MessageRefreshAction="com.taldetor.zdzf.MessageRefreshAction";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run after onCreateView, because the panels bind to rootView. The receiver is
        // registered afterwards because onReceive uses messageListPanel.
        parseIntent();
        registerMessageRefreshReceiver();
    }

    private void registerMessageRefreshReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction(MessageRefreshAction);
        // Highest priority, so for an ordered broadcast this receiver runs before lower-priority
        // ones.
        filter.setPriority(Integer.MAX_VALUE);
        // From Android 13, a runtime receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(messageRefreshReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(messageRefreshReceiver, filter);
        }
    }

    /**
     * Called after each send reported by the list panel. It returns early unless
     * StringUtil.checkNum accepts sessionId and always queries as P2P. It first reads the whole
     * local history (limit Integer.MAX_VALUE). Only when that is empty does it pull up to 100
     * messages from the server, with the last argument true so they are stored. Either list then
     * goes to checkMessage.
     */
    private void checkLiaoGuestMsg(){
        if (!StringUtil.checkNum(sessionId)) return;
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        if (param==null||param.isEmpty()) {
                            NIMClient.getService(MsgService.class).pullMessageHistory(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0), 100, true)
                                    .setCallback(new RequestCallback<List<IMMessage>>() {
                                        @Override
                                        public void onSuccess(List<IMMessage> param) {
                                            if (param!=null&&!param.isEmpty()) {
                                                checkMessage(param);
                                            }
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                            System.out.println("code:"+code);
                                        }

                                        @Override
                                        public void onException(Throwable exception) {
                                            exception.printStackTrace();
                                        }
                                    });
                        }else {
                            checkMessage(param);
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {
                        exception.printStackTrace();
                    }
                });
    }

    /**
     * Scans the history once, flags any incoming AutoResponseAttachment whose remote extension has
     * contentType "1", and counts outgoing messages. Example: an incoming auto-reply with
     * contentType "1" plus one outgoing text gives flag true and count 1, so replyChart runs. A
     * second outgoing message makes the count 2, so nothing is sent again.
     */
    private void checkMessage(List<IMMessage> param){
        boolean isReceiveLiaoGuest=false;
        int msgSendNum=0;
        for (IMMessage message:param) {
            MsgAttachment attachment=message.getAttachment();
            Map<String,Object> remoteExtension=message.getRemoteExtension();

            if (message.getDirect() == MsgDirectionEnum.In) {
                if (attachment instanceof AutoResponseAttachment) {
                    // The value is compared as a string, so both the number 1 and the text "1"
                    // match.
                    if (remoteExtension!=null&&remoteExtension.containsKey("contentType")&&"1".equals(remoteExtension.get("contentType").toString())){
                        isReceiveLiaoGuest=true;
                    }
                }
            }
            if (message.getDirect() == MsgDirectionEnum.Out) {
                msgSendNum++;
            }
        }

        if (isReceiveLiaoGuest&&msgSendNum==1){
            //如果是聊管家自动回复，且只发送过一次消息，则自动回复一条聊天记录
            ImChatRepository.getInstance().replyChart(sessionId).subscribe(new DefaultSubscriber<Object>() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }
    }

    /**
     * "delete" removes the carried message from the list, otherwise it is appended as if just
     * sent. "shield" also rebuilds the actions as unshielded and reports "0","0" to
     * SheildRepository, like the unshield branch of refreshActionLayout, but it does not remove
     * the stored shield tip message.
     */
    private BroadcastReceiver messageRefreshReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            IMMessage message=(IMMessage)intent.getSerializableExtra("message");
            boolean isdelete=intent.getBooleanExtra("delete",false);
            boolean isShield=intent.getBooleanExtra("shield",false);
            if (isdelete){
                messageListPanel.onMsgDelect(message);
            }else {
                messageListPanel.onMsgSend(message);
            }
            if (isShield){
                if (inputPanel!=null){
                    inputPanel.setaction(getActionList(false));
                }
                // The server result is not used. The subscriber only starts the request.
                SheildRepository.getInstance().sheild(PersonalRepository.getInstance().getUserInfos().getUserId(), sessionId,"0","0").subscribe(new DefaultSubscriber<Object>() {
                });
                Toast.makeText(getContext(), "已解除屏蔽，去联系吧~", Toast.LENGTH_SHORT).show();
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because parseIntent, which runs later in onActivityCreated, builds both
        // panels on this view.
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // 退出聊天界面时，取消当前聊天对象
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);

        // Both panels exist only after parseIntent, so this relies on onActivityCreated having run
        // first.
        inputPanel.onPause();
        messageListPanel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        messageListPanel.onResume();

        // 开始接收消息提醒
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);

        // 设置音量控制为通话音量
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onActivityCreated.
        getActivity().unregisterReceiver(messageRefreshReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageListPanel.onDestroy();

        // Observers are removed here, not in onDestroyView, so they stay registered for the
        // lifetime of the fragment instance. The same observer objects are passed as at
        // registration.
        registerObservers(false);
    }

    public boolean onBackPressed() {
        // The input panel gets the first chance to consume back. The list panel is asked only when
        // there is nothing to collapse. Returns true when either consumed it.
        return inputPanel.collapse(true) || messageListPanel.onBackPressed();
    }

    public void refreshMessageList() {
        messageListPanel.refreshMessageList();
    }

    /**
     * ***************************** implements ModuleProxy *********************************
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        // isAllowSendMessage returns true here, so every message passes unless a subclass
        // overrides it.
        if (!isAllowSendMessage(message)) {
            return false;
        }
        HashMap<String,Object> hashMap=new HashMap<>();
        // Puts the sender account into the push payload under "NIM_USER_SESSIONID", so the push
        // notification sent for this message carries it.
        hashMap.put("NIM_USER_SESSIONID",message.getFromAccount());
        message.setPushPayload(hashMap);
        // The second argument false marks this as a new send, not a resend. The callback runs
        // after the message is already shown.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
            @Override
            public void onFailed(int i) {
                // For failure code 7101, the message is still treated as delivered. Its status is
                // forced to success and stored, and the list is redrawn. A local tip message is
                // then saved with unread counting disabled, so it does not raise the session's
                // unread badge.
                if (i==7101){
                    message.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                    messageListPanel.refreshMessageList();

                    IMMessage tip_msg= MessageBuilder.createTipMessage(sessionId,sessionType);
                    tip_msg.setContent("对方已屏蔽服务需求，暂不能联系");
                    tip_msg.setStatus(MsgStatusEnum.success);
                    CustomMessageConfig config = new CustomMessageConfig();
                    config.enableUnreadCount = false;
                    tip_msg.setConfig(config);
                    NIMClient.getService(MsgService.class).saveMessageToLocal(tip_msg,true);
                }

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });

        // Shown immediately, before the SDK callback, which may later rewrite the stored status.
        messageListPanel.onMsgSend(message);
        // Runs after every send, so a blacklisted session gets its shield tip as soon as the user
        // writes.
        judeSheild();
        return true;
    }

    /**
     * Inserts the local shield tip at most once per shield. It acts only when sessionId is in the
     * SDK blacklist and no tip uuid is stored in prefs for it. It then saves the message and
     * stores its uuid, which refreshActionLayout(false) later uses to delete the tip.
     */
    public void judeSheild(){
        boolean isSheild=NIMClient.getService(FriendService.class).isInBlackList(sessionId);
        String uuid = "";
        uuid = PrefUtils.getSheildUUid(getContext(), sessionId);
        if (isSheild&&TextUtils.isEmpty(uuid)){
            SheildAttachment shardAttachment=new SheildAttachment(16);
            shardAttachment.setContent("[对方已被您屏蔽，无法回复消息]");
            IMMessage shardMessage=MessageBuilder.createCustomMessage(sessionId,sessionType,shardAttachment);
            shardMessage.setStatus(MsgStatusEnum.success);

            NIMClient.getService(MsgService.class).saveMessageToLocal(shardMessage,true);
            PrefUtils.setSheildUUid(getContext(),shardMessage.getSessionId(),shardMessage.getUuid());
        }
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        return !inputPanel.isRecording();
    }

    @Override
    public void refreshActionLayout(boolean isSheild) {
        if (inputPanel!=null)
            inputPanel.setaction(getActionList(isSheild));
        if (!isSheild){
            String uuid=PrefUtils.getSheildUUid(getContext(),sessionId);
            if (!TextUtils.isEmpty(uuid)) {
                ArrayList<String> uuids = new ArrayList<>();
                uuids.add(uuid);
                // A synchronous lookup by uuid. Only the first match is deleted.
                List<IMMessage> imMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (imMessages != null && imMessages.size() > 0) {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(imMessages.get(0));
                }
                PrefUtils.deleteSheild(getContext(),sessionId);
                // Passing null here is used only to redraw the list after the local deletion.
                messageListPanel.onMsgDelect(null);
            }
            SheildRepository.getInstance().sheild(PersonalRepository.getInstance().getUserInfos().getUserId(),sessionId,"0","0").subscribe(new DefaultSubscriber<Object>() {

            });
            Toast.makeText(getContext(), "已解除屏蔽，去联系吧~", Toast.LENGTH_SHORT).show();
        }else {
            SheildRepository.getInstance().sheild(PersonalRepository.getInstance().getUserInfos().getUserId(),sessionId,"1","0").subscribe(new DefaultSubscriber<Object>() {

            });
            Toast.makeText(getContext(),"屏蔽成功，对方无法主动联系您！",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards results so actions started from the input panel receive them.
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    private void parseIntent() {
        // Reads the argument keys "account", "type" and "customization".
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        customization = (SessionCustomization) getArguments().getSerializable("customization");

        // 初始化 messageListPanel、inputPanel 和 container
        container = new Container(getActivity(), sessionId, sessionType, this);
        // The list panel is created before registerObservers, so the observers never see a null
        // messageListPanel.
        creatListPanel();
        // On the first call the panel is built with the initial action list. Later calls reuse it
        // and only reload the container and customization.
        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
        if (inputPanel != null) {
            inputPanel.setCallBack(new InputPanel.CallBack() {
                @Override
                public void loadMoreList() {
                    // Load-more asks for currentPage + 1. Refresh asks for page 1, which clears
                    // the accumulated list in getImChatWords.
                    getImChatWords(currentPage + 1);
                }

                @Override
                public void refreshList() {
                    getImChatWords(1);
                }
            });
        }

        // Sessions whose id parses above 0, except "1353451", get the common-phrase view. All
        // others have the hello view hidden.
        if (StringUtil.parseInteger(sessionId)>0&&!sessionId.equals("1353451"))
            inputPanel.showSendCommonLanguage();
        else
            inputPanel.hideSendHelloView();

        registerObservers(true);

        if (customization != null) {
            // Applied last, once the list panel exists.
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
    }

    /**
     * Each call replaces messageListPanel. Its send callback is what triggers checkLiaoGuestMsg.
     */
    public void creatListPanel(){

        messageListPanel = new MessageListPanel(container, rootView, false, false);
        messageListPanel.setMesSendCallBack(new MessageListPanel.MsgSendCallBack() {
            @Override
            public void callBack(IMMessage message) {
                checkLiaoGuestMsg();
            }
        });
    }

    protected boolean isAllowSendMessage(final IMMessage message) {
        // A hook for subclasses to block a message before it is sent. Returning false makes
        // sendMessage return false without sending or showing it.
        return true;
    }

    private void registerObservers(boolean register) {
        // Registration and removal pass the same two observer fields, so the SDK can match them
        // when register is false.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMessageReceipt(messageReceiptObserver, register);
    }

    /**
     * The initial action set, in order: image, location, shield, customization actions, call. The
     * shield state comes from the SDK blacklist. "1353451" and "uu_999999999" get no shield
     * action.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        if (!"1353451".equals(sessionId)&&!sessionId.contains("ld_")&&!"uu_999999999".equals(sessionId)) {//如果是与服务人员的聊天,则不显示位置功能
            actions.add(new LocationAction());
        }
        if (!"1353451".equals(sessionId)&&!"uu_999999999".equals(sessionId)){
            actions.add(new SheildAction(isSheild()));
        }
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }

        // The call action is added only for ids that parse above 0, excluding "1353451". Its
        // callback opens the voice layout in the input panel.
        if (StringUtil.parseInteger(sessionId)>0&&!sessionId.equals("1353451")){
            CallAction action=new CallAction();
            action.setCallBack(new CallAction.CallBack() {
                @Override
                public void callBack() {
                    inputPanel.showVoiceLayout();
                }
            });
            actions.add(action);
        }

        return actions;
    }

    /**
     * The same set with the shield state given explicitly. Here the shield action is always
     * included and placed second, before location, so "1353451" and "uu_999999999" also get it.
     */
    protected List<BaseAction> getActionList(boolean isSheild) {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new SheildAction(isSheild));
        if (!"1353451".equals(sessionId)&&!sessionId.contains("ld_")&&!"uu_999999999".equals(sessionId)) {//如果是与服务人员的聊天,则不显示位置功能
            actions.add(new LocationAction());
        }
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        if (StringUtil.parseInteger(sessionId)>0&&!sessionId.equals("1353451")){
            CallAction action=new CallAction();
            action.setCallBack(new CallAction.CallBack() {
                @Override
                public void callBack() {
                    inputPanel.showVoiceLayout();
                }
            });
            actions.add(action);
        }
        return actions;
    }

    /**
     * "Shielded" means sessionId is in the SDK friend blacklist. Nothing else is consulted.
     */
    public boolean isSheild() {
        return NIMClient.getService(FriendService.class).isInBlackList(sessionId);
    }

    /**
     * ************************* 观察者 ********************************
     */


    /**
     * 消息接收观察者
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Empty or null batches are ignored, so no receipt is sent for them.
            if (messages == null || messages.isEmpty()) {
                return;
            }

            // The whole batch is handed to the list panel before the read receipt goes out, so the
            // receipt is sent only after the messages are in the list.
            messageListPanel.onIncomingMessage(messages);
            sendMsgReceipt(); // 发送已读回执
        }
    };

    /**
     * The receipt list itself is not read. The list panel refreshes its receipt state on any
     * event.
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            receiveReceipt();
        }
    };

    private void sendMsgReceipt() {
        messageListPanel.sendReceipt();
    }

    public void receiveReceipt() {
        messageListPanel.receiveReceipt();
    }

    /**
     * 获取相关问题模版
     */
    private List<ImChatModel> imChatModels = new ArrayList<>();

    /**
     * Ignored for fast repeated calls, as judged by PreventButtonContinueClickUtil, and for
     * sessions whose id parses below 1. The user info is read once, before the request.
     */
    public void getImChatWords(final int page) {
        if (PreventButtonContinueClickUtil.isFastDoubleClick()) return;
        if (StringUtil.parseInteger(sessionId)<1) return;
        // Set before the response, so the callbacks below adjust the requested page, not the
        // previous one.
        this.currentPage=page;
        final UserModel userInfos = PersonalRepository.getInstance().getUserInfos();

        ImChatRepository.getInstance().getImChatWords(page).subscribe(new DefaultSubscriber<ImChatResultModel>() {
            @Override
            public void onNext(ImChatResultModel resultModel) {
                super.onNext(resultModel);
                inputPanel.stopRefreshOrLoadMore();
                if (resultModel == null) {
                    inputPanel.showEmptyView();
                } else {
                    // Page 1 starts the accumulated list over. Other pages append to it.
                    if (currentPage == 1) {
                        imChatModels.clear();
                    }
                    boolean isHasMoreData = false;
                    // If every returned item is already held, nothing is added and the page counts
                    // as having no more data. containsAll is true for an empty page. Example:
                    // loading page 3 returns an empty list, so currentPage drops to 2, and the
                    // next loadMore requests page 3 again.
                    if (!imChatModels.containsAll(resultModel.getList())) {
                        imChatModels.addAll(resultModel.getList());
                        isHasMoreData = true;
                    }
                    if (!isHasMoreData && currentPage >= 1) {
                        currentPage--;
                    }
                    // The nickname is empty when no user info is available.
                    if (imChatModels != null && userInfos != null)
                        inputPanel.showData(imChatModels, userInfos.getNickName());
                    else
                        inputPanel.showData(imChatModels, "");
                    // The view is chosen from the accumulated list, not from this page, so an
                    // empty later page still shows content.
                    if (imChatModels.size() == 0) {
                        inputPanel.showEmptyView();
                    } else {
                        inputPanel.showContentView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                inputPanel.stopRefreshOrLoadMore();
                // The failed page is given back. The error view replaces the list only when
                // nothing was loaded before, otherwise the earlier items stay visible.
                if (currentPage >= 1) {
                    currentPage--;
                }
                if (imChatModels.size() == 0) {
                    inputPanel.showErrorView();
                }
            }
        });
    }
}
