/*
 * Shows a star-rating screen for an agent tied to a push log, loads the amount paid online, and
 * submits the rating, the chosen tags and an optional message to the repository. newInstance
 * stores the agent in the arguments, and onViewCreated reads it back, attaches the rating listener
 * and starts the pay request, so the views must already be bound by onCreateView. Picking a star
 * count lazily creates the tag adapter, fills it with that count's row of SERVICE_EVALUATE,
 * toggles the message box and enables submit. submitEvaluation reads the adapter's checked tags
 * and the star count, and on success opens the next screen through the host activity and finishes
 * it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.EntrustPayModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.entrust.adapter.EvaluateAdapter;
import com.taldetor.zdzf.ui.entrust.widget.RatingBarView;
import com.taldetor.zdzf.util.PromptUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/*服务评价*/
public class ServiceEvaluationFragment extends BaseFragment {
    public static final String ARGS_AGENT = "args_agent";
    @BindView(R.id.custom_ratingbar)
    RatingBarView mEvaluationRatingBar;
    @BindView(R.id.grid)
    GridView mEvaluationGrid;
    @BindView(R.id.submit)
    Button mBtnSubmit;
    @BindView(R.id.edit_message_board)
    EditText mEditMessageBoard;
    @BindView(R.id.txt_length)
    TextView mTxtLength;
    @BindView(R.id.message_board_container)
    FrameLayout mContainerMessageBoard;
    @BindView(R.id.txt_pay_money)
    TextView mTxtPayMoney;
    @BindView(R.id.content_container)
    View mContainerView;

    private Unbinder unbinder;
    private EntrustListModel.ListBean.EntrustUsersBean agent;
    private boolean isBlack;
    private EvaluateAdapter adapter;
    // 按星级显示的评价标签（下标 = 星级 - 1）
    private static final String[][] SERVICE_EVALUATE = new String[][]{
            {"讲解很不清晰"/*非常不满意*/, "专业知识不强", "反馈不及时", "服务态度不好"},
            {"讲解一般", "专业度不高", "反馈一般", "服务态度一般"},
            {"讲解有待提升", "专业度有待提升", "反馈一般", "服务态度一般"},
            {},
            {}
    };

    private RatingBarView.OnRatingListener onSelectedRating = new RatingBarView.OnRatingListener() {
        @Override
        public void onRating(Object bindObject, int ratingScore) {
            // The adapter is built on the first rating, not at view creation. Until a star is
            // picked, submitEvaluation sees a null adapter and sends no tags.
            if (adapter == null) {
                adapter = new EvaluateAdapter(getActivity());
                mEvaluationGrid.setAdapter(adapter);
            }
            // Ratings of four or more hide the message board. For example, a rating of 3 shows the
            // board and selects row index 2.
            mContainerMessageBoard.setVisibility(ratingScore >= 4 ? View.GONE : View.VISIBLE);
            adapter.setEvaluateList(ratingScore == 0 ? null : SERVICE_EVALUATE[ratingScore - 1]);

            mBtnSubmit.setEnabled(true);
        }
    };

    public static ServiceEvaluationFragment newInstance(EntrustListModel.ListBean.EntrustUsersBean agent) {
        ServiceEvaluationFragment fragment = new ServiceEvaluationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_AGENT, agent);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_evaluation, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("服务评价");
        agent = (EntrustListModel.ListBean.EntrustUsersBean) getArguments().getSerializable(ARGS_AGENT);
        if (agent != null) {
            // isBlack is true only when the agent's archive id is on the messaging SDK's blacklist
            // and the agent is also flagged as shielded.
            isBlack = NIMClient.getService(FriendService.class).isInBlackList(agent.getBrokerArchiveId())
                    && agent.getIsShield();
        }
        mEvaluationRatingBar.setOnRatingListener(onSelectedRating);
        mTxtLength.setText(getString(R.string.message_input_filter, 0,
                getResources().getInteger(R.integer.message_board_max_length)));

        getPayData();

        // Only the exact string "1" triggers the red-flag update, and a null flag compares as
        // false.
        if ("1".equals(agent.getIsUpdateRedFlag())) {
            updateRedFlag(agent.getPushLogId());
        }
    }

    private void getPayData() {
        showProgressBar();

        PublishdoneRepository.getInstance()
                .getPayEvaluation(agent.getPushLogId())
                .compose(this.bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustPayModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressBar();
                        // Dismissing the error popup on completion clears any popup left by an
                        // earlier failed attempt once a retry succeeds.
                        dismissSystemErrorPopupWindow();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // The error popup is anchored to the content container, and its retry
                        // button comes back through onSystemErrorTryAgainClick.
                        showSystemErrorPopupWindow(mContainerView);
                    }

                    @Override
                    public void onNext(EntrustPayModel o) {
                        super.onNext(o);
                        mTxtPayMoney.setText("￥" + o.getOnlinePayMoney());
                    }
                });
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        super.onSystemErrorTryAgainClick();
        // A retry reissues the same pay request, which shows the progress bar again.
        getPayData();
    }

    @OnTextChanged(value = R.id.edit_message_board, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onMessageChanged() {
        // The counter is reformatted with the current character count and the configured maximum.
        // For example, typing 12 characters passes 12 as the first value.
        mTxtLength.setText(getString(R.string.message_input_filter,
                mEditMessageBoard.getText().length(),
                getResources().getInteger(R.integer.message_board_max_length)));
    }

    @OnClick(R.id.submit)
    void submitEvaluation() {
        // Both guards read state from the host only when it is an EntrustDetailActivity. Under any
        // other host they are skipped and submission goes ahead.
        if (getActivity() != null && getActivity() instanceof EntrustDetailActivity) {
            boolean isBlack = ((EntrustDetailActivity) getActivity()).isBlack();
            if (isBlack) {
                PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                return;
            }
        }

        if (getActivity() != null && getActivity() instanceof EntrustDetailActivity) {
            boolean isReport = ((EntrustDetailActivity) getActivity()).isReport();
            if (isReport) {
                PromptUtil.showToast("举报期暂时不能联系该经纪人");
                return;
            }
        }

        showProgressBar();

        // Checked tags are joined with commas, so tags A and B become "A,B". With no adapter, or
        // no checked list, this field is sent as null.
        String tagsName = adapter != null && adapter.getCheckedEvaluate() != null ?
                TextUtils.join(",", adapter.getCheckedEvaluate()) : null;
        String evaluation = null;
        try {
            // The message is URL-encoded as UTF-8 before sending. If encoding throws, evaluation
            // stays null.
            evaluation = URLEncoder.encode(mEditMessageBoard.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        PublishdoneRepository.getInstance()
                .serviceEvaluation(agent.getPushLogId(),agent.getBrokerArchiveId(),
                        evaluation, tagsName, Integer.toString(mEvaluationRatingBar.getStarCount()))
                .compose(this.bindToLifecycle())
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
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        super.onNext(result);
                        PromptUtil.showToast(result.getInfo());
                        // On success the server's info text is shown, the next screen is built
                        // from the host activity, and the host is then finished.
                        startActivity(EntrustDetailActivity.getCallTransactionEvaluation(((EntrustDetailActivity) getActivity())));
                        getActivity().finish();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        // Unbinding before super releases the bound views. Because unbind throws on a second call,
        // each onDestroyView must pair with exactly one bind in onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }
}
