/*
 * Shows the star rating, fee breakdown and tags of a finished deal for one agent, and lets the
 * user share it or finish. newInstance stores the agent in the arguments; onCreateView binds the
 * views, and onViewCreated reads the agent back, shows a progress bar and asks the repository for
 * the payment evaluation. onNext copies the response into string fields, which initData then
 * formats into the bound text views and the tag grid. Sharing opens ShareActivity with request
 * code 4, and a RESULT_OK reply swaps the share row for the OK button and reports the share
 * through updateShareFlag.
 */
package com.taldetor.zdzf.ui.entrust;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.EntrustPayModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.entrust.adapter.ShowEvaluateAdapter;
import com.taldetor.zdzf.ui.entrust.widget.RatingBarView;
import com.taldetor.zdzf.util.StringUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * <h3>交易评价主界面</h3><br><br>
 */
@NBSInstrumented
public class TransactionEvaluationFragment extends BaseFragment {

    /**
     * Bundle key for the serialized agent that newInstance stores and init reads back.
     */
    public static final String ARGS_AGENT = "args_agent";
    /**
     * Intent extra key that carries the agent's push log id to ShareActivity.
     */
    public static final String ARGS_PUSH_LOG_ID = "args_push_log_id";
    /**
     * Compared against the agent's red-flag field in init; only the exact string "1" triggers
     * updateRedFlag.
     */
    public static final String SHARE_YES = "1";

    @BindView(R.id.custom_ratingbar)
    RatingBarView customRatingbar;
    @BindView(R.id.tv_evaluation1)
    TextView tvEvaluation1;
    @BindView(R.id.tv_evaluation2)
    TextView tvEvaluation2;
    @BindView(R.id.tv_evaluation3)
    TextView tvEvaluation3;
    @BindView(R.id.tv_evaluation4)
    TextView tvEvaluation4;
    @BindView(R.id.rl_evaluation)
    RelativeLayout rlEvaluation;
    @BindView(R.id.tv_online_price)
    TextView tvOnlinePrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_reward_price)
    TextView tvRewardPrice;
    @BindView(R.id.tv_theline_price)
    TextView tvThelinePrice;
    @BindView(R.id.tv_brokerage)
    TextView tvBrokerage;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_redbag_price)
    TextView tvRedBagPrice;
    @BindView(R.id.tv_redbag)
    TextView tvRedBag;
    @BindView(R.id.tv_transaction_evaluation)
    TextView tvTransactionEvaluation;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.button_ok)
    Button buttonOk;
    @BindView(R.id.grid)
    GridView mEvaluationGrid;
    @BindView(R.id.scollview)
    ScrollView scollView;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;

    /**
     * Set on each onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Read from the arguments in init; its push log id, recommendation id and case type drive the
     * requests and the price label.
     */
    private EntrustListModel.ListBean.EntrustUsersBean agent;
    private PublishdoneRepository publishdoneRepository;
    private String brokerage; // 经纪人佣金
    private String price; // 房屋定价
    private String priceUnit;  // 价格单位
    private String reward; // 经纪人奖励
    private String online; //线上付款
    private String theline; //线下付款
    private String coupon; //红包
    private String redMoney;
    /**
     * Created in initData; it stays null if no response ever arrived, which is why onDestroy
     * checks it.
     */
    private Handler handler;
    private String eveTag;
    private ShowEvaluateAdapter adapter;
    private ShowEvaluateAdapter adapter1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code 4 passed to startActivityForResult in onClick, so only a
        // successful return from ShareActivity switches the buttons.
        if (resultCode == Activity.RESULT_OK && requestCode == Integer.parseInt("4")) {
            buttonOk.setVisibility(View.VISIBLE);
            llShare.setVisibility(View.GONE);
            updateShareFlag();
        }
    }

    public TransactionEvaluationFragment() {
        // Keeps this instance across configuration changes, so onCreateView and onViewCreated run
        // again on the same object with a fresh layout.
        setRetainInstance(true);
    }

    public static TransactionEvaluationFragment newInstance(EntrustListModel.ListBean.EntrustUsersBean agent) {
        TransactionEvaluationFragment fragment = new TransactionEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_AGENT, agent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entrust_transaction_evaluation, container, false);
        // Assigns every @BindView field from the new view; the fields are usable from here until
        // onDestroy unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("服务评价");
        // The bar only displays the stored rating and does not take input.
        customRatingbar.setClickable(false);
        init();
    }

    private void init() {

        // Depends on the fragment having been made by newInstance, which is what puts the agent
        // under ARGS_AGENT.
        agent = (EntrustListModel.ListBean.EntrustUsersBean) getArguments().getSerializable(ARGS_AGENT);
        publishdoneRepository = PublishdoneRepository.getInstance();
        // The progress bar is dismissed in getData's onCompleted or onError, whichever ends the
        // request.
        showProgressBar(true);
        // 服务评价展示
        getData();
        //更新红点
        if (SHARE_YES.equals(agent.getIsUpdateRedFlag())) {
            updateRedFlag(agent.getPushLogId());
        }
    }

    public void getData() {
        // Composed with bindToLifecycle so the subscription ends with the fragment, and onNext
        // does not touch views of a destroyed fragment.
        publishdoneRepository.getPayEvaluation(agent.getPushLogId())
                .compose(this.<EntrustPayModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustPayModel>() {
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
                    public void onNext(EntrustPayModel entrustPayModel) {
                        // Every value is kept as the server sends it as a string; initData does
                        // all the formatting.
                        super.onNext(entrustPayModel);
                        brokerage = entrustPayModel.getBrokerMoney();
                        price = entrustPayModel.getHouseMoney();
                        priceUnit = entrustPayModel.getPriceUnit();
                        reward = entrustPayModel.getBrokerBuTieMoneyDesc();
                        online = entrustPayModel.getOnlinePayMoney();
                        theline = entrustPayModel.getOfflinePayMoney();
                        coupon = entrustPayModel.getPrizeRedMoney();
                        eveTag = entrustPayModel.getEvaTag();
                        redMoney = entrustPayModel.getRedMoney();
                        // The second argument is passed as false when setting the star count.
                        customRatingbar.setStar(entrustPayModel.getEvaStar(),false);
                        //判断是否为展示分享
                        if ("1".equals(entrustPayModel.getIsShareFlag())) {
                            //展示分享
                            llShare.setVisibility(View.VISIBLE);
                        } else {
                            //不展示分享
                            buttonOk.setVisibility(View.GONE);
                            // Without sharing, neither the share row nor the OK button remains;
                            // with sharing the OK button keeps its layout visibility until
                            // onActivityResult reveals it.
                            llShare.setVisibility(View.GONE);
                        }
                        // Runs only after all the fields above are filled, since initData reads
                        // them.
                        initData();

                    }
                });
    }

    private void initData() {

        // 滚动条一直在评价位置
        handler = new Handler();
        // Posting defers the scroll until the current message ends, after the new text has been
        // laid out, so fullScroll reaches the real bottom where the rating sits.
        handler.post(new Runnable() {
            public void run() {
                scollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });

        // 费用信息
        tvBrokerage.setText("￥" + brokerage);
        //抵扣金额
        if (StringUtil.parseInteger(coupon) > 0) {
            // For example, coupon "5" parses to 5 and shows "-5元" in orange; "0" shows "0元" in
            // black.
            tvCouponPrice.setText("-" + coupon + "元");
            tvCouponPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.orange));
        } else {
            tvCouponPrice.setText(coupon + "元");
            tvCouponPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.black));
        }
        tvRewardPrice.setText(reward);
        // Only the exact text "0元" turns black; any other reward description, such as "50元", is
        // orange.
        if ("0元".equals(reward)) {
            tvRewardPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.black));
        } else {
            tvRewardPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.orange));
        }
        // Online and offline amounts get the yuan suffix unconditionally, so an empty value still
        // shows "元".
        tvOnlinePrice.setText(online + "元");
        tvThelinePrice.setText(theline + "元");


        // 房屋金额
        //租售字段  2/4 租, 1/3 售
        if (agent.getCaseType().equals("2") || agent.getCaseType().equals("4")) {
            //租
            tvPrice.setText(getString(R.string.entrust_pay_lease_price, price) + priceUnit);
        } else if (agent.getCaseType().equals("1") || agent.getCaseType().equals("3")) {
            //售
            tvPrice.setText(getString(R.string.entrust_pay_sale_price, price) + priceUnit);
        }


        //是否使用红包
        if (!TextUtils.isEmpty(redMoney) && !"0".equals(redMoney)) {
            // Only the exact string "0" or an empty value hides the red packet line; for example
            // "0.00" is still shown as "0.00元".
            tvRedBagPrice.setVisibility(View.VISIBLE);
            tvRedBag.setVisibility(View.VISIBLE);
            tvRedBagPrice.setText(redMoney + "元");
        } else {
            tvRedBagPrice.setVisibility(View.GONE);
            tvRedBag.setVisibility(View.GONE);
        }


        //展示评价
        if (!TextUtils.isEmpty(eveTag)) {

            //展示评价层
            llEvaluate.setVisibility(View.VISIBLE);

            // split takes a regex, so the bar is escaped; for example "A|B|C" gives three tags for
            // the grid.
            String[] EvaluationTag = eveTag.split("\\|");
            // The adapter is created once and then reused, so later calls only replace its list.
            // It is set on the grid each time, because the retained fragment binds a new grid
            // after a configuration change.
            if (adapter == null) {
                adapter = new ShowEvaluateAdapter(getActivity());
            }
            mEvaluationGrid.setAdapter(adapter);
            adapter.setEvaluateList(EvaluationTag);
        }

    }


    /**
     * Both bound views reach this one method, which branches on the id of the clicked view.
     */
    @OnClick({R.id.ll_share, R.id.button_ok})
    public void onClick(View view) {
        // Every path through the switch reaches the exit call at the end, keeping the trace enter
        // and exit paired.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ll_share:
                // 去分享
                Intent intent = new Intent(getActivity(), ShareActivity.class);
                intent.putExtra(ARGS_PUSH_LOG_ID, agent.getPushLogId());
                // The request code must stay equal to the one checked in onActivityResult.
                startActivityForResult(intent, Integer.parseInt("4"));
                break;
            case R.id.button_ok:
                // 完成
                EntrustActivity.jumpToEntrustList(getActivity());
                // Closes the host activity after starting the list screen, so going back does not
                // return to this evaluation.
                getActivity().finish();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 去分享，接口更新
     */
    private void updateShareFlag() {
        // Sends the agent's recommendation id; the overridden callbacks only call super, so the
        // response changes nothing here.
        publishdoneRepository.updateShareFlag(agent.getRecomInfoId())
                .compose(this.<EntrustPayModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustPayModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(EntrustPayModel o) {
                        super.onNext(o);
                    }
                });

    }

    @Override
    public void onDestroy() {

        //Handler 内存泄露解除
        if (handler != null) {
            // Removes the pending scroll runnable, so it cannot run against views that are being
            // released.
            handler.removeCallbacksAndMessages(null);
        }

        // Nulls the bound fields and detaches the click listeners; unbinding a second time would
        // throw.
        unbinder.unbind();
        super.onDestroy();
    }


}
