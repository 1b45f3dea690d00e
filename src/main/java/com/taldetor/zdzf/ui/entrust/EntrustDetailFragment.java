/*
 * Shows the detail of one entrust record, identified by a push log id and a city id passed in as
 * fragment arguments. onViewCreated registers a refresh broadcast receiver and then loads the
 * detail. If the loaded record has push status "0", the fragment shows a closing dialog. Otherwise
 * it fills the main list adapter, tells the host activity about report and agent state, shows any
 * matching pending push messages, and then requests follow-up tracking data for a second list. A
 * progress bar is shown when each load starts and is dismissed on failure or when the follow-up
 * request ends. onDestroyView undoes the receiver registration and the view binding.
 */
package com.taldetor.zdzf.ui.entrust;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.data.repository.PushMessageRepository;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.HouseFollowModel;
import com.taldetor.zdzf.model.PushMessageModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.entrust.adapter.EntrustDetailAdapter;
import com.taldetor.zdzf.ui.entrust.adapter.EntrustFollowAdapter;
import com.taldetor.zdzf.ui.entrust.widget.ComplaintNotifyDialog;
import com.taldetor.zdzf.ui.entrust.widget.PayBountyNotifyDialog;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.List;

public class EntrustDetailFragment extends BaseFragment {

    /**
     * Keys for the three arguments that newInstance writes and initData reads back.
     */
    private static final String ARGS_PUSH_LOG_ID = "args_push_log_id";
    private static final String ARGS_IS_BLACK = "args_is_black";
    private static final String ARGS_CITY_ID = "args_city_id";

    /**
     * Compared with the agent's isUpdateRedFlag value in setHouseInfo; when they match,
     * updateRedFlag is called with the agent's push log id.
     */
    public static final String UPDATEREDFLAG = "1";

    /**列表View*/
    @BindView(R.id.list)
    ListView mListView;

    /**
     * Follow-up tracking list. addFollowInfo hides it when a response has no tracks.
     */
    @BindView(R.id.list_follow_info)
    ListView mListFollowInfo;
    /**
     * Attached as the empty view of mListView only after a detail response that is not cancelled.
     */
    @BindView(R.id.ll_norecommend)
    LinearLayout mEmptyView;

    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    private Unbinder unbinder;

    @BindView(R.id.ll_detail)
    View mContent;

    @BindView(R.id.scroll_content)
    NestedScrollView mScroll;

    /**整个列表标题*/
    @BindView(R.id.tv_head)
    TextView mTvHead;

    private PublishdoneRepository publishdoneRepository;
    private String pushLogId;
    private EntrustDetailAdapter mAdapter;
    private EntrustFollowAdapter mFollowAdapter;
    /**
     * Starts from the arguments, but setAgentInfo overwrites it when the host is
     * EntrustDetailActivity and an agent is present.
     */
    private boolean isBlack;
    /**
     * Only ever set to true or kept as it is, so once any load marks a report it stays true for
     * later refreshes of this fragment.
     */
    private boolean isReport = false;

    private String cityId;
    /**
     * Overwritten only by a non-null URL, so a later response without one keeps the previous
     * avatar.
     */
    private String entrustAgentAvatarUrl;

    /**
     * initData reads these three values from the arguments, so the fragment is meant to be created
     * through this method.
     */
    public static EntrustDetailFragment newInstance(String pushLogid,boolean isBlack,String cityId) {
        EntrustDetailFragment fragment = new EntrustDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_PUSH_LOG_ID, pushLogid);
        bundle.putBoolean(ARGS_IS_BLACK,isBlack);
        bundle.putString(ARGS_CITY_ID,cityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entrust_detail, container, false);
        // The unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("委托详情");
        // The receiver is registered on the host activity and unregistered there in onDestroyView,
        // so the two calls happen once per view lifetime.
        registerEntrustRefreshStatusReceiver();
        initData();
    }

    public EntrustDetailAdapter getAdapter(){
        return mAdapter;
    }
    /**
     * Any broadcast that matches the filter reloads the whole detail through getEntrustDetailData.
     */
    private BroadcastReceiver entrustRefreshStatusReceiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getEntrustDetailData();
        }
    };

    /**
     * 添加委托详情的Broadcast
     */
    private void registerEntrustRefreshStatusReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.taldetor.zdzf.entrust_refresh_action");
        // Integer.MAX_VALUE is the highest priority, so for ordered broadcasts of this action this
        // receiver is placed first.
        filter.setPriority(Integer.MAX_VALUE);
        getActivity().registerReceiver(entrustRefreshStatusReceiver, filter);
    }

    /**
     * 进行数据初始化
     */
    private void initData() {
        // Sets the repository and the ids that getEntrustDetailData uses; the broadcast receiver
        // and onActivityResult depend on these fields being set here first.
        publishdoneRepository = PublishdoneRepository.getInstance();
        pushLogId = getArguments().getString(ARGS_PUSH_LOG_ID);
        isBlack = getArguments().getBoolean(ARGS_IS_BLACK);
        cityId = getArguments().getString(ARGS_CITY_ID);
        getEntrustDetailData();
    }

    /**
     * 委托详情信息展示
     */
    private void setHouseInfo(EntrustDetailListBean entrustDetailModel){

        EntrustDetailListBean.EntrustUsersBean agent = entrustDetailModel.getEntrustUsers();

        // The red flag is checked before anything else is drawn, using the push log id of the
        // agent record.
        if (UPDATEREDFLAG.equals(agent.getIsUpdateRedFlag())) {
            updateRedFlag(agent.getPushLogId());
        }
        List<EntrustDetailListBean.Detabean> list = entrustDetailModel.getHouseList();

        // Runs before the adapter is built, so the adapter receives the isBlack value that
        // setAgentInfo may have just recomputed.
        setAgentInfo(agent);

        // Scans the house list for recommendation status "5"; the first match sets isReport and
        // stops the scan. A null or empty list leaves isReport unchanged.
        if (list != null && list.size() > 0) {
            for (EntrustDetailListBean.Detabean hi : list) {
                if ("5".equals(hi.getRecomHouseStatus())) {
                    isReport = true;
                    break;
                }
            }
        }
        // An ongoing complaint also counts as a report. The combined value goes to both the host
        // activity and the adapter.
        isReport = isReport || agent.getIsComplainting();
        if (getActivity()!=null&&getActivity() instanceof EntrustDetailActivity){
            ((EntrustDetailActivity)getActivity()).setReport(isReport);
        }

        // A new adapter is built on every load and replaces the one from the previous load in
        // setAdapter below.
        mAdapter = new EntrustDetailAdapter(this, agent.getCaseType(), isBlack, isReport, entrustDetailModel.getCompHouseNumModel());

        mAdapter.setAgentInfo(agent);
        // Case types "1" and "2" show the owner house list without dividers. Types "3" and "4"
        // show the agent house list, and the header is visible only if that list is non-empty: for
        // example, a null list or size 0 gives GONE. Any other case type gives the adapter no
        // house list.
        if("1".equals(agent.getCaseType())||"2".equals(agent.getCaseType())){
            mListView.setDivider(null);
            mAdapter.setOwnerHouse(entrustDetailModel.getEntrustHouseList());
        }else if ("3".equals(agent.getCaseType())||"4".equals(agent.getCaseType())){
            mAdapter.setAgentHouse(entrustDetailModel.getHouseList());
            mTvHead.setVisibility((entrustDetailModel.getHouseList()==null||entrustDetailModel.getHouseList().size()<=0) ? View.GONE : View.VISIBLE);
        }

        mListView.setAdapter(mAdapter);
        // Push messages are checked only after the list is in place, so their dialogs appear over
        // the filled screen.
        initPushMessagePopupWindow(entrustDetailModel);
    }

    /**
     * 初始化推送消息弹出框
     */
    private void initPushMessagePopupWindow(EntrustDetailListBean entrustDetailModel) {
        // Every cached push message is passed on; the filtering by record and by message type
        // happens in showPushMessagePopupWindow.
        List<PushMessageModel> pushMessageList = PushMessageRepository.getInstance().getPushMessageList();
        if (pushMessageList != null) {
            for (int i = 0; i < pushMessageList.size(); i++) {
                PushMessageModel pushMessage = pushMessageList.get(i);
                showPushMessagePopupWindow(pushMessage, entrustDetailModel);
            }
        }
    }

    /**
     * 显示推送弹出框
     */
    private void showPushMessagePopupWindow(PushMessageModel pushMessage, EntrustDetailListBean entrustDetailModel) {
        if (null == pushMessage) return;
        // A message applies only if its push log id is non-empty and equals this record's push log
        // id.
        if (!TextUtils.isEmpty(pushMessage.getPushLogId()) && pushMessage.getPushLogId().equals(entrustDetailModel.getEntrustUsers().getPushLogId())) {
            // isShow "0" marks a message not yet displayed. Each of the three handled types sets
            // it to "1" and saves it, so a later refresh does not show the same dialog again. Any
            // other message type keeps "0".
            if ("0".equals(pushMessage.getIsShow())) {
                if ("ENTRUST_B_PAY_ITENT_MONEY".equals(pushMessage.getMessageType())) {//支付意向金
                    PayBountyNotifyDialog paybountyNotifyDialog = new PayBountyNotifyDialog(getActivity(), pushMessage.getIntentionMoney(), pushMessage.getMessageDesc());
                    paybountyNotifyDialog.show();
                    pushMessage.setIsShow("1");
                    PushMessageRepository.getInstance().updatePushMessage(pushMessage);
                } else if ("BROKER_COMPLAINT_CUSTER".equals(pushMessage.getMessageType())) {
                    ComplaintNotifyDialog complaintNotifyDialog = new ComplaintNotifyDialog(getActivity(), pushMessage.getMessageDesc());
                    complaintNotifyDialog.show();
                    pushMessage.setIsShow("1");
                    PushMessageRepository.getInstance().updatePushMessage(pushMessage);
                } else if ("BROKER_COMPLAINT_DEAL_RESULT".equals(pushMessage.getMessageType())) {//举报结果处理
                    final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(getActivity());
                    centerTipsDialog.show();
                    centerTipsDialog.setContents(pushMessage.getMessageDesc());
                    centerTipsDialog.setDialogTitle(pushMessage.getTitle());
                    centerTipsDialog.setPositive("知道了").dissmisNegativeBtn();
                    centerTipsDialog.setCancelable(false);
                    centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                        @Override
                        public void onSelectedOk() {
                            centerTipsDialog.dismiss();
                        }

                        @Override
                        public void onSelectedCancel() {

                        }
                    });
                    pushMessage.setIsShow("1");
                    PushMessageRepository.getInstance().updatePushMessage(pushMessage);
                }
            }
        }
    }

    /**
     * Called on first load, on refresh broadcasts and after a successful return from request code
     * 2. The progress bar shown here is dismissed on error, when entrust users are null, or when
     * the follow-up request finishes.
     */
    public void getEntrustDetailData() {
        showProgressBar();
        // The subscription is tied to the fragment's lifecycle through compose(bindToLifecycle()).
        publishdoneRepository.getEntrustInfo(pushLogId, cityId).compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustDetailListBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(EntrustDetailListBean entrustListModel) {
                        super.onNext(entrustListModel);
                        // Push status "0" replaces the detail with a dialog that cannot be
                        // cancelled. Its message is chosen by case type: "1" and "2" get one text,
                        // all other types the other text. Pressing OK leaves the screen.
                        if ("0".equals(entrustListModel.getEntrustUsers().getPushStatus())){
                            final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(getActivity());
                            centerTipsDialog.show();
                            if("1".equals(entrustListModel.getEntrustUsers().getCaseType())
                                    ||"2".equals(entrustListModel.getEntrustUsers().getCaseType())){
                                centerTipsDialog.setContents("经纪人没有找到符合您要求的客户，已取消该订单");
                            }else {
                                centerTipsDialog.setContents("经纪人没有找到符合您要求的房源，已取消该订单");
                            }
                            centerTipsDialog.setPositive("知道了").dissmisNegativeBtn();
                            centerTipsDialog.setCancelable(false);
                            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                                @Override
                                public void onSelectedOk() {
                                    // The activity is checked again when OK is pressed, because
                                    // the fragment may have been detached by then.
                                    // EntrustDetailActivity leaves through handleBack, any other
                                    // activity through finish.
                                    FragmentActivity activity = getActivity();
                                    if (activity instanceof EntrustDetailActivity) {
                                        EntrustDetailActivity myEntrustActivity = (EntrustDetailActivity) activity;
                                        myEntrustActivity.handleBack();
                                    } else if (activity != null) {
                                        activity.finish();
                                    }
                                }

                                @Override
                                public void onSelectedCancel() {

                                }
                            });

                        }else {
                            setHouseInfo(entrustListModel);
                            if(entrustListModel.getEntrustUsers()!=null){
                                if(entrustListModel.getEntrustUsers().getBrokerUserPicUrl()!=null){
                                    // The avatar URL is stored before the follow-up request
                                    // starts, so addFollowInfo can pass it to the follow adapter
                                    // when that response arrives.
                                    entrustAgentAvatarUrl = entrustListModel.getEntrustUsers().getBrokerUserPicUrl();
                                }
                                // The record's vip case id, case type, city id and broker archive
                                // id become the follow-up request's service id, sub-service id,
                                // city id and broker id.
                                getHouseFollowInfo(entrustListModel.getEntrustUsers().getVipCaseId(),
                                        entrustListModel.getEntrustUsers().getCaseType(), entrustListModel.getEntrustUsers().getCityId(),entrustListModel.getEntrustUsers().getBrokerArchiveId());

                            }else{
                                dismissProgressBar();
                            }

                            mListView.setEmptyView(mEmptyView);
                            // The description text under the list depends on case type, using the
                            // same "1" or "2" split as the rest of the screen.
                            if("1".equals(entrustListModel.getEntrustUsers().getCaseType())
                                    ||"2".equals(entrustListModel.getEntrustUsers().getCaseType())){
                                mTvDesc.setText(getString(R.string.entrust_detail3));
                            }else{
                                mTvDesc.setText(getString(R.string.entrust_detail2));
                            }
                        }
                    }
                });
    }

    /**
     * Adds the logged-in user's id from PersonalRepository to the request. subServiceId is final
     * so that the anonymous subscriber can pass it on as the follow type.
     */
    private void getHouseFollowInfo(String serviceId, final String subServiceId, String cityId,String brokerId) {
        publishdoneRepository.getHouseFollowInfo(serviceId, subServiceId, cityId, PersonalRepository.getInstance().getUserInfos().getUserId(),brokerId)
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<HouseFollowModel>() {
                    private List<HouseFollowModel.TrackListBean.TrackInfosBean> trackInfos;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(HouseFollowModel houseFollowModel) {
                        super.onNext(houseFollowModel);
                        addFollowInfo(houseFollowModel, subServiceId);
                    }
                });
    }

    private void addFollowInfo(HouseFollowModel houseFollowModel, String followType) {
        // A null model, a null track list or an empty track list hides the follow list and returns
        // without touching the adapter.
        if (houseFollowModel == null || houseFollowModel.getTrackList() == null || houseFollowModel.getTrackList().size() == 0) {
            mListFollowInfo.setVisibility(View.GONE);
            return;
        }
        // The follow adapter is created once and reused on later refreshes. Its follow type flag
        // is true for "1" or "2", and the flag is fixed when the adapter is first created.
        if (mFollowAdapter == null) {
            mFollowAdapter = new EntrustFollowAdapter(getActivity(), "1".equals(followType) || "2".equals(followType));
            mFollowAdapter.setStateChangeListener(new EntrustFollowAdapter.onStateChangeListener() {
                int top = 0;

                @Override
                public void beforeStateChange() {
                    top = mListFollowInfo.getTop();
                }

                @Override
                public void onStateChange(boolean isShow) {
                }
            });
        }
        // The avatar, tracks, view count and push count are refreshed on every call, and then the
        // adapter is set on the list again.
        mFollowAdapter.setAgentAvatarUrl(entrustAgentAvatarUrl);
        mListFollowInfo.setVisibility(View.VISIBLE);
        List<HouseFollowModel.TrackListBean> trackList = houseFollowModel.getTrackList();
        mFollowAdapter.setData(trackList);
        mFollowAdapter.setLookNum(houseFollowModel.getDaikanSum());
        mFollowAdapter.setPushNum(houseFollowModel.getPushCount());
        mListFollowInfo.setAdapter(mFollowAdapter);
    }

    /**
     * Does nothing unless the host is EntrustDetailActivity.
     */
    private void setAgentInfo(EntrustDetailListBean.EntrustUsersBean agent) {
        EntrustDetailActivity activity;
        if (getActivity() instanceof EntrustDetailActivity) {
            activity = ((EntrustDetailActivity) getActivity());

            // isBlack becomes true only if the broker archive id is on the NIM friend service
            // blacklist and the agent is also shielded.
            if (null != agent) {
                //判断是否在云信黑名单中且被屏蔽
                isBlack = NIMClient.getService(FriendService.class).isInBlackList(agent.getBrokerArchiveId()) && agent.getIsShield();
            }

            activity.setAgentInfo(agent);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode== Activity.RESULT_OK) {
            // Only request code 2 with RESULT_OK reloads; getEntrustDetailData shows the progress
            // bar again itself.
            if (requestCode ==Integer.parseInt("2")){
                showProgressBar();
                getEntrustDetailData();
            }
        }
    }

    @Override
    public void onDestroyView() {
            //解注册委托状态改变广播
        getActivity().unregisterReceiver(entrustRefreshStatusReceiver);
        // The receiver is unregistered first, so no broadcast can start a new load. The unbind
        // call then nulls the seven bound view fields, and it would throw if it ran a second time.
        unbinder.unbind();
        super.onDestroyView();
    }
}
