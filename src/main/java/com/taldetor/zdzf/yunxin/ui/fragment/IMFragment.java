/*
 * Hosts the messaging tab: a recent-conversation list in a child fragment, a switchable entrust
 * panel, a system-message entry with an unread icon, a connection-status bar and a tip asking the
 * user to enable notifications. onCreateView binds the views, and onViewCreated registers the
 * online-status observer and attaches the RecentContactsFragment, whose callback fetches broker
 * integrity data and builds message previews. A broadcast receiver feeds the latest system-message
 * date and text into fields and preferences, and setsystips draws from them. onResume refreshes
 * the tip, the unread icon and the chatting account; onPause resets the account, and onDestroyView
 * unbinds views, unregisters the observer and drops pending callbacks.
 */
package com.taldetor.zdzf.yunxin.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.entrust.EntrustActivity;
import com.taldetor.zdzf.ui.entrust.EntrustFragment;
import com.taldetor.zdzf.ui.widget.IMListGuidePopupWindow;
import com.taldetor.zdzf.ui.widget.SystemMessageActivity;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.yunxin.ui.extension.HouseEntrustMessageAttachment;
import com.taldetor.zdzf.yunxin.ui.extension.HouseMessageAttachment;
import com.taldetor.zdzf.yunxin.ui.extension.LocationAttchment;
import com.taldetor.zdzf.yunxin.ui.extension.TipsAttachment;
import com.taldetor.zdzf.yunxin.ui.viewholder.MessageNotificationTipViewHolder;
import com.netease.nim.demo.login.LogoutHelper;
import com.netease.nim.demo.main.reminder.ReminderManager;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.demo.session.extension.GuessAttachment;
import com.netease.nim.demo.session.extension.RTSAttachment;
import com.netease.nim.demo.session.extension.SnapChatAttachment;
import com.netease.nim.demo.session.extension.StickerAttachment;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.recent.viewholder.AngentWithIntegrity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IMFragment extends BaseFragment {

    @BindView(R.id.im_status_bar)
    View viewStatus;
    @BindView(R.id.date)  TextView date;
    @BindView(R.id.thread_preview)   TextView threadPreview;
    @BindView(R.id.im_depute)  TextView depute;
    @BindView(R.id.im_chat_message_btn)    TextView chatbtn;
    @BindView(R.id.depute_fragment)   FrameLayout deputeFragment;
    @BindView(R.id.status_desc_label) TextView statusDescLabel;
    @BindView(R.id.status_notify_bar) LinearLayout statusNotifyBar;
    @BindView(R.id.im_chat_layout)   LinearLayout chatLayout;
    @BindView(R.id.txt_entrust_message_tips) TextView txtEntrustMessageTips;
//  开启通知的提示框
    @BindView(R.id.stub_notification_tip) ViewStub mStubNotificationTip;
    private MessageNotificationTipViewHolder messageNotificationTipViewHolder;
//  跳转到委托页面
    @BindView(R.id.tv_entrust) TextView mTvEntrust;

//返回按钮
    @BindView(R.id.ibtn_back) ImageButton mIbtnBack;

//  系统消息未读图标
    @BindView(R.id.rc_unread_message_icon) ImageView mImgUnreadMessage;

    /**
     * Reacts to online-status changes. A code whose wontAutoLogin is true logs out and broadcasts
     * the account-error action. NET_BROKEN and UNLOGIN show the status bar with a matching message
     * while the bar is bound; any other code hides it, and LOGINED also schedules a conversation
     * reload.
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {

        @Override
        public void onEvent(StatusCode code) {
            if (code.wontAutoLogin()) {
                LogoutHelper.logout();  //登出
                MyApplication.getContext().sendBroadcast(new Intent("com.taldetor.zdzf.UUACCOUNTSERROR"));
            } else {
                // The null checks cover events arriving before binding or after unbind has nulled
                // the views.
                if (code == StatusCode.NET_BROKEN && statusNotifyBar != null) {
                    statusNotifyBar.setVisibility(View.VISIBLE);
//                    没有网络服务
                    statusDescLabel.setText(R.string.net_broken);
                } else if (code == StatusCode.UNLOGIN && statusNotifyBar != null) {
                    statusNotifyBar.setVisibility(View.VISIBLE);
//                    未登录
                    statusDescLabel.setText(R.string.nim_status_unlogin);
                } else {
                    // Example: LOGINED posts requestConversation to run 200 ms later; UNLOGIN
                    // reaches this branch only when statusNotifyBar is null, and then cancels a
                    // pending reload.
                    if (code == StatusCode.LOGINED) {
                        handler.postDelayed(requestConversation, 200);
                    } else if (code == StatusCode.UNLOGIN) {
                        handler.removeCallbacks(requestConversation);
                    }
                    if (statusNotifyBar != null) {
                        statusNotifyBar.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    private Unbinder unbinder;
    private RecentContactsFragment fragment;
    private Handler handler = new Handler();
    /**
     * Asks the child list to reload its conversations; onDestroyView removes any pending run
     * through the same handler.
     */
    private Runnable requestConversation = new Runnable() {
        @Override
        public void run() {
            fragment.loadConversations();
        }
    };

    public static IMFragment newInstance() {
        return new IMFragment();
    }

    public static IMFragment newInstance(boolean isShowEntrust) {
        final IMFragment imFragment = new IMFragment();
        final Bundle args = new Bundle();
        args.putBoolean("isShowEntrust", isShowEntrust);
        imFragment.setArguments(args);
        return imFragment;
    }

    /**
     * Sets isShowBackBtn, which onCreateView reads to show a back button that finishes the host
     * activity.
     */
    public static IMFragment newInstanceFromMessageListActivity() {
        final IMFragment imFragment = new IMFragment();
        final Bundle args = new Bundle();
        args.putBoolean("isShowBackBtn", true);
        imFragment.setArguments(args);
        return imFragment;
    }

    /**
     * Preference key for a flag that forces the unread icon on; the receiver sets it true on new
     * content and onClick sets it false when the list is opened.
     */
    public static final String IM_SYSTEM_MESSAGE_LAYOUT =
            "im_system_message_layout"; //系统消息未读标记的键
    /**
     * Key of the stored list read by isShowNotSystemIcon; a non-empty list shows the unread icon.
     */
    public static final String IM_SYSTEM_MESSAGE =
            "im_system_message"; //系统消息列表的键


    /**
     * Latest date and text from the broadcast; when both are non-empty, setsystips shows them
     * instead of the stored preferences.
     */
    private String mdate, mdetail_content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists, so broadcasts still update mdate and mdetail_content;
        // setsystips skips drawing while the views are unbound.
        registerEntrustRefreshStatusReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // On recreation the saved child list is recovered, so addRecentContactsFragment reuses it
        // instead of creating a second instance.
        if (savedInstanceState != null) {
            fragment = (RecentContactsFragment) getChildFragmentManager()
                    .getFragment(savedInstanceState, RecentContactsFragment.class.getName());
        }

        View view = inflater.inflate(R.layout.fragment_im, container, false);

        // Binding must come before setsystips and the view accesses below; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        setsystips();

//        5.0及以上显示状态栏占位
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewStatus.setVisibility(View.VISIBLE);
        }

//        获取传入的参数
        if (getArguments() != null) {
//            是否有返回按钮
            final boolean isShowBackBtn = getArguments().getBoolean("isShowBackBtn", false);
            if (isShowBackBtn) {
                showBackBtn();
            }
        }

        return view;
    }

    /**
     * Shows the guide popup only on the first visit: the preference flag is cleared right after
     * showing, so later visits skip it.
     */
    private void showGuideWindow() {
//        用sp判断是否是第一次进入IM界面
        if (PrefUtils.getIsFirstInIMList(getActivity())) {
//            是第一次进入
            final IMListGuidePopupWindow imListGuidePopupWindow = new IMListGuidePopupWindow(getActivity());
            imListGuidePopupWindow.show();

            PrefUtils.setIsFirstInIMList(getActivity(), false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts hidden; only the status observer makes it visible.
        statusNotifyBar.setVisibility(View.GONE);

        // Registered after binding so the observer's view updates have targets; onDestroyView
        // unregisters it with false.
        registerObservers(true);

        addRecentContactsFragment();

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // A restored fragment is already attached to the child manager, so it is only shown;
        // adding a fragment that is already added throws.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fragment_im, fragment);
        }
        ft.commit();

//        显示引导页面
        showGuideWindow();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved only once created, under the class-name key that onCreateView reads back.
        if (fragment != null) {
            FragmentManager manager = getChildFragmentManager();
            manager.putFragment(outState, RecentContactsFragment.class.getName(), fragment);
        }
    }

    /**
     * 检查是否开启了通知
     */
    private void checkIsNotificationsEnabled() {
//        是否开启通知
        final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getActivity());
        // The tip shows only when notifications are off and the user has not yet tapped or closed
        // it; with notifications on it is always hidden.
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        if (!isOpened) {
//            通知没有开启,需要校验是否关闭了提示信息
            showNotificationTip(!MyApplication.isUserClosedNotificationTip());
        } else {
            showNotificationTip(false);
        }
    }

    /**
     * 显示开启通知的提示框
     */
    private void showNotificationTip(boolean show) {
        // A ViewStub can be inflated only once, so the holder is created on first use and caches
        // the inflated tip and its listeners for later calls.
        if (messageNotificationTipViewHolder == null) {
            messageNotificationTipViewHolder = new MessageNotificationTipViewHolder(mStubNotificationTip.inflate());
//            设置打开通知的点击监听器
            messageNotificationTipViewHolder.mLayoutNotificationMessageTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the handler for event tracing and must stay
                    // paired.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Opens the system details screen for this package, where notifications can be
                    // switched on.
                    final Uri packageURI = Uri.parse("package:com.taldetor.zdzf");
                    final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    startActivity(intent);
//                    记录用户已处理过提示框
                    MyApplication.setIsUserClosedNotificationTip(true);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
//            设置关闭按钮的按下监听器
            messageNotificationTipViewHolder.mBtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Hides the tip and records the choice, so checkIsNotificationsEnabled keeps
                    // it hidden on later resumes.
                    messageNotificationTipViewHolder.mLayoutNotificationMessageTip.setVisibility(View.GONE);
//                    记录用户已关闭提示框
                    MyApplication.setIsUserClosedNotificationTip(true);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

//        是否显示通知提示框
        messageNotificationTipViewHolder.mLayoutNotificationMessageTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void registerObservers(boolean register) {
        // The same observer instance must be passed when registering and unregistering.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    private void addRecentContactsFragment() {
//        初始化会话列表，设置Item的点击事件
        if (fragment == null) {
            fragment = new RecentContactsFragment();
        }

        // The container id is set on every call, including for a fragment restored from saved
        // state.
        fragment.setContainerId(R.id.messages_fragment);

//        设置一些回调
        fragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded(List<RecentContact> recents) {
                // Builds a comma-terminated id list, skipping ids containing uu_; e.g. contacts
                // a1, uu_x, b2 give "a1,b2,".
                StringBuilder stringBuilder = new StringBuilder();
                // A null or empty list sends no request, so initMessageList is not called.
                if (recents != null && recents.size() > 0) {
                    for (int i = 0; i < recents.size(); i++) {
//                        拼字符串之前排除掉系统账号
                        if (!recents.get(i).getContactId().contains("uu_")) {
                            stringBuilder.append(recents.get(i).getContactId() + ",");
                        }
                    }

//                    请求经纪人完整度
                    PublishdoneRepository.getInstance().getIntegrityForBroker(String.valueOf(stringBuilder))
                            .compose(bindToLifecycle())
                            .subscribe(new DefaultSubscriber<AngentWithIntegrity>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                                @Override
                                public void onNext(AngentWithIntegrity angentWithIntegrity) {
                                    super.onNext(angentWithIntegrity);
                                    // Each response re-initializes the child's message list with
                                    // the returned integrity data.
                                    fragment.initMessageList(angentWithIntegrity);
                                }
                            });
                }
            }

            // Forwards the total unread count to ReminderManager to update the unread badge.
            @Override
            public void onUnreadCountChange(int unreadMessageCount) {
//                会话窗口未读消息数变化，更新红点
                ReminderManager.getInstance().updateSessionUnreadNum(unreadMessageCount);
            }

            @Override
            public void sendEmptyTips(List<RecentContact> recents) {

            }

            @Override
            public void onItemClick(RecentContact recent) {
//                根据会话类型打开会话
                switch (recent.getSessionType()) {
                    // The two fixed contact ids open without a login check; other one-to-one chats
                    // open only when needLogin() returns false.
                    case P2P:
//                        如果是系统账号和系统消息，是不需要权限的
                        if ("1353451".equals(recent.getContactId())
                                || "uu_999999999".equals(recent.getContactId())) {
                            SessionHelper.startP2PSession(getActivity(), recent.getContactId(), null, null);
                        } else {
//                            判断是否需要登录
                            if (!needLogin()) {
                                SessionHelper.startP2PSession(getActivity(), recent.getContactId(), null, null);
                            }
                        }
                        break;
                    // Team sessions open with no login check; every other session type is ignored.
                    case Team:
                        SessionHelper.startTeamSession(getActivity(), recent.getContactId());
                        break;
                    default:
                        break;
                }
            }

            // Returns preview text per attachment type. For an entrust attachment, seeStatus picks
            // the text: "0" and "2" give fixed text, "3" needs brokerMoney of at least 0, "4"
            // needs isEvaluate false; anything else, e.g. "3" with brokerMoney -1, yields an empty
            // string.
            @Override
            public String getDigestOfAttachment(MsgAttachment attachment) {
//                显示消息的类型
                String text = "";

                if (attachment instanceof GuessAttachment) {
//                    游戏消息
                    GuessAttachment guess = (GuessAttachment) attachment;
                    text = guess.getValue().getDesc();
                } else if (attachment instanceof RTSAttachment) {
//                    白板消息
                    text = "[白板]";
                } else if (attachment instanceof StickerAttachment) {
                    text = "[贴图]";
                } else if (attachment instanceof SnapChatAttachment) {
//                    阅后即焚
                    text = "[阅后即焚]";
                } else if (attachment instanceof LocationAttchment) {
//                    定位
                    text = "[位置消息]";
                } else if (attachment instanceof HouseMessageAttachment) {
//                    房屋消息
                    text = "[房源链接]";
                } else if (attachment instanceof HouseEntrustMessageAttachment) {
//                    委托房源消息
                    text = "0".equals(((HouseEntrustMessageAttachment) attachment).getSeeStatus()) ?
                            "为您推荐了一套房源" :
                            "2".equals(((HouseEntrustMessageAttachment) attachment).getSeeStatus()) ?
                            "经纪人邀您进行带看评价！" :
                            "3".equals(((HouseEntrustMessageAttachment) attachment).getSeeStatus())
                                    && -1 < ((HouseEntrustMessageAttachment) attachment).getBrokerMoney() ?
                                    "邀您支付佣金" :
                                    "4".equals(((HouseEntrustMessageAttachment) attachment).getSeeStatus())
                                            && !((HouseEntrustMessageAttachment) attachment).isEvaluate() ?
                                            "邀您进行服务评价" : "";
                } else if (attachment instanceof TipsAttachment) {
//                    提示消息
                    text = ((TipsAttachment) attachment).getContent();
                } else {
//                    不做任何拦截
                    text = null;
                }

                // An empty string and null differ here: an entrust message with no matching status
                // gives "", while an attachment type not listed above gives null.
                return text;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
//                从最近一条消息的远程扩展字段中取提示内容
                String recentMsgId = recent.getRecentMessageId();
                // Reads the "content" entry from the remote extension of the conversation's latest
                // message, found by its uuid; a missing message or extension gives null, and a
                // non-String value would fail the cast.
                List<String> uuids = new ArrayList<>(1);
                uuids.add(recentMsgId);
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    Map<String, Object> content = msg.getRemoteExtension();
                    if (content != null && !content.isEmpty()) {
                        return (String) content.get("content");
                    }
                }
                return null;
            }
        });
    }

    /**
     * Clearing the flag lets isShowNotSystemIcon hide the unread icon on the next resume when the
     * stored list is empty.
     */
    @OnClick(R.id.relyt_system_message)
    public void onClick() {
//        系统消息列表
        if (!needLogin()) {
//        设置打开了系统消息，隐藏红点
            PrefUtils.setSystemMessageTag(IM_SYSTEM_MESSAGE_LAYOUT, false, getContext());
            startActivity(new Intent(getActivity(), SystemMessageActivity.class));
        }
    }

    /**
     *
     * 聊天列表
     */
    @OnClick(R.id.im_chat_message_btn)
    void chat() {
        showImMessage();
    }

    /**
     * 委托消息
     */
    @OnClick(R.id.im_depute)
    void getsysmessage() {
        showEntrustContainer();
    }

//    重新建立连接
    @OnClick(R.id.status_desc_label)
    void reConnect() {
        // Reached by tapping the status label, which is shown only while offline or logged out.
        MyApplication.getConnect();
    }

    @OnClick(R.id.tv_entrust)
    void jumpToEntrust() {
        if (!needLogin()) {
            startActivity(new Intent(getActivity(), EntrustActivity.class));
        }
    }

    /**
     * 显示聊天列表
     */
    private void showImMessage() {
        // The active tab turns orange and is disabled so it cannot be selected again; the other
        // tab is re-enabled.
        chatLayout.setVisibility(View.VISIBLE);
        deputeFragment.setVisibility(View.GONE);
        chatbtn.setTextColor(getResources().getColor(R.color.title_orange));
        depute.setTextColor(getResources().getColor(R.color.im_text_color));
        chatLayout.setVisibility(View.VISIBLE);
        depute.setEnabled(true);
        chatbtn.setEnabled(false);

    }

    /**
     * 显示委托
     */
    private void showEntrustContainer() {
        depute.setTextColor(getResources().getColor(R.color.title_orange));
        chatbtn.setTextColor(getResources().getColor(R.color.im_text_color));
        chatLayout.setVisibility(View.GONE);
        deputeFragment.setVisibility(View.VISIBLE);
        depute.setEnabled(false);
        chatbtn.setEnabled(true);
        // Each switch to the entrust tab commits a replace into depute_fragment with the instance
        // EntrustFragment.getInstance returns.
        getChildFragmentManager().beginTransaction().replace(R.id.depute_fragment, EntrustFragment.getInstance()).commit();

    }

    @Override
    public void onResume() {
        super.onResume();

        checkIsNotificationsEnabled();
        isShowNotSystemIcon();

        registerEntrustRefreshStatusReceiver();

        // Set while the list is in front; onPause resets it to MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);

        // Redraws the system-message preview on every resume from the fields or the preferences.
        setsystips();
    }

    @Override
    public void onPause() {
        super.onPause();

        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    private void setsystips() {
        // Broadcast values are used only when both are non-empty; otherwise both texts come from
        // preferences. The view null checks allow calls before binding and after unbind.
        if (!TextUtils.isEmpty(mdate) && !TextUtils.isEmpty(mdetail_content)) {
            if (date != null && threadPreview != null) {
                date.setText(mdate);
                threadPreview.setText(mdetail_content);
            }
        } else {
//        设置系统消息列表
            if (date != null && threadPreview != null) {
                date.setText(PrefUtils.getPrefSystemData(getActivity()));
                threadPreview.setText(PrefUtils.getPrefSystemDetailContent(getActivity()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which the status observer and setsystips check before
        // use.
        unbinder.unbind();
        registerObservers(false);
        if (handler != null) {
            // Clears every pending callback, so a queued requestConversation cannot reach the list
            // after the view is gone.
            handler.removeCallbacksAndMessages(null);
        }
        getActivity().unregisterReceiver(entrustRefreshStatusReceiver);
    }

    private BroadcastReceiver entrustRefreshStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Either extra may be null; setsystips then falls back to preferences and nothing is
            // saved.
            mdate = intent.getStringExtra("date");
            mdetail_content = intent.getStringExtra("detail_content");

            setsystips();

//            内容为空时不保存时间和文案
            if (!TextUtils.isEmpty(mdate) && !TextUtils.isEmpty(mdetail_content)) {
//      保存系统消息的数据
                PrefUtils.setPrefSystemData(context, mdate);
                PrefUtils.setPrefSystemDetailContent(context, mdetail_content);
                // Setting the flag true keeps the unread icon on in isShowNotSystemIcon until the
                // system list is opened.
                PrefUtils.setSystemMessageTag(IM_SYSTEM_MESSAGE_LAYOUT, true, getContext());

//        显示系统消息未读图标
                mImgUnreadMessage.setVisibility(View.VISIBLE);
            }
        }
    };

    private void registerEntrustRefreshStatusReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.taldetor.zdzf.entrust_refresh_action");
        // Maximum priority places this receiver first when the action is sent as an ordered
        // broadcast.
        intentFilter.setPriority(Integer.MAX_VALUE);

        getActivity().registerReceiver(entrustRefreshStatusReceiver, intentFilter);
    }

    private void showBackBtn() {
        mIbtnBack.setVisibility(View.VISIBLE);
        mIbtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                getActivity().finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Shows the icon when the flag is set, or when it is clear but the stored list is non-empty;
     * e.g. a false flag with an empty or null list hides it.
     */
    private void isShowNotSystemIcon() {
        if (!PrefUtils.getSystemMessageTag(IM_SYSTEM_MESSAGE_LAYOUT, getContext())) {
            List<String> buildList = PrefUtils.getHouseListBuildId(getContext(), IM_SYSTEM_MESSAGE);

//            有值，表示有新的系统消息
            if (buildList != null && buildList.size() > 0) {
                mImgUnreadMessage.setVisibility(View.VISIBLE);
            } else {
                mImgUnreadMessage.setVisibility(View.GONE);
            }
        } else {
            mImgUnreadMessage.setVisibility(View.VISIBLE);
        }
    }
}
