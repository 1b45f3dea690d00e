/*
 * Runs a one-to-one chat screen. onCreate reads the extras, chooses the title-bar buttons by kind
 * of account, hosts MessageFragment and starts a history sync; for agents it also requests the
 * agent's name and the recommended houses. Those answers fill the shared fields agent and
 * agentName and call showTitle again, and the houses are written into the local message store as
 * entrust cards before the list is reloaded. A receiver registered until onDestroy repeats the
 * house request, and the call and entrust buttons open the call dialog and the entrust pages.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.AgentRepository;
import com.taldetor.zdzf.data.repository.FunctionRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.CallTypeModel;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.SaleUserModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.EntrustActivity;
import com.taldetor.zdzf.ui.entrust.EntrustDetailActivity;
import com.taldetor.zdzf.ui.house.CallHelper;
import com.taldetor.zdzf.ui.newhouse.widget.CallPhoneDialog;
import com.taldetor.zdzf.util.CallTypeUtil;
import com.taldetor.zdzf.util.StringUtil;
import com.taldetor.zdzf.yunxin.ui.extension.CustomAttachmentType;
import com.taldetor.zdzf.yunxin.ui.extension.HouseEntrustMessageAttachment;
import com.taldetor.zdzf.yunxin.ui.fragment.MessageFragment;
import com.taldetor.zdzf.yunxin.util.SynMessageUtils;
import com.netease.nim.uikit.recent.viewholder.AngentWithIntegrity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;

/**
 * The one-to-one chat (with an agent, a new house's consultant, the service account or the system
 * account): the title bar (the contact's name, the house the chat is about, the entrust and call
 * buttons), the message list and input panel of MessageFragment, and, in a chat with an agent, the
 * houses the agent recommended to the user's entrusts, kept in the chat as entrust cards.
 * Opened by SessionHelper with the extras "account", "type", "caseType", "pushLogId".
 */
public class P2PMessageActivity extends BaseActivity {

    /** The service account and the system account. */
    private static final String SERVICE_ACCOUNT = "1353451";
    private static final String SYSTEM_ACCOUNT = "uu_999999999";

    /** The red packet of a recommended house pops up while true (until one was dismissed or opened). */
    public static boolean showRedBag = true;
    /** The houses whose red packet popped up in this chat. */
    public static Set<String> set = new HashSet<>();

    ViewStub mStubRecHouse;
    TextView titleName;
    TextView mTvPropertyName;
    ImageButton imgBtnCall;
    ImageView mImgEntrust;
    View statusBar;

    String sessionId;
    /**
     * Filled from the recommended-house answer; null until then, and the methods that read it fall
     * back to extras or the plain session id while it is null.
     */
    EntrustListModel.ListBean.EntrustUsersBean agent;
    /** The agent's name as the message tab reads it, for the title while no entrust gives it. */
    String agentName;
    /**
     * Created anew by each showCallDialog; P2PCallChoiceListener dismisses it after a successful
     * choice.
     */
    CallPhoneDialog mCallPhoneDialog;

    private String caseType;
    private String pushLogId;
    private MessageFragment messageFragment;
    private final BroadcastReceiver entrustRefreshReceiver = new EntrustRefreshReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        ButterKnife.bind(this);

        // The extras are copied so adding the default type below does not change the launching
        // intent; missing extras become an empty bundle, leaving the ids null.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        sessionId = extras.getString("account");
        caseType = extras.getString("caseType");
        pushLogId = extras.getString("pushLogId");
        // MessageFragment receives these extras, so a chat opened without a type is treated as
        // one-to-one.
        if (!extras.containsKey("type")) {
            extras.putSerializable("type", SessionTypeEnum.P2P);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBar.setVisibility(View.VISIBLE);
        }
        showTitle();
        boolean withAgent = isAgent();
        // The call button is shown for agents and new-house consultants, the entrust button only
        // for agents.
        imgBtnCall.setVisibility(withAgent || isConsultant() ? View.VISIBLE : View.GONE);
        mImgEntrust.setVisibility(withAgent ? View.VISIBLE : View.GONE);

        messageFragment = new MessageFragment();
        messageFragment.setArguments(extras);
        getSupportFragmentManager().beginTransaction().replace(R.id.message_fragment_container, messageFragment).commit();

        new SynMessageUtils().getAllMessages(sessionId, P2PMessageSyncListener.create(this));

        IntentFilter filter = new IntentFilter("com.taldetor.zdzf.entrust_refresh_action");
        // Paired with unregisterReceiver in onDestroy; each matching broadcast reloads the
        // recommended houses.
        registerReceiver(entrustRefreshReceiver, filter);
        loadImRecHouse();
        if (isAgent()) {
            // bindToLifecycle ties the request to the activity's lifecycle, so no answer is
            // handled after it ends.
            PublishdoneRepository.getInstance().getIntegrityForBroker(sessionId)
                    .compose(this.<AngentWithIntegrity>bindToLifecycle())
                    .subscribe(new AgentNameSubscriber());
        }
    }

    /** The history the IM cloud keeps for this chat has been synced: the list is read again. */
    static void refreshAfterSync(P2PMessageActivity activity, boolean result) {
        // Refreshes only on a successful sync and only while the fragment is attached; a sync that
        // ends before the commit has added the fragment, or after it is gone, is ignored.
        if (result && activity.messageFragment != null && activity.messageFragment.isAdded()) {
            activity.messageFragment.refreshMessageList();
        }
    }

    /** The entrust cards were saved: the list is read again. */
    static void refreshAfterSave(P2PMessageActivity activity) {
        // Same attachment check as refreshAfterSync, without a success flag.
        if (activity.messageFragment != null && activity.messageFragment.isAdded()) {
            activity.messageFragment.refreshMessageList();
        }
    }

    private boolean isAgent() {
        // An id counts as an agent when StringUtil.parseInteger gives a positive number and it is
        // not the service account, which would otherwise also pass.
        return StringUtil.parseInteger(sessionId) > 0 && !SERVICE_ACCOUNT.equals(sessionId);
    }

    /**
     * Consultant ids carry the three-character prefix ld_, which showAgentMessageTypeChoiceDialog
     * strips.
     */
    private boolean isConsultant() {
        return sessionId != null && sessionId.startsWith("ld_");
    }

    private void showTitle() {
        // Picks the first name available: the fixed service or system title, then the broker name
        // from the entrust answer, then agentName, else the raw id. It runs again whenever agent
        // or agentName arrives, so if the name request answers first the title shows agentName,
        // and a later entrust answer with a broker name replaces it.
        if (SERVICE_ACCOUNT.equals(sessionId)) {
            titleName.setText(R.string.im_service_account);
        } else if (SYSTEM_ACCOUNT.equals(sessionId)) {
            titleName.setText(R.string.im_system_account);
        } else if (agent != null && !TextUtils.isEmpty(agent.getBrokerName())) {
            titleName.setText(agent.getBrokerName());
        } else if (!TextUtils.isEmpty(agentName)) {
            titleName.setText(agentName);
        } else {
            titleName.setText(sessionId);
        }
    }

    /**
     * Reads the houses the agent recommended to the user's entrusts and keeps each in the chat as an
     * entrust card (with the agent and the house in the card's local extension).
     */
    public void loadImRecHouse() {
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // Nothing is loaded for non-agents or when there is no stored user.
        if (!isAgent() || user == null) {
            return;
        }
        PublishdoneRepository.getInstance().queryImEntrustHouseList(sessionId)
                .compose(this.<EntrustDetailListBean>bindToLifecycle())
                .subscribe(new RecHouseSubscriber());
    }

    /** The answer of queryImEntrustHouseList. */
    private class RecHouseSubscriber extends DefaultSubscriber<EntrustDetailListBean> {
        @Override
        public void onNext(EntrustDetailListBean result) {
            super.onNext(result);
            if (result == null) {
                return;
            }
            if (result.getEntrustUsers() != null) {
                // agent is replaced only by a non-null value, so an answer without entrust users
                // keeps the earlier one.
                agent = result.getEntrustUsers();
                showTitle();
            }
            List<EntrustDetailListBean.Detabean> houses = result.getHouseList();
            if (houses != null && !houses.isEmpty()) {
                mTvPropertyName.setVisibility(View.VISIBLE);
                // The property line shows the first house's building name; with no houses it is
                // hidden and no cards are written.
                mTvPropertyName.setText(houses.get(0).getBuildName());
                newSaveMessageToLocal(houses);
            } else {
                mTvPropertyName.setVisibility(View.GONE);
            }
        }
    }

    /** The answer of getIntegrityForBroker: the agent's name. */
    private class AgentNameSubscriber extends DefaultSubscriber<AngentWithIntegrity> {
        @Override
        public void onNext(AngentWithIntegrity result) {
            super.onNext(result);
            // Only the first entry's broker name is used; an empty or missing list leaves the
            // title as it was.
            if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                agentName = result.getList().get(0).getBrokerName();
                showTitle();
            }
        }
    }

    /**
     * Puts the houses into the chat as entrust cards: a house already carded gets its card updated,
     * a new one gets a new card from the agent.
     */
    void newSaveMessageToLocal(List<EntrustDetailListBean.Detabean> houses) {
        // An empty message of this session anchors the query, read toward older messages with
        // Integer.MAX_VALUE as the count so that stored cards are not cut off by a limit.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, true)
                .setCallback(new CardsCallback(houses));
    }

    /** Saves the cards once the chat's stored messages are known. */
    private class CardsCallback extends RequestCallbackWrapper<List<IMMessage>> {
        private final List<EntrustDetailListBean.Detabean> houses;

        CardsCallback(List<EntrustDetailListBean.Detabean> houses) {
            this.houses = houses;
        }

        @Override
        public void onResult(int code, List<IMMessage> stored, Throwable exception) {
            // Indexes the stored entrust cards by the RECOM_INFO_ID in their local extension; if
            // two cards share an id, the later one in the list wins.
            Map<String, IMMessage> cards = new HashMap<>();
            if (stored != null) {
                for (IMMessage m : stored) {
                    Map<String, Object> local = m.getLocalExtension();
                    if (m.getAttachment() instanceof HouseEntrustMessageAttachment && local != null && local.get("RECOM_INFO_ID") != null) {
                        cards.put(local.get("RECOM_INFO_ID").toString(), m);
                    }
                }
            }
            Gson gson = new Gson();
            MsgService msgService = NIMClient.getService(MsgService.class);
            // Each house gets a fresh local extension; the whole agent and house are kept as JSON
            // strings, and a null agent is written by Gson as the text null.
            for (EntrustDetailListBean.Detabean house : houses) {
                Map<String, Object> local = new HashMap<>();
                local.put("RECOM_INFO_ID", house.getRecomInfoId());
                local.put("HOUSE_STATUS", house.getSeeStatus());
                local.put("AGENTS", gson.toJson(agent));
                local.put("HOUSE_INFOS", gson.toJson(house));
                // HOUSE_HAS_CANCEL is true only when the recommended-house status is the string
                // "5".
                local.put("HOUSE_HAS_CANCEL", "5".equals(house.getRecomHouseStatus()));
                IMMessage card = cards.get(house.getRecomInfoId());
                // Matching on RECOM_INFO_ID keeps one card per recommended house, so repeated
                // loads after broadcasts update cards instead of adding duplicates.
                if (card != null) {
                    card.setAttachment(entrustAttachment(house));
                    card.setLocalExtension(local);
                    msgService.updateIMMessage(card);
                } else {
                    card = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, entrustAttachment(house));
                    // The new card is marked as coming in from the agent with a success status, so
                    // it shows on the agent's side of the chat.
                    card.setFromAccount(sessionId);
                    card.setDirect(MsgDirectionEnum.In);
                    card.setStatus(MsgStatusEnum.success);
                    card.setLocalExtension(local);
                    msgService.saveMessageToLocal(card, false);
                }
            }
            // View.post queues the reload on the main thread after all cards have been written.
            mTvPropertyName.post(P2PMessageListRefresher.create(P2PMessageActivity.this));
        }
    }

    private HouseEntrustMessageAttachment entrustAttachment(EntrustDetailListBean.Detabean house) {
        // Copies the house fields the card shows; used both for new cards and to refresh the
        // attachment of existing ones.
        HouseEntrustMessageAttachment a = new HouseEntrustMessageAttachment(CustomAttachmentType.HouseEntrust);
        a.setSeeStatus(house.getSeeStatus());
        a.setTitle(house.getHouseSubject());
        a.setPhoto(house.getThumbUrl());
        a.setHouseroom(house.getHouseRoom());
        a.setHouseting(house.getHouseHall());
        a.setHousearea(house.getHouseArea());
        a.setHousereg(house.getRegionName());
        a.setHouseprice(house.getHouseTotalPrice());
        a.setHousepriceunit(house.getPriceUnitCn());
        a.setHouseunitprice(house.getHouseUnitPrice());
        a.setHouseuseage(house.getHouseUseage());
        a.setBuildname(house.getBuildName());
        a.setHouseOrientation(house.getHouseDirectCn());
        a.setBrokerMoney(house.getBrokerMoney());
        a.setEvaluate(house.getIsEvaluate());
        return a;
    }

    /** An entrust changed (a push, an agreed viewing, a payment): the cards are read again. */
    private class EntrustRefreshReceiver extends BroadcastReceiver {
        /**
         * Registered in onCreate and unregistered in onDestroy, so it only reloads while the
         * activity exists.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            loadImRecHouse();
        }
    }

    /** The call button: the ways of calling the agent the back end offers, in CallPhoneDialog. */
    void showAgentMessageTypeChoiceDialog() {
        // Stops early when needLogin reports that a login is required.
        if (needLogin()) {
            return;
        }
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // Consultants and agents get different source codes, and for a consultant the ld_ prefix
        // is stripped: ld_123 becomes 123.
        String source = isConsultant() ? "6" : "2";
        String contactId = isConsultant() ? sessionId.substring(3) : sessionId;
        // The entrust's VIP case and case type are preferred; without an agent the VIP case is
        // null and the caseType extra is used.
        Observable<CallTypeModel> callType = FunctionRepository.getInstance().getCallType("4", source,
                agent != null ? agent.getVipCaseId() : null, agent != null ? agent.getCaseType() : caseType, contactId);
        // For anyone but a consultant a single null is emitted, so zip still gets one item from
        // each side and emits exactly once.
        Observable<SaleUserModel> saleUser = isConsultant()
                ? AgentRepository.getInstance().getSaleUserQrFlag(user.getUserId(), contactId)
                : Observable.just((SaleUserModel) null);
        // The progress bar is dismissed in both onNext and onError of CallChoiceSubscriber.
        showProgressBar();
        Observable.zip(callType, saleUser, CallChoice::new)
                .compose(this.<CallChoice>bindToLifecycle())
                .subscribe(new CallChoiceSubscriber());
    }

    /** The call types and the new house's consultant. */
    private static class CallChoice {
        final CallTypeModel callType;
        final SaleUserModel saleUser;

        CallChoice(CallTypeModel callType, SaleUserModel saleUser) {
            this.callType = callType;
            this.saleUser = saleUser;
        }
    }

    private class CallChoiceSubscriber extends DefaultSubscriber<CallChoice> {
        @Override
        public void onNext(CallChoice choice) {
            super.onNext(choice);
            dismissProgressBar();
            showCallDialog(choice.callType, choice.saleUser);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dismissProgressBar();
        }
    }

    private void showCallDialog(CallTypeModel callType, SaleUserModel saleUser) {
        CallTypeUtil callTypeUtil = new CallTypeUtil(this);
        callTypeUtil.initCallType(callType);
        // Builds the dialog's option bits: for example, with only getYunXinInfo and
        // getCallPhoneInfo non-null, flag is TYPE_HIDE_CALL | TYPE_CALL and the other two options
        // are left out.
        int flag = 0;
        if (callTypeUtil.getYunXinInfo() != null) {
            flag |= CallPhoneDialog.TYPE_HIDE_CALL;
        }
        // IP calling is offered only when the sale-user list has at least one entry, since
        // P2PCallChoiceListener reads the first entry.
        if (callTypeUtil.getIpCallInfo() != null && saleUser != null && saleUser.getList() != null && !saleUser.getList().isEmpty()) {
            flag |= CallPhoneDialog.TYPE_IP_CALL;
        }
        if (callTypeUtil.getCallPhoneInfo() != null) {
            flag |= CallPhoneDialog.TYPE_CALL;
        }
        if (callTypeUtil.getCallPhone400Info() != null) {
            flag |= CallPhoneDialog.TYPE_CALL_400;
        }
        mCallPhoneDialog = new CallPhoneDialog(this, flag);
        // The listener receives the same infos that set the flags, so each shown option is checked
        // against its own info.
        mCallPhoneDialog.setOnCallPhoneChoiceListener(new P2PCallChoiceListener(this, callTypeUtil.getYunXinInfo(),
                callTypeUtil.getIpCallInfo(), saleUser, callTypeUtil.getCallPhoneInfo(),
                callTypeUtil.getCallPhone400Info(), callTypeUtil));
        mCallPhoneDialog.show();
    }

    /** The IP call to a new house's consultant, on the call screen with the consultant's photo. */
    void newHouseCallIpPhone(String saleUid, String userPhoto) {
        // An empty photo URL goes straight to the default portrait; otherwise Glide loads the
        // photo and PhotoTarget starts the call.
        if (TextUtils.isEmpty(userPhoto)) {
            CallHelper.starCall(this, saleUid, BitmapFactory.decodeResource(getResources(), R.drawable.default_agent_portrait));
        } else {
            Glide.with(this).load(userPhoto).asBitmap().into(new PhotoTarget(saleUid));
        }
    }

    /** The consultant's photo for the call screen (the default portrait when it cannot be loaded). */
    private class PhotoTarget extends SimpleTarget<Bitmap> {
        private final String saleUid;

        PhotoTarget(String saleUid) {
            this.saleUid = saleUid;
        }

        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            CallHelper.starCall(P2PMessageActivity.this, saleUid, resource);
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            // A failed photo load still starts the call, with the default portrait.
            CallHelper.starCall(P2PMessageActivity.this, saleUid, BitmapFactory.decodeResource(getResources(), R.drawable.default_agent_portrait));
        }
    }

    /** The entrust button: the entrust of this chat, or the user's entrusts. */
    void jumpToEntrust() {
        if (needLogin()) {
            return;
        }
        // The entrust's push log id wins over the extra; the city id is empty when no agent is
        // known.
        String entrust = agent != null && !TextUtils.isEmpty(agent.getPushLogId()) ? agent.getPushLogId() : pushLogId;
        if (!TextUtils.isEmpty(entrust)) {
            startActivity(EntrustDetailActivity.getCallDetail(this, entrust, agent != null ? agent.getCityId() : ""));
        } else {
            startActivity(new Intent(this, EntrustActivity.class));
        }
    }

    void finishThisWindow() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first; the activity closes only when the fragment returns
        // false.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver in onCreate and runs before the superclass teardown.
        unregisterReceiver(entrustRefreshReceiver);
        super.onDestroy();
    }
}
