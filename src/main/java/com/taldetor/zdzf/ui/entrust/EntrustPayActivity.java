/*
 * Builds the commission payment screen from the entrust agent passed in the intent. onCreate hides
 * the fee layout and disables the pay button until getPayData returns the fees, and showPayData
 * then fills the rows and enables the button. onClick branches on the online amount: if it is not
 * positive it goes to zeroPay, otherwise the user picks a channel and createOrder gets an order
 * from the server and hands it to weixinPay or aliPay. zeroPay calls the onPaySuccess override
 * directly. payModel is the state the steps share and stays null until the fees arrive.
 */
package com.taldetor.zdzf.ui.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.EntrustPayModel;
import com.taldetor.zdzf.model.PayOrderResult;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseWithPayActivity;
import com.taldetor.zdzf.ui.widget.CustomerPopupWindow;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * Pays the broker's commission (and the bounty it carries) for one recommended house: the fees
 * from the server, then 0-yuan confirmation or a WeChat / Alipay order. A paid entrust goes on to
 * the service evaluation.
 */
public class EntrustPayActivity extends BaseWithPayActivity {

    /**
     * Key of the Serializable EntrustUsersBean that the caller must put in the intent, because
     * getPayData reads the agent's ids immediately.
     */
    public static final String INTENT_PARAMS_AGENT = "intent_params_agent";
    /** Pay channels as the server knows them: 1 WeChat, 2 Alipay. */
    static final String PAY_TYPE_WEIXIN = "1";
    static final String PAY_TYPE_ALIPAY = "2";
    /** The entrust commission as a payment source. */
    static final String PAY_SOURCE_ENTRUST = "3";

    LinearLayout mPayLayout;
    TextView mTvBrokerage;
    TextView mTvPrice;
    LinearLayout mLlcoupon;
    TextView mTvCouponPrice;
    LinearLayout mLlReward;
    TextView mTvRewardPrice;
    LinearLayout mLlRedbag;
    TextView mTvRedbagPrice;
    TextView mTvOnlinPrice;
    TextView mTvEarnestMoney;
    RelativeLayout mRlPayEarnestMoney;
    TextView mTvOfflinePrice;
    RelativeLayout mRlOfflinePrice;
    Button mBtnPay;

    /**
     * Read on every server call for the push log and recommendation ids, the case type, the vip
     * case id and the fallback city.
     */
    private EntrustListModel.ListBean.EntrustUsersBean agent;
    /**
     * Read from the "isFromIm" extra, defaulting to false; when true, a successful payment skips
     * the service evaluation screen.
     */
    private boolean isFromIm;
    /**
     * Null until the fee request succeeds; onClick returns early while it is null, which also
     * covers a failed load.
     */
    EntrustPayModel payModel;
    /**
     * Kept in a field so the lambdas built in choosePayWay can dismiss the window they belong to.
     */
    private CustomerPopupWindow payWayPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_pay);
        ButterKnife.bind(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("支付佣金");
        agent = (EntrustListModel.ListBean.EntrustUsersBean) getIntent().getSerializableExtra(INTENT_PARAMS_AGENT);
        isFromIm = getIntent().getBooleanExtra("isFromIm", false);
        // Hidden and disabled until showPayData runs, so nothing can be paid before the fees are
        // known.
        mPayLayout.setVisibility(View.GONE);
        mBtnPay.setEnabled(false);
        getPayData();
    }

    private void getPayData() {
        showProgressBar();
        PublishdoneRepository.getInstance().getPayData(agent.getPushLogId(), agent.getRecomInfoId())
                .compose(this.<EntrustPayModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustPayModel>() {
                    // The progress bar is hidden on completion rather than in onNext, so it stays
                    // up while showPayData fills the views.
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
                    public void onNext(EntrustPayModel model) {
                        super.onNext(model);
                        showPayData(model);
                    }
                });
    }

    void showPayData(EntrustPayModel model) {
        payModel = model;
        mPayLayout.setVisibility(View.VISIBLE);
        mBtnPay.setEnabled(true);
        // A null or empty broker amount shows as ￥0.
        mTvBrokerage.setText("￥" + nullToZero(model.getBrokerMoney()));
        String price = nullToZero(model.getHouseMoney());
        String priceUnit = model.getPriceUnit() == null ? "" : model.getPriceUnit();
        // Case types 2 and 4 use the lease price text, and every other value, including null, uses
        // the sale text. The unit, empty when null, is appended after the formatted string.
        if ("2".equals(agent.getCaseType()) || "4".equals(agent.getCaseType())) {
            mTvPrice.setText(getString(R.string.entrust_pay_lease_price, price) + priceUnit);
        } else {
            mTvPrice.setText(getString(R.string.entrust_pay_sale_price, price) + priceUnit);
        }
        // The coupon and red packet rows are shown as deductions and the broker subsidy as an
        // addition. Each row is hidden unless its amount parses to more than zero, so "5" shows as
        // -5元, while "0", unparsable text or null hide the row.
        showMoney(mLlcoupon, mTvCouponPrice, model.getPrizeRedMoney(), "-");
        showMoney(mLlReward, mTvRewardPrice, model.getBrokerBuTieMoney(), "+");
        showMoney(mLlRedbag, mTvRedbagPrice, model.getRedMoney(), "-");
        mTvOnlinPrice.setText("￥" + nullToZero(model.getOnlinePayMoney()));
        // Uses the raw string rather than nullToZero, since positive already rules out empty
        // values.
        if (positive(model.getSupplementaryMoney())) {
            mRlPayEarnestMoney.setVisibility(View.VISIBLE);
            mTvEarnestMoney.setText("-" + model.getSupplementaryMoney() + "元");
        } else {
            mRlPayEarnestMoney.setVisibility(View.GONE);
        }
        if (positive(model.getOfflinePayMoney())) {
            mRlOfflinePrice.setVisibility(View.VISIBLE);
            mTvOfflinePrice.setText(model.getOfflinePayMoney() + "元");
        } else {
            mRlOfflinePrice.setVisibility(View.GONE);
        }
        // The label uses the same test as onClick, so the 确认完成 label always leads to zeroPay.
        mBtnPay.setText(positive(model.getOnlinePayMoney()) ? "立即支付" : "确认完成");
    }

    private static void showMoney(View row, TextView textView, String money, String sign) {
        if (positive(money)) {
            row.setVisibility(View.VISIBLE);
            textView.setText(sign + money + "元");
        } else {
            row.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the amount as a double, so "12.50" gives true and "0", "-3", empty, null or
     * unparsable text give false. Any bad amount therefore counts as nothing to pay.
     */
    private static boolean positive(String money) {
        if (TextUtils.isEmpty(money)) {
            return false;
        }
        try {
            return Double.parseDouble(money) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Used only for display: "0.00" stays as it is, and only empty or null become "0".
     */
    private static String nullToZero(String money) {
        return TextUtils.isEmpty(money) ? "0" : money;
    }

    /**
     * Nothing left to pay online: the server is told so. Otherwise the user picks WeChat or
     * Alipay and an order is made.
     */
    public void onClick() {
        // Ignores taps that come before the fees have loaded or after the load failed.
        if (payModel == null) {
            return;
        }
        // An online amount of "0", a negative one or an unparsable one all count as zero here and
        // skip order creation.
        if (!positive(payModel.getOnlinePayMoney())) {
            zeroPay();
        } else {
            choosePayWay();
        }
    }

    private void zeroPay() {
        showProgressBar();
        PublishdoneRepository.getInstance().zeroPayData(agent.getPushLogId(), agent.getRecomInfoId(),
                PersonalRepository.getInstance().getUserInfos().getUserId())
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        dismissProgressBar();
                        PromptUtil.showToast(result.getInfo());
                        // A zero payment ends the same way as a paid order, with the same refresh
                        // and evaluation step.
                        onPaySuccess();
                    }
                });
    }

    private void choosePayWay() {
        // Index 0 is WeChat and index 1 is Alipay; createOrder's argument depends on this order
        // when the clicked position is mapped.
        String[] ways = {"微信支付", "支付宝支付"};
        payWayPopupWindow = new CustomerPopupWindow(this, "选择支付方式", ways, -1,
                v -> {
                    if (v.getId() == R.id.pop_cancel) {
                        payWayPopupWindow.dismiss();
                    }
                },
                (parent, view, position, id) -> {
                    payWayPopupWindow.dismiss();
                    // Any position other than 0 maps to Alipay.
                    createOrder(position == 0 ? PAY_TYPE_WEIXIN : PAY_TYPE_ALIPAY);
                });
        payWayPopupWindow.showAtLocation(mBtnPay, Gravity.BOTTOM, 0, 0);
    }

    void createOrder(final String payType) {
        showProgressBar();
        // The current location's city is used first, and the agent's city only when no location is
        // stored.
        String cityId = CommonRepository.getInstance().getCurrentLocate() == null ? agent.getCityId()
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
        String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        // Sends the online amount from the fee response and passes the user id in two positions of
        // the argument list.
        PublishdoneRepository.getInstance().getOrderInfo(agent.getVipCaseId(), agent.getCaseType(), cityId, userId,
                payModel.getOnlinePayMoney(), payType, PAY_SOURCE_ENTRUST, agent.getPushLogId(), agent.getRecomInfoId(), userId)
                .compose(this.<PayOrderResult>bindToLifecycle())
                .subscribe(new DefaultSubscriber<PayOrderResult>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(PayOrderResult order) {
                        dismissProgressBar();
                        // The payType captured from the popup, not anything in the order, decides
                        // which base-class pay method runs. Both methods get the agent's case type
                        // and vip case id.
                        if (PAY_TYPE_WEIXIN.equals(payType)) {
                            weixinPay(order, agent.getCaseType(), agent.getVipCaseId());
                        } else {
                            aliPay(order, agent.getCaseType(), agent.getVipCaseId());
                        }
                    }
                });
    }

    /** Paid: the lists reload, and the user evaluates the service. */
    @Override
    protected void onPaySuccess() {
        // Sent before finishing so receivers of this action can reload.
        sendBroadcast(new Intent("com.taldetor.zdzf.entrust_refresh_action"));
        // When isFromIm is set, the screen only closes, with no evaluation step.
        if (!isFromIm) {
            startActivity(EntrustDetailActivity.getCallToServiceEvaluation(this, agent, true));
        }
        finish();
    }
}
