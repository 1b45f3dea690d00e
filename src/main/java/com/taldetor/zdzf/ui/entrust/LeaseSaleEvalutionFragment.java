/*
 * Lets the user rate an agent for an entrusted listing, tick service tags that match the score,
 * write a note and submit the evaluation. The agent and house come either straight from the
 * fragment arguments or from fetching the entrust info by push log id. Either way, setHouseInfo
 * fills the shared house row, and the agent and houseBean fields are read later by
 * submitEvaluation. A rating change swaps the tag grid's list and enables submit. Submitting
 * checks the host activity's block and report flags, posts the evaluation, opens the detail view
 * and finishes the activity.
 */
package com.taldetor.zdzf.ui.entrust;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.entrust.adapter.EvaluateAdapter;
import com.taldetor.zdzf.ui.entrust.viewholder.HouseListViewHolder;
import com.taldetor.zdzf.ui.entrust.widget.RatingBarView;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

/**
 * 委托交易-评价
 */
public class LeaseSaleEvalutionFragment extends BaseFragment{
    /**
     * Argument keys; a non-empty push log id alone makes init fetch the data rather than read the
     * two serialized beans.
     */
    private static final String ARGS_AGENT = "args_agent";
    private static final String ARGS_HOUSE = "args_house";
    private static final String ARGS_PUSH_LOG_ID = "args_push_log_id";
    private Unbinder unbinder;

    @BindView(R.id.view)
    View view;
    @BindView(R.id.custom_ratingbar)
    RatingBarView mEvaluationRatingBar;
    @BindView(R.id.grid)
    GridView mEvaluationGrid;
    @BindView(R.id.edit_message_board)
    EditText mEditMessageBoard;
    @BindView(R.id.txt_length)
    TextView mTxtLength;
    @BindView(R.id.message_board_container)
    FrameLayout mContainerMessageBoard;
    @BindView(R.id.submit)
    Button mBtnSubmit;

    private EvaluateAdapter adapter;
    private boolean isBlack;

    /**
     * Rows are indexed by ratingScore - 1, so scores 1 to 4 each get four tags and score 5 hits
     * the empty fifth row and shows no tags.
     */
    private static final String [][]SERVICE_EVALUATE = {
            {"讲解很不清晰", "专业知识不强", "反馈不及时", "服务态度不好"},
            {"讲解一般", "专业度不高", "反馈一般", "服务态度一般"},
            {"讲解有待提升", "专业度有待提升", "反馈一般", "服务态度一般"},
            {"讲解有待提升", "专业度有待提升", "反馈比较及时", "服务有待提升"}
            ,{}
    };
    private EntrustListModel.ListBean.EntrustUsersBean agent;
    private EntrustListModel.ListBean houseBean;
    /**
     * Example: a score of 2 selects row 1 and shows its four tags, and a score of 0 passes null.
     * The adapter is created on the first rating, so the grid stays without an adapter until then.
     * Any rating, including 0, enables submit.
     */
    private RatingBarView.OnRatingListener onSelectedRating = new RatingBarView.OnRatingListener() {
        @Override
        public void onRating(Object bindObject, int ratingScore) {
            if (adapter == null) {
                adapter = new EvaluateAdapter(getActivity());
                mEvaluationGrid.setAdapter(adapter);
            }

            adapter.setEvaluateList(ratingScore == 0 ? null : SERVICE_EVALUATE[ratingScore-1]);
            mBtnSubmit.setEnabled(true);
        }
    };

    /**
     * Used when the caller already has the agent and house; no push log id is stored, so init
     * reads these two beans.
     */
    public static LeaseSaleEvalutionFragment newInstance(EntrustListModel.ListBean.EntrustUsersBean agentModel, EntrustListModel.ListBean useModel) {
        LeaseSaleEvalutionFragment leaseSaleEvalutionFragment = new LeaseSaleEvalutionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_HOUSE, useModel);
        bundle.putSerializable(ARGS_AGENT, agentModel);
        leaseSaleEvalutionFragment.setArguments(bundle);
        return leaseSaleEvalutionFragment;
    }

    /**
     * Used when only a push log id is known; init then fetches the agent and house before filling
     * the view.
     */
    public static LeaseSaleEvalutionFragment newInstance(String pushLogid) {
        LeaseSaleEvalutionFragment leaseSaleEvalutionFragment = new LeaseSaleEvalutionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_PUSH_LOG_ID, pushLogid);
        leaseSaleEvalutionFragment.setArguments(bundle);
        return leaseSaleEvalutionFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lease_sale_evalution, container, false);
        // The unbinder is kept so onDestroyView can release the bound views and listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after the views are bound in onCreateView, so the bound fields are set by the
        // time it touches them.
        getActivity().setTitle("委托详情");
        init();
    }

    private void init() {
        mEvaluationRatingBar.setOnRatingListener(onSelectedRating);
        // The counter starts at 0 out of the configured maximum length.
        mTxtLength.setText(getString(R.string.message_input_filter, 0, getResources().getInteger(R.integer.message_board_max_length)));
        String pushLogId = getArguments().getString(ARGS_PUSH_LOG_ID);
        // A push log id takes priority over any beans in the arguments; the progress bar is
        // dismissed by the fetch's subscriber.
        if (!TextUtils.isEmpty(pushLogId)) {
            showProgressBar();
            getHouseAndAgentDataFromPushLogId(pushLogId);
        } else {
            agent = (EntrustListModel.ListBean.EntrustUsersBean) getArguments().getSerializable(ARGS_AGENT);
            if (agent != null) {
                // The agent counts as blocked only if it is on the NIM blacklist and its own
                // shield flag is set.
                isBlack = NIMClient.getService(FriendService.class).isInBlackList(agent.getBrokerArchiveId()) && agent.getIsShield();
            }
            houseBean = (EntrustListModel.ListBean) getArguments().getSerializable(ARGS_HOUSE);
            // setHouseInfo reads agent for the case type, so this path expects an agent in the
            // arguments.
            setHouseInfo();
        }
        // On the push-log path agent is still unset here, because the request has only just been
        // sent, so this only runs for the agent passed in the arguments.
        if (agent != null && "1".equals(agent.getIsUpdateRedFlag())) {
            updateRedFlag(agent.getPushLogId());
        }
    }

    private void setHouseInfo() {
        // The holder is built on the activity's content root, so it finds the house row views
        // anywhere in the activity layout and not only inside this fragment.
        HouseListViewHolder viewHolder = new HouseListViewHolder(getActivity().findViewById(android.R.id.content));
        ImageView house_item_iamge = viewHolder.ivIcon;
        String imageUrl = "";
        if (!TextUtils.isEmpty(houseBean.getThumbUrl())) {
            imageUrl = houseBean.getThumbUrl();
        }
        // Backslashes become forward slashes; when there is no thumbnail, the empty URI makes
        // Glide show the placeholder or error drawable.
        String house_item_uri = imageUrl.replace("\\", "/");
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(house_item_uri))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(house_item_iamge);

        if (!TextUtils.isEmpty(houseBean.getBuildName())) {
            viewHolder.house_item_title.setText(houseBean.getBuildName());
        }

        if (!TextUtils.isEmpty(houseBean.getHouseUseageCn())) {
            viewHolder.mTvHouseUse.setText(houseBean.getHouseUseageCn());
        }
        // Each part defaults to "-", so a missing part still leaves a readable room string.
        String house_item_data_room = "-", house_item_data_hall = "-", house_item_data_wei = "-";
        if (!TextUtils.isEmpty(String.valueOf(houseBean.getHouseRoom()))) {
            house_item_data_room = houseBean.getHouseRoom();
        }
        if (!TextUtils.isEmpty(String.valueOf(houseBean.getHouseHall()))) {
            house_item_data_hall = houseBean.getHouseHall();
        }
        if (!TextUtils.isEmpty(String.valueOf(houseBean.getHouseWei()))) {
            house_item_data_wei = houseBean.getHouseWei();
        }
        // Example: room 3, hall 2 and wei 1 give "3室2厅1卫".
        viewHolder.mTvHouseType.setText(house_item_data_room + "室" + house_item_data_hall + "厅" + house_item_data_wei + "卫");
        // Usage code "3" hides the room layout entirely; any other code shows it.
        if ("3".equals(houseBean.getHouseUseage())) {
            viewHolder.mTvHouseType.setVisibility(View.GONE);
        } else {
            viewHolder.mTvHouseType.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(String.valueOf(houseBean.getHouseArea()))) {
            viewHolder.house_item_area.setText(String.valueOf(houseBean.getHouseArea()));
            viewHolder.house_item_area.getPaint().setFakeBoldText(true);
        }

        if (!TextUtils.isEmpty(String.valueOf(houseBean.getHouseTotalPrice()))) {
            String priceText = NumberHelper.formatNumber(String.valueOf(houseBean.getHouseTotalPrice()), "##0.#");
            viewHolder.house_item_price.setText(priceText);
        }

        // Case type "1" always uses the fixed unit 万. Types "2" and "3" use the house's own unit
        // text when present, and any other type leaves the unit view unchanged.
        if ("1".equals(agent.getCaseType())) {
            viewHolder.house_item_price_unit.setText("万");
        } else if ("2".equals(agent.getCaseType()) || "3".equals(agent.getCaseType())) {
            if (!TextUtils.isEmpty(houseBean.getPriceUnitCn())) {
                viewHolder.house_item_price_unit.setText(houseBean.getPriceUnitCn());
            }
        }

        if (!TextUtils.isEmpty(houseBean.getHouseFloor())) {
            viewHolder.TvFloor.setText(houseBean.getHouseFloor());
        }
        if (!TextUtils.isEmpty(houseBean.getHouseFloors())) {
            // The total floor count is prefixed with "/" so it reads as floor/floors next to
            // TvFloor.
            viewHolder.TvFloors.setText("/" + houseBean.getHouseFloors());
        }
    }

    @OnTextChanged(value = R.id.edit_message_board, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onMessageChanged() {
        // The counter shows the current character count against the limit, for example 12 typed
        // characters give the format arguments 12 and the maximum length.
        mTxtLength.setText(getString(R.string.message_input_filter, mEditMessageBoard.getText().length(), getResources().getInteger(R.integer.message_board_max_length)));
    }


    @OnClick(R.id.submit)
    void submitEvaluation() {
        // The block check runs before the report check, and both return before the progress bar is
        // shown, so a refusal leaves no spinner behind.
        if (getActivity() != null && getActivity() instanceof EntrustDetailActivity) {
            boolean b = ((EntrustDetailActivity) getActivity()).isBlack();
            if (b) {
                PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                return;
            }
        }

        if (getActivity() != null && getActivity() instanceof EntrustDetailActivity) {
            boolean b = ((EntrustDetailActivity) getActivity()).isReport();
            if (b) {
                PromptUtil.showToast("举报期暂时不能联系该经纪人");
                return;
            }
        }
        // The progress bar is dismissed in onCompleted or onError of the request below.
        showProgressBar();

        String serText = null;
        // serText stays null when no rating has created the adapter yet or no tag list is checked;
        // otherwise the tags are joined with commas.
        if (adapter != null && adapter.getCheckedEvaluate() != null) {
            serText = TextUtils.join(",", adapter.getCheckedEvaluate());
        }

        String note = null;
        try {
            // The note is URL-encoded as UTF-8 before sending. UTF-8 is a charset every Java
            // platform must support, so the catch is not expected to run; if it did, note would
            // stay null.
            note = URLEncoder.encode(mEditMessageBoard.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // agent must be set here: it comes from the arguments or from the push-log fetch. The star
        // count is sent as a decimal string.
        PublishdoneRepository.getInstance()
                .serviceEvaluation(agent.getPushLogId(), agent.getBrokerArchiveId(),
                        note, serText, Integer.toString(mEvaluationRatingBar.getStarCount()))
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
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
                    public void onNext(ResultDataWithInfoModel<Object> resultData) {
                        super.onNext(resultData);
                        PromptUtil.showToast(resultData.getInfo());
                        // On success, the same agent and house are passed to the detail screen,
                        // and the current activity is finished so the user does not come back to
                        // this form.
                        startActivity(EntrustDetailActivity.getCallShowLeaseSale(getContext(), agent, houseBean));
                        getActivity().finish();
                    }
                });

    }

    private void getHouseAndAgentDataFromPushLogId(String pushLogId) {
        // houseBean is still null when this runs from init, so no data city is sent, as in
        // ShowLeaseSaleEvaluationFragment's lookup by push log id.
        PublishdoneRepository.getInstance()
                .getEntrustInfo(pushLogId, "")
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustDetailListBean>() {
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
                    public void onNext(EntrustDetailListBean entrustListModel) {
                        super.onNext(entrustListModel);

                        // Only the first house of the entrust is used, so the fetched house list
                        // must hold at least one entry.
                        agent = entrustListModel.getEntrustUsers();
                        houseBean = entrustListModel.getEntrustHouseList().get(0);
                        // The agent goes to the activity before setHouseInfo runs, because
                        // setHouseInfo reads agent for the case type.
                        setAgentInfo(agent);
                        setHouseInfo();

                        boolean isReport = false;
                        // The scan stops at the first house whose recommendation status is "5" and
                        // marks the entrust as reported.
                        List<EntrustDetailListBean.Detabean> list = entrustListModel.getHouseList();
                        if (list != null && list.size() > 0) {
                            Iterator<EntrustDetailListBean.Detabean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                EntrustDetailListBean.Detabean bean = iterator.next();
                                if ("5".equals(bean.getRecomHouseStatus())) {
                                    isReport = true;
                                    break;
                                }
                            }
                        }

                        // With an agent, an open complaint also counts as reported; with no agent,
                        // the result of the house scan stands.
                        if (agent != null) {
                            if (isReport || agent.getIsComplainting()) {
                                isReport = true;
                            } else {
                                isReport = false;
                            }
                        }
                        // The flag is stored on the host activity, and submitEvaluation reads it
                        // back through isReport.
                        if (getActivity() != null && getActivity() instanceof EntrustDetailActivity) {
                            ((EntrustDetailActivity) getActivity()).setReport(isReport);
                        }
                    }
                });

    }

    private void setAgentInfo(EntrustListModel.ListBean.EntrustUsersBean agent) {
        // Nothing happens unless the host is EntrustDetailActivity, so isBlack is only refreshed
        // there; the activity receives the agent even when it is null.
        if (getActivity() instanceof EntrustDetailActivity) {
            EntrustDetailActivity entrustDetailActivity = (EntrustDetailActivity) getActivity();
            if (agent != null) {
                isBlack = NIMClient.getService(FriendService.class).isInBlackList(agent.getBrokerArchiveId()) && agent.getIsShield();
            }
            entrustDetailActivity.setAgentInfo(agent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding removes the text watcher and the click listener and clears the view fields,
        // after which the fragment must not touch them.
        unbinder.unbind();
    }
}
