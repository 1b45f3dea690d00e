/*
 * Renders an instant-message bubble for a house entrust message and drives the viewer's actions on
 * it. bindContentView fills the house card from the message attachment, reads the house and agent
 * state from the message's local extension through getRemoteInfo, and then shows one set of
 * buttons or one status stamp picked from that state. The click handlers use the parsed house and
 * agent objects to call repositories, open dialogs or start activities, and broadcast a refresh
 * action on success. Two static members of P2PMessageActivity, showRedBag and set, are shared by
 * every holder and limit how often the red-packet dialog appears.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.entrust.EntrustDetailActivity;
import com.taldetor.zdzf.ui.entrust.EntrustPayActivity;
import com.taldetor.zdzf.ui.entrust.widget.AgentEvaluateDialog;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.ui.widget.RedBagDialog;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.StringUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.yunxin.ui.activity.P2PMessageActivity;
import com.taldetor.zdzf.yunxin.ui.extension.HouseEntrustMessageAttachment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Map;

@NBSInstrumented
public class MsgViewHolderEntrustHouse extends MsgViewHolderBase implements View.OnClickListener{

    private ImageView houseImageView;
    private TextView houseTitle,houseArea,housePrice,housePriceUnit,buildName,unitPrice,houseOrientation,
            lookHouse,unlookHouse,houseEvaluation,entrustPay,serviceEvaluation,waitTips,tvNeighborhood,mTvHouseType;
    /**
     * Set in getRemoteInfo to "red" followed by the recommendation info id.
     */
    private String redTypeId;
    /**
     * True only when the local extension holds HOUSE_HAS_CANCEL as true; it overrides every status
     * branch in bindContentView.
     */
    private boolean hasCancel;

    HouseEntrustMessageAttachment entrustMessageAttachment;
    /**
     * Agent parsed from the AGENTS JSON; setAgentInfo copies house fields into it before it is
     * handed to dialogs or activities.
     */
    private EntrustListModel.ListBean.EntrustUsersBean agent;
    /**
     * House state parsed from the HOUSE_INFOS JSON; null when the message has no local extension,
     * and every action path reads it.
     */
    private EntrustDetailListBean.Detabean houseListBean;
    /**
     * Status stamp image drawn over the card; shown instead of, or next to, the operation buttons.
     */
    private ImageView shelvesView;
    private LinearLayout operatLayout,tageLayout;
    /**
     * The message's local extension, kept so updateMessage can write back into the same map.
     */
    Map<String,Object> map;
    private String houseStatus;

    /**
     * The four tag slots filled by setTags, in order, from the pipe-separated tag text.
     */
    private TextView houseItemTag1, houseItemTag2, houseItemTag3, houseItemTag4;

    @Override
    protected int getContentResId() {
        return R.layout.houseviewholder_entrust;
    }

    @Override
    protected void inflateContentView() {
        initView();
    }

    @Override
    protected void bindContentView() {
        entrustMessageAttachment = (HouseEntrustMessageAttachment)message.getAttachment();
        if (entrustMessageAttachment!=null) {
            // Must run before the status branches below, which dereference houseListBean; if the
            // local extension is null, houseListBean is cleared and the status branches are skipped.
            getRemoteInfo();
            String room = "-";
            String ting = "-";
            if (!TextUtils.isEmpty(entrustMessageAttachment.getHouseroom())) {
                room = entrustMessageAttachment.getHouseroom();
            }
            if (!TextUtils.isEmpty(entrustMessageAttachment.getHouseting())) {
                ting = entrustMessageAttachment.getHouseting();
            }
            // Missing parts become "-", so houseroom "3" with an empty houseting shows "3室-厅".
            mTvHouseType.setText(room + "室" + ting + "厅");
            // Houseuseage "3" hides the room/hall row completely.
            if ("3".equals(entrustMessageAttachment.getHouseuseage()))
                mTvHouseType.setVisibility(View.GONE);
            else
                mTvHouseType.setVisibility(View.VISIBLE);
            houseArea.setText(entrustMessageAttachment.getHousearea());
            housePrice.setText(entrustMessageAttachment.getHouseprice());
            housePriceUnit.setText(entrustMessageAttachment.getHousepriceunit());
            buildName.setText(entrustMessageAttachment.getBuildname());
            houseTitle.setText(entrustMessageAttachment.getTitle());
            tvNeighborhood.setText(entrustMessageAttachment.getBuildname());
            houseOrientation.setText(entrustMessageAttachment.getHouseOrientation());
            // The unit price gets a "元/㎡" suffix, so "25000" shows as "25000元/㎡"; with no unit
            // price the whole view is hidden.
            if (!TextUtils.isEmpty(entrustMessageAttachment.getHouseunitprice())) {
                unitPrice.setVisibility(View.VISIBLE);
                unitPrice.setText(entrustMessageAttachment.getHouseunitprice()+ "元/㎡");
            } else {
                unitPrice.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(entrustMessageAttachment.getHouseTagDesc())) {
                tageLayout.setVisibility(View.VISIBLE);
                setTags();
            } else
                tageLayout.setVisibility(View.GONE);
            // The image loads through Glide with a placeholder drawable shown until the photo
            // arrives.
            Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(entrustMessageAttachment.getPhoto())).placeholder(R.drawable.empty).into(houseImageView);
            // The holder is reused for other messages, so every button and stamp is reset before
            // the status below is applied; without this a previous message's buttons would stay
            // visible.
            recoverView();
            shelvesView.setVisibility(View.GONE);
            // A cancelled entrust always shows the cancel stamp with the operation row hidden,
            // whatever the see status is.
            if (hasCancel) {
                operatLayout.setVisibility(View.GONE);
                shelvesView.setVisibility(View.VISIBLE);
                shelvesView.setImageResource(R.drawable.effectiveness_house);
            }
            else if (houseListBean != null) {
                    // SeeStatus "0" on a house that is not deleted gets the accept and decline
                    // buttons; a deleted one falls through to the refused stamp below.
                    if ("0".equals(houseListBean.getSeeStatus())&&!"1".equals(houseListBean.getDelStatus())) {
                    lookHouse.setVisibility(View.VISIBLE);
                    unlookHouse.setVisibility(View.VISIBLE);
                    // The red packet is offered only for a VIP entrust whose packet is not yet
                    // taken, while the shared showRedBag flag is on and this house id is not yet
                    // in the shared set.
                    if ("1".equals(houseListBean.getIsVip())&&"0".equals(houseListBean.getRedPackageIsGet())
                            &&P2PMessageActivity.showRedBag&&(!P2PMessageActivity.set.contains(houseListBean.getHouseId()))) {
                        // The id is added before the amount check, so a house with a zero amount
                        // is never checked again while the set lives; for example redMoney "0"
                        // adds the id and shows nothing.
                        P2PMessageActivity.set.add(houseListBean.getHouseId());
                        if (StringUtil.parseInteger(houseListBean.getRedMoney()) > 0)
                        {
                            showRedbag();
                        }
                    }
                } else {
                        // SeeStatus "1" keeps the operation row and shows only the agreed tip.
                        if ("1".equals(houseListBean.getSeeStatus())) {
                            waitTips.setVisibility(View.VISIBLE);
                            waitTips.setText("已同意看房");
                        } else {
                            if ("0".equals(houseListBean.getSeeStatus())&&"1".equals(houseListBean.getDelStatus())) {
                                operatLayout.setVisibility(View.GONE);
                                shelvesView.setVisibility(View.VISIBLE);
                                shelvesView.setImageResource(R.drawable.refuse_house);
                            } else {
                                // SeeStatus "2" shows the anonymous evaluation button.
                                if ("2".equals(houseListBean.getSeeStatus())) {
                                    operatLayout.setVisibility(View.VISIBLE);
                                    houseEvaluation.setVisibility(View.VISIBLE);
                                } else {
                                    // For seeStatus "3" a complaint count above zero wins over the
                                    // deleted check and the broker-money checks that follow.
                                    if ("3".equals(houseListBean.getSeeStatus())&&Integer.parseInt(houseListBean.getComplainStatus()) > 0) {
                                        shelvesView.setVisibility(View.VISIBLE);
                                        shelvesView.setImageResource(R.drawable.fake_house);
                                        operatLayout.setVisibility(View.GONE);
                                    } else {
                                        if ("3".equals(houseListBean.getSeeStatus())&&"1".equals(houseListBean.getDelStatus())) {
                                            operatLayout.setVisibility(View.GONE);
                                            shelvesView.setVisibility(View.VISIBLE);
                                            shelvesView.setImageResource(R.drawable.inappropriate_house);
                                        }
                                        else {
                                            // BrokerMoney of exactly -1 shows the
                                            // evaluation-submitted tip; any larger value shows the
                                            // pay button instead, in both cases only while the
                                            // house is not deleted.
                                            if ("3".equals(houseListBean.getSeeStatus())&&-1 == houseListBean.getBrokerMoney() && (!"1".equals(houseListBean.getDelStatus()))) {
                                                waitTips.setVisibility(View.VISIBLE);
                                                waitTips.setText("匿名带看评价已提交");
                                            } else {
                                                if ("3".equals(houseListBean.getSeeStatus())&&-1 < houseListBean.getBrokerMoney() && (!"1".equals(houseListBean.getDelStatus()))) {
                                                    entrustPay.setVisibility(View.VISIBLE);
                                                } else {
                                                    // SeeStatus "4" always gets the deal stamp; the
                                                    // service evaluation button is added only until the
                                                    // evaluation is done, after which the operation row
                                                    // is hidden.
                                                    if ("4".equals(houseListBean.getSeeStatus()) && !houseListBean.getIsEvaluate()) {
                                                        serviceEvaluation.setVisibility(View.VISIBLE);
                                                        shelvesView.setVisibility(View.VISIBLE);
                                                        shelvesView.setImageResource(R.drawable.knockdown_house);
                                                    } else {
                                                        if ("4".equals(houseListBean.getSeeStatus()) && houseListBean.getIsEvaluate()) {
                                                            operatLayout.setVisibility(View.GONE);
                                                            shelvesView.setVisibility(View.VISIBLE);
                                                            shelvesView.setImageResource(R.drawable.knockdown_house);
                                                        } else {
                                                            // SeeStatus "5", "6" and "7" each hide the operation
                                                            // row and show their own stamp; any other value
                                                            // leaves the reset layout from recoverView.
                                                            if ("5".equals(houseListBean.getSeeStatus())) {
                                                                operatLayout.setVisibility(View.GONE);
                                                                shelvesView.setVisibility(View.VISIBLE);
                                                                shelvesView.setImageResource(R.drawable.icon_status_report);
                                                            } else {
                                                                if ("6".equals(houseListBean.getSeeStatus())) {
                                                                    shelvesView.setVisibility(View.VISIBLE);
                                                                    shelvesView.setImageResource(R.drawable.icon_status_sold_out);
                                                                    operatLayout.setVisibility(View.GONE);
                                                                } else {
                                                                    if ("7".equals(houseListBean.getSeeStatus())) {
                                                                        shelvesView.setVisibility(View.VISIBLE);
                                                                        shelvesView.setImageResource(R.drawable.icon_status_false_housing);
                                                                        operatLayout.setVisibility(View.GONE);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                }
            }
            // Listeners are attached on every bind; hidden buttons can't be clicked, so only the
            // buttons made visible above react.
            setListener();
        }
    }

    private void setTags() {
        // All four slots are hidden first so tags from a recycled message don't remain.
        TextView[] itemTag = new TextView[] {houseItemTag1, houseItemTag2, houseItemTag3, houseItemTag4};
        for (int i = 0; i < itemTag.length; i++) {
            itemTag[i].setVisibility(View.GONE);
        }
        String labels = entrustMessageAttachment.getHouseTagDesc();
        if (!TextUtils.isEmpty(labels)) {
            // The pipe is escaped because split takes a regex; "南北通透|近地铁||满五" gives four parts,
            // and the empty third part leaves the third slot hidden.
            String[] split = labels.split("\\|");
            // only as many tags as there are tag views are shown
            for (int i = 0; i < split.length && i < itemTag.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    itemTag[i].setText(split[i]);
                    itemTag[i].setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Puts the card into its base state: every button, tip and stamp hidden and the operation row
     * visible.
     */
    private void recoverView() {
        lookHouse.setVisibility(View.GONE);
        unlookHouse.setVisibility(View.GONE);
        houseEvaluation.setVisibility(View.GONE);
        entrustPay.setVisibility(View.GONE);
        serviceEvaluation.setVisibility(View.GONE);
        shelvesView.setVisibility(View.GONE);
        waitTips.setVisibility(View.GONE);
        // The row is made visible here because several status branches hide it and a recycled
        // holder would otherwise keep it hidden.
        operatLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Binds all view fields from the content layout; it must run before any bind, since
     * bindContentView uses these fields without null checks.
     */
    private void initView() {
        houseImageView = findViewById(R.id.house_photo);
        houseTitle = findViewById(R.id.house_item_title);
        mTvHouseType = findViewById(R.id.tv_house_type);
        houseArea = findViewById(R.id.house_item_area);
        housePrice = findViewById(R.id.house_item_price);
        housePriceUnit = findViewById(R.id.house_item_price_unit);
        buildName = findViewById(R.id.house_item_building_names);
        unitPrice = findViewById(R.id.unit_price);
        houseOrientation = findViewById(R.id.house_item_orientation);
        tvNeighborhood=findViewById(R.id.tv_neighborhood);
        lookHouse = findViewById(R.id.tv_look_house);
        unlookHouse = findViewById(R.id.tv_unlook_house);
        houseEvaluation = findViewById(R.id.tv_house_evaluation);
        entrustPay = findViewById(R.id.tv_entrust_pay);
        serviceEvaluation = findViewById(R.id.tv_service_evaluation);
        operatLayout = findViewById(R.id.linear_operate);
        shelvesView = findViewById(R.id.iv_shelves);
        waitTips = findViewById(R.id.tv_wait_tips);
        tageLayout = findViewById(R.id.linear_tag);
        houseItemTag1 = findViewById(R.id.house_item_tag1);
        houseItemTag2 = findViewById(R.id.house_item_tag2);
        houseItemTag3 = findViewById(R.id.house_item_tag3);
        houseItemTag4 = findViewById(R.id.house_item_tag4);
    }

    /**
     * Routes all five action buttons to onClick, which tells them apart by view id.
     */
    private void setListener(){
        lookHouse.setOnClickListener(this);
        houseEvaluation.setOnClickListener(this);
        entrustPay.setOnClickListener(this);
        serviceEvaluation.setOnClickListener(this);
        unlookHouse.setOnClickListener(this);
    }

    /**
     * Reads the state for this message from its local extension map: HOUSE_STATUS as text, AGENTS
     * and HOUSE_INFOS as JSON strings parsed with Gson, and HOUSE_HAS_CANCEL as a boolean.
     */
    private void getRemoteInfo() {
        if (message.getLocalExtension()!=null) {
            map = message.getLocalExtension();
            houseStatus = String.valueOf(map.get("HOUSE_STATUS"));
            Gson gson = new Gson();
            String gsonString = String.valueOf(map.get("AGENTS"));
            // The Gson call goes through the tracing library's wrapper, which takes the Gson
            // instance, the text and the target class.
            agent = (EntrustListModel.ListBean.EntrustUsersBean) NBSGsonInstrumentation.fromJson(gson, gsonString, EntrustListModel.ListBean.EntrustUsersBean.class);
            Gson houseGson = new Gson();
            String houseGsonString = String.valueOf(map.get("HOUSE_INFOS"));
            houseListBean = (EntrustDetailListBean.Detabean) NBSGsonInstrumentation.fromJson(houseGson, houseGsonString, EntrustDetailListBean.Detabean.class);
            redTypeId ="red"+houseListBean.getRecomInfoId();
            // A missing HOUSE_HAS_CANCEL counts as not cancelled; a present one must be stored as
            // a Boolean for the cast.
            if (map.get("HOUSE_HAS_CANCEL")!=null)
            hasCancel = (boolean) map.get("HOUSE_HAS_CANCEL");
            else
                hasCancel = false;
        } else {
            houseListBean = null;
            hasCancel = false;
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // With no house state the tap only does the base class handling.
        if (houseListBean == null) {
            return;
        }
        // CaseType "1" or "3" maps to deal type "1", "2" or "4" to "2", and any other value leaves
        // it empty.
        String dealType = "";
        if ("1".equals(houseListBean.getCaseType()) || "3".equals(houseListBean.getCaseType())) {
            dealType = "1";
        } else if ("2".equals(houseListBean.getCaseType()) || "4".equals(houseListBean.getCaseType())) {
            dealType = "2";
        }
        setAgentInfo();
        // For a cancelled entrust the house is marked with recommendation status "5" before it is
        // passed to the detail screen.
        if (hasCancel)
            houseListBean.setRecomHouseStatus("5");
        HouseDetailsActivity.entrustNeedBuyOrNeedRentJumpToHouseDetail(context, dealType, houseListBean.getHouseId(), houseListBean.getReSource(), houseListBean, agent, false, false);

    }

    @Override
    protected boolean isReceivedMessage() {
        // Always true, so the bubble is always laid out as a received message on the left side.
        return true;
    }

    @Override
    protected boolean onItemLongClick() {
        // Returns true, reporting the long click as handled.
        return true;
    }

    /**
     * Because isReceivedMessage is always true, the left avatar is the one shown, loaded from the
     * session id, and the right one is hidden.
     */
    @Override
    protected void setHeadImageView() {
        final HeadImageView show, hide;
        show = isReceivedMessage() ? avatarLeft : avatarRight;
        hide = isReceivedMessage() ? avatarRight : avatarLeft;

        // A middle item keeps the avatar's space but draws nothing.
        if (isMiddleItem()) {
            show.setVisibility(View.INVISIBLE);
        } else {
            show.setVisibility(View.VISIBLE);
            show.loadBuddyAvatar(message.getSessionId());
            hide.setVisibility(View.INVISIBLE);
        }

        // When head images are off both avatars are removed from layout entirely.
        if (isShowHeadImage()) {
            hide.setVisibility(View.INVISIBLE);
        } else {
            show.setVisibility(View.GONE);
            hide.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The tracing engine's enter call is paired with an exit call on every path, so each early
        // return below calls onClickEventExit itself.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_look_house:
                //同意看房
                if (checkCanOperate()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Agreeing sends the recommendation id, the logged-in user's id and the VIP flag;
                // on success a refresh broadcast is sent so other screens reload the entrust data.
                PublishdoneRepository.getInstance().agreeLookHouseOfCustomer(houseListBean.getRecomInfoId(), PersonalRepository.getInstance().getUserInfos().getUserId(),houseListBean.getIsVip())
                        .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                            @Override
                            public void onNext(ResultDataWithInfoModel<Object> objectResultDataWithInfoModel) {
                                super.onNext(objectResultDataWithInfoModel);
                                MyApplication.getContext().sendBroadcast(new Intent("com.taldetor.zdzf.entrust_refresh_action"));
                            }
                        });
                break;
            case R.id.tv_unlook_house:
                if (checkCanOperate()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Declining asks for confirmation first; the request is sent only from the OK
                // callback.
                final CenterTipsDialog centerTipsDialog=new CenterTipsDialog(context);
                centerTipsDialog.show();
                centerTipsDialog.setContents("确定不看该房吗？");
                centerTipsDialog.setNegative("取消");
                centerTipsDialog.setPositive("确定");
                centerTipsDialog.setContentCenter();
                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        centerTipsDialog.dismiss();
                    }

                    @Override
                    public void onSelectedOk() {
                        centerTipsDialog.dismiss();
                        //拒绝看房
                        PublishdoneRepository.getInstance().noLookHouseOfCustomer( houseListBean.getRecomInfoId(),houseListBean.getIsVip())
                                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                                    @Override
                                    public void onNext(ResultDataWithInfoModel<Object> objectResultDataWithInfoModel) {
                                        super.onNext(objectResultDataWithInfoModel);
                                        MyApplication.getContext().sendBroadcast(new Intent("com.taldetor.zdzf.entrust_refresh_action"));
                                    }
                                });
                    }
                });
                break;
            case R.id.tv_house_evaluation:
                //匿名带看评分
                if (checkCanOperate()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The agent is filled with the house's ids before the dialog reads it.
                setAgentInfo();
                final AgentEvaluateDialog dialog=new AgentEvaluateDialog(context,agent,houseListBean);
                dialog.setCommitListener(new AgentEvaluateDialog.onCommitListener() {
                    @Override
                    public void onEvaluateCommit(String recomInfoId, boolean isVip) {
                        // After an evaluation is committed the chat reloads its recommended
                        // houses, but only when this bubble is hosted by P2PMessageActivity.
                        if (context instanceof P2PMessageActivity) {
                            ((P2PMessageActivity) context).loadImRecHouse();
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.tv_entrust_pay:
                //确认支付
                if (checkCanOperate()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                setAgentInfo();
                // The pay screen gets the filled agent and a flag saying it was opened from the
                // chat.
                Intent payIntent=new Intent(context, EntrustPayActivity.class);
                payIntent.putExtra("intent_params_agent",agent);
                payIntent.putExtra("isFromIm",true);
                context.startActivity(payIntent);
                break;
            case R.id.tv_service_evaluation:
                //平台服务评价
                if (checkCanOperate()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                setAgentInfo();
                context.startActivity(EntrustDetailActivity.getCallToServiceEvaluation(context, agent,true));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Returns true when the action must be refused: when the agent's broker archive id is on the
     * user's blacklist or the house is in a report period; a null agent skips the blacklist check.
     */
    private boolean checkCanOperate() {
        if(agent!=null && NIMClient.getService(FriendService.class).isInBlackList(agent.getBrokerArchiveId())){
            PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
            return true;
        }

        if (houseListBean!=null && houseListBean.isReport()) {
            PromptUtil.showToast("举报期暂时不能联系该经纪人");
            return true;
        }
        return false;
    }

    /**
     * Copies the house's ids and VIP data into the agent; caseType "1" becomes "3" and "2" becomes
     * "4", while other case types leave the agent's value as it is.
     */
    private void setAgentInfo() {
        if ("1".equals(houseListBean.getCaseType()))
            agent.setCaseType("3");
        else if ("2".equals(houseListBean.getCaseType()))
            agent.setCaseType("4");
        agent.setPushLogId(houseListBean.getPushLogId());
        agent.setRecomInfoId(houseListBean.getRecomInfoId());
        agent.setIsVip(houseListBean.getIsVip());
        agent.setVipCaseId(houseListBean.getVipCaseId());
    }

    /**
     * Marks HOUSE_STATUS as "1" in the kept map, sets that map as the remote extension and saves
     * the message through the SDK; it needs getRemoteInfo to have set map first.
     */
    private void updateMessage(){
        map.put("HOUSE_STATUS","1");
        message.setRemoteExtension(map);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    /**
     * Shows the red-packet dialog for the current house and agent; closing it or opening it
     * successfully turns off the shared showRedBag flag, so no more packets appear while it stays
     * off.
     */
    private void showRedbag() {
        final RedBagDialog redBagDialog=new RedBagDialog(context);
        redBagDialog.setOnSelectListener(new RedBagDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancle() {
                P2PMessageActivity.showRedBag=false;
                redBagDialog.dismiss();
            }

            @Override
            public void onSelectedOpen() {
                // Opening starts the dialog's rotation animation at once, while the server is
                // asked to mark the packet as taken.
                redBagDialog.rotateyAnimRun();
                PublishdoneRepository.getInstance().updateRedpackageIsGet(houseListBean.getRedpackageId())
                        .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                            @Override
                            public void onNext(ResultDataWithInfoModel<Object> objectResultDataWithInfoModel) {
                                super.onNext(objectResultDataWithInfoModel);
                                // The opened view appears 1000 ms after the server reply, after
                                // the animation has had time to run.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        redBagDialog.setAfterOpenView(true);
                                    }
                                }, 1000);
                                P2PMessageActivity.showRedBag=false;
                                MyApplication.getContext().sendBroadcast(new Intent("com.taldetor.zdzf.entrust_refresh_action"));
                            }
                        });
            }
        });
        redBagDialog.show();
        // Made non-cancelable after showing, so it can be left only through its cancel or open
        // choice.
        redBagDialog.setCancelable(false);
        redBagDialog.setAngentName(agent.getBrokerName());
        redBagDialog.setAngentHeader(agent.getBrokerUserPicUrl());
        // Buy (caseType "1") and rent (caseType "2") get their own title, money and terms text;
        // any other case type shows the dialog with only the agent's name and picture.
        if ("1".equals(houseListBean.getCaseType())) {
            redBagDialog.setTipsType(context.getString(R.string.RedBag_type_buy));
            redBagDialog.setMoney(houseListBean.getRedMoney());
            redBagDialog.setRed_Bag_Type(context.getString(R.string.redbag_type_buy));
            redBagDialog.setRed_Bag_Center_Tips("买房专属委托红包已存至我的账户-优惠券。仅限于对经纪人"+agent.getBrokerName()+"发起的买房专属委托的线上佣金抵扣，不能提现和转让。");
        }
        else if ("2".equals(houseListBean.getCaseType())) {
            redBagDialog.setTipsType(context.getString(R.string.RedBag_type_rent));
            redBagDialog.setMoney(houseListBean.getRedMoney());
            redBagDialog.setRed_Bag_Type(context.getString(R.string.redbag_type_rent));
            redBagDialog.setRed_Bag_Center_Tips("租房专属委托红包已存至我的账户-优惠券。仅限于对经纪人"+agent.getBrokerName()+"发起的整租专属委托的线上佣金抵扣，不能提现和转让。");
        }
    }
}
