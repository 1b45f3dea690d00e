/*
 * Runs the intention-money step after an entrust has been filled in. onCreate reads the
 * ReleaseBean and ReleaseResult extras and writes the amount and broker name into the texts.
 * Paying or skipping each publishes the entrust through ReleaseEntrustActivity.publish, with true
 * or false, and keeps the published order in mOrder so later taps reuse it. choosePayWay and
 * payOrder are static, so the car-pledge and change-condition pages share the chooser and the
 * order request. Every way out goes through toEntrustList, which opens the entrust list and
 * returns RESULT_OK with step -1.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustOrderResult;
import com.taldetor.zdzf.model.PayOrderResult;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.model.ResultDataWithUrlModel;
import com.taldetor.zdzf.ui.BaseWithPayActivity;
import com.taldetor.zdzf.ui.widget.CustomerPopupWindow;
import com.taldetor.zdzf.util.PromptUtil;

import rx.functions.Action1;

/**
 * 支付意向金: the intention money of an entrust given to one broker. Going to pay publishes the
 * entrust (as one to be paid for) and pays its money by WeChat or Alipay; the entrust counts as
 * paid only when the server says the order was paid. Skipping publishes it without.
 */
public class PayEntrustWillingMoneyActivity extends BaseWithPayActivity {

    /**
     * Values passed to payOrder as payType. payOrder compares only against PAY_TYPE_WEIXIN, so any
     * other value is paid with Alipay.
     */
    static final String PAY_TYPE_WEIXIN = "1";
    static final String PAY_TYPE_ALIPAY = "2";
    /** paySource of an entrust's intention money. */
    static final String PAY_SOURCE_WILLING_MONEY = "1";

    ImageView mImgEntrustBannerPayReward;
    TextView mTvPayDesc1;
    TextView mTvPayDesc2;
    TextView mTvPayDesc3;
    TextView mTvPayDesc4;
    TextView mTvEarnestMoneyHint;
    RelativeLayout mRelaGoPay;
    RelativeLayout mRelaSkip;

    /**
     * Read from the intent in onCreate and used there without a null check, so the caller must
     * always pass a bean.
     */
    ReleaseBean mReleaseBean;
    ReleaseResult mReleaseResult;
    /** The entrust once published. */
    EntrustOrderResult mOrder;

    public static Intent getCallingIntent(Context context, ReleaseBean bean, ReleaseResult result) {
        Intent intent = new Intent(context, PayEntrustWillingMoneyActivity.class);
        intent.putExtra(ReleaseEntrustActivity.EXTRA_RELEASE_BEAN, bean);
        intent.putExtra(ReleaseEntrustActivity.EXTRA_RELEASE_RESULT, result);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_entrust_willing_money);
        ButterKnife.bind(this);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        mReleaseBean = (ReleaseBean) getIntent().getSerializableExtra(ReleaseEntrustActivity.EXTRA_RELEASE_BEAN);
        mReleaseResult = (ReleaseResult) getIntent().getSerializableExtra(ReleaseEntrustActivity.EXTRA_RELEASE_RESULT);
        String money = intentionMoney(mReleaseResult);
        // A bean with no agent shows the generic "经纪人"; otherwise it shows the agent's user name.
        String agent = mReleaseBean.getAgent() == null ? "经纪人" : mReleaseBean.getAgent().getUserName();
        mTvPayDesc1.setText("支付" + money + "元意向金");
        mTvPayDesc2.setText(agent + "将优先为您服务");
        mTvPayDesc3.setText("成交后意向金可抵扣佣金");
        mTvPayDesc4.setText("未成交可申请全额退还");
        mTvEarnestMoneyHint.setText("意向金由平台保管，不支付也可直接发布委托");
    }

    /**
     * The single source of the amount that is shown and paid. A null result or an empty intention
     * money gives "0"; for example, "200" stays "200".
     */
    static String intentionMoney(ReleaseResult result) {
        return result == null || TextUtils.isEmpty(result.getIntentionMoney()) ? "0" : result.getIntentionMoney();
    }

    /** Go to pay: publish the entrust first, once. */
    void onClick() {
        // Already published by an earlier tap, so only the chooser opens again and the entrust is
        // not published a second time.
        if (mOrder != null) {
            choosePayWay(this, mRelaGoPay, this::createOrder);
            return;
        }
        // The progress bar stays up until publishing ends; both onError and onNext dismiss it.
        showProgressBar();
        // The composed lifecycle binding ends the subscription at the matching lifecycle event, so
        // its callbacks stop reaching a page that has gone away.
        ReleaseEntrustActivity.publish(mReleaseBean, true)
                .compose(this.<ResultDataWithUrlModel<EntrustOrderResult>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithUrlModel<EntrustOrderResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithUrlModel<EntrustOrderResult> result) {
                        dismissProgressBar();
                        // The order is stored before the chooser opens, so cancelling the chooser
                        // and tapping again skips publishing.
                        mOrder = result.getData();
                        choosePayWay(PayEntrustWillingMoneyActivity.this, mRelaGoPay, PayEntrustWillingMoneyActivity.this::createOrder);
                    }
                });
    }

    /** WeChat or Alipay. */
    static void choosePayWay(BaseWithPayActivity activity, View anchor, Action1<String> onChosen) {
        String[] ways = {"微信支付", "支付宝支付"};
        // A one-element array lets the listeners below reach the window they are passed into,
        // because a captured local must be effectively final and the window does not exist yet
        // when the lambdas are built.
        CustomerPopupWindow[] window = new CustomerPopupWindow[1];
        window[0] = new CustomerPopupWindow(activity, "选择支付方式", ways, -1,
                v -> {
                    // Only the cancel button closes the window from this listener; other clicks
                    // routed here do nothing.
                    if (v.getId() == R.id.pop_cancel) {
                        window[0].dismiss();
                    }
                },
                (parent, view, position, id) -> {
                    // The window closes before the callback runs. Position 0 maps to WeChat and
                    // every other position maps to Alipay, matching the order of the ways array.
                    window[0].dismiss();
                    onChosen.call(position == 0 ? PAY_TYPE_WEIXIN : PAY_TYPE_ALIPAY);
                });
        window[0].showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Pays the intention money with paySource "1", using the bean's type as the case type and the
     * same amount the page shows.
     */
    void createOrder(String payType) {
        payOrder(this, mOrder, mReleaseBean.getType(), intentionMoney(mReleaseResult), payType, PAY_SOURCE_WILLING_MONEY);
    }

    /** Makes the pay order of the entrust's money and hands it to WeChat or Alipay. */
    static void payOrder(BaseWithPayActivity activity, EntrustOrderResult order, String caseType, String money,
                         String payType, String paySource) {
        activity.showProgressBar();
        // With no current location the city id is sent as "".
        String cityId = CommonRepository.getInstance().getCurrentLocate() == null ? ""
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
        // Needs the user info to be present, since getUserInfos() is dereferenced without a check.
        String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        // When the order's pay UUID is null or empty, the user id is sent in its place.
        PublishdoneRepository.getInstance().getOrderInfo(order.getEntrustId(), caseType, cityId, userId, money, payType,
                paySource, null, null, TextUtils.isEmpty(order.getPayUUId()) ? userId : order.getPayUUId())
                .compose(activity.<PayOrderResult>bindToLifecycle())
                .subscribe(new DefaultSubscriber<PayOrderResult>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.dismissProgressBar();
                    }

                    @Override
                    public void onNext(PayOrderResult payOrder) {
                        activity.dismissProgressBar();
                        // Only the order request happens here. Any payType other than
                        // PAY_TYPE_WEIXIN, null included, goes to aliPay, and a confirmed result
                        // comes back later through onPaySuccess.
                        if (PAY_TYPE_WEIXIN.equals(payType)) {
                            activity.weixinPay(payOrder, caseType, order.getEntrustId());
                        } else {
                            activity.aliPay(payOrder, caseType, order.getEntrustId());
                        }
                    }
                });
    }

    /** Skip: the entrust is published without intention money. */
    void onSkipPay() {
        // Already published, possibly as an entrust to be paid for by an earlier pay tap, so
        // skipping just leaves and nothing is published again.
        if (mOrder != null) {
            toEntrustList();
            return;
        }
        showProgressBar();
        // Differs from onClick only in the false flag and in leaving straight after publishing
        // instead of opening the chooser.
        ReleaseEntrustActivity.publish(mReleaseBean, false)
                .compose(this.<ResultDataWithUrlModel<EntrustOrderResult>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithUrlModel<EntrustOrderResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithUrlModel<EntrustOrderResult> result) {
                        dismissProgressBar();
                        mOrder = result.getData();
                        toEntrustList();
                    }
                });
    }

    @Override
    protected void onPaySuccess() {
        // Called by the base pay activity once a payment is confirmed; this page shows a toast and
        // then takes the common exit.
        PromptUtil.showToast("意向金支付成功");
        toEntrustList();
    }

    /**
     * The single exit after publishing. The entrust list opens, the caller receives RESULT_OK with
     * EXTRA_STEP -1, and this page finishes.
     */
    void toEntrustList() {
        ReleaseEntrustActivity.jumpToEntrustList(this);
        setResult(RESULT_OK, new Intent().putExtra(ReleaseEntrustActivity.EXTRA_STEP, -1));
        finish();
    }
}
