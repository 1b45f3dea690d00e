/*
 * Shows the filled entrust before payment and lets the user go back to change it. onCreate reads
 * the same two extras as PayEntrustWillingMoneyActivity and writes each condition through
 * ReleaseEntrustActivity's text helpers. Changing a condition finishes with RESULT_OK and the step
 * to reopen. Paying or skipping publishes through PublishedSubscriber, which stores the order in
 * mOrder and then opens the pay chooser or the entrust list. Payment and the amount reuse
 * PayEntrustWillingMoneyActivity's static helpers, and a confirmed payment opens the red bag,
 * whose dismissal leads to the entrust list.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.EntrustOrderResult;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.model.ResultDataWithUrlModel;
import com.taldetor.zdzf.ui.BaseWithPayActivity;
import com.taldetor.zdzf.ui.widget.RedBagDialog;
import com.taldetor.zdzf.util.ScreenHelper;

/**
 * 支付意向金: the entrust as filled, each condition open to change on its step of
 * {@link ReleaseEntrustActivity} (or all of them again), and its intention money. Going to pay
 * publishes the entrust and pays by WeChat or Alipay; only a payment the server confirms counts,
 * and then a red bag opens. Skipping publishes it without paying.
 */
public class PayEntrustWillingMoneyAndChangeConditionActivity extends BaseWithPayActivity {

    TextView mTxtBuildName;
    LinearLayout mLinearExpectedBuild;
    LinearLayout mLinearExpectedArea;
    ImageView mImgReleaseBanner;
    RelativeLayout mRelaGoPay;
    RelativeLayout mRelaSkip;
    TextView mExpectedAreaTxt;
    TextView mHouseTypeTxt;
    TextView mBuiltAreaTxt;
    TextView mPurchaseBudgetTxt;
    TextView mAgencyFeeTxt;
    TextView mTvFreeAgent;
    TextView mTxtNeedHouse;
    TextView mTvEventTips;
    TextView mTvCashTips;
    LinearLayout mLinearNeedHouse;
    View statusBar;

    ReleaseBean mReleaseBean;
    ReleaseResult mReleaseResult;
    EntrustOrderResult mOrder;

    public static Intent getCallingIntent(Context context, ReleaseBean bean, ReleaseResult result) {
        Intent intent = new Intent(context, PayEntrustWillingMoneyAndChangeConditionActivity.class);
        intent.putExtra(ReleaseEntrustActivity.EXTRA_RELEASE_BEAN, bean);
        intent.putExtra(ReleaseEntrustActivity.EXTRA_RELEASE_RESULT, result);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_entrust_willing_money_and_change_condition);
        ButterKnife.bind(this);
        // Sizes the spacer view to the real status bar height.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        mReleaseBean = (ReleaseBean) getIntent().getSerializableExtra(ReleaseEntrustActivity.EXTRA_RELEASE_BEAN);
        mReleaseResult = (ReleaseResult) getIntent().getSerializableExtra(ReleaseEntrustActivity.EXTRA_RELEASE_RESULT);
        // Type "4" is shown as 求租 and any other type as 求购; showRedBag makes the same test to pick
        // the subsidy.
        boolean rent = "4".equals(mReleaseBean.getType());
        mTxtNeedHouse.setText(rent ? "求租" : "求购");
        // The build row shows only when a build was selected and its name is not empty.
        boolean build = mReleaseBean.isSelectedBuild() && !TextUtils.isEmpty(mReleaseBean.getBuildName());
        mLinearExpectedBuild.setVisibility(build ? View.VISIBLE : View.GONE);
        mTxtBuildName.setText(build ? mReleaseBean.getBuildName() : "");
        // The area row hides only when the region name is empty and the build row shows. For
        // example, a selected build with an empty region name hides it, while an empty region name
        // with no build keeps it.
        mLinearExpectedArea.setVisibility(TextUtils.isEmpty(mReleaseBean.getReg_name()) && build ? View.GONE : View.VISIBLE);
        mExpectedAreaTxt.setText(ReleaseEntrustActivity.placeText(mReleaseBean));
        mHouseTypeTxt.setText(ReleaseEntrustActivity.houseTypeText(mReleaseBean));
        mBuiltAreaTxt.setText(ReleaseEntrustActivity.areaText(mReleaseBean));
        mPurchaseBudgetTxt.setText(ReleaseEntrustActivity.budgetText(mReleaseBean));
        mAgencyFeeTxt.setText(ReleaseEntrustActivity.feeText(mReleaseBean));
        // Looks up the sex id in getAllRandom(); a null lookup shows SEX_RANDOM's description.
        String sex = ReleaseBean.SexType.getAllRandom().get(mReleaseBean.getSex_id());
        mTvFreeAgent.setText(sex == null ? ReleaseBean.SexType.SEX_RANDOM.desc : sex);
        String money = PayEntrustWillingMoneyActivity.intentionMoney(mReleaseResult);
        mTvCashTips.setText("意向金" + money + "元，成交后可抵扣佣金，未成交可申请退还");
        mTvEventTips.setText("支付意向金，经纪人优先服务，成交后再领现金红包");
    }

    /** Changes one condition on its step. */
    void onClickedModify(View view) {
        int step;
        // Maps the tapped row to a step of ReleaseEntrustActivity. The build and area rows go to
        // 0, the fee and free-agent rows go to 2, and any other id goes to 1.
        switch (view.getId()) {
            case R.id.linear_expected_build:
            case R.id.linear_expected_area:
                step = 0;
                break;
            case R.id.linear_agency_fee:
            case R.id.linear_free_agent:
                step = 2;
                break;
            default:
                step = 1;
                break;
        }
        backToStep(step);
    }

    /** All the conditions again, from the first step. */
    void onRechoose() {
        backToStep(0);
    }

    void onBack() {
        finish();
    }

    private void backToStep(int step) {
        // The caller gets RESULT_OK with the step to reopen, which is 0, 1 or 2 here;
        // toEntrustList uses the same key with -1.
        setResult(RESULT_OK, new Intent().putExtra(ReleaseEntrustActivity.EXTRA_STEP, step));
        finish();
    }

    /** Go to pay: publish the entrust first, once. */
    void onClick() {
        // Already published by an earlier tap, so only the chooser opens and the entrust is not
        // published again.
        if (mOrder != null) {
            PayEntrustWillingMoneyActivity.choosePayWay(this, mRelaGoPay, this::createOrder);
            return;
        }
        showProgressBar();
        ReleaseEntrustActivity.publish(mReleaseBean, true)
                .compose(this.<ResultDataWithUrlModel<EntrustOrderResult>>bindToLifecycle())
                .subscribe(new PublishedSubscriber(this, true));
    }

    void createOrder(String payType) {
        PayEntrustWillingMoneyActivity.payOrder(this, mOrder, mReleaseBean.getType(),
                PayEntrustWillingMoneyActivity.intentionMoney(mReleaseResult), payType,
                PayEntrustWillingMoneyActivity.PAY_SOURCE_WILLING_MONEY);
    }

    /** Skip: the entrust is published without intention money. */
    void onSkipPay() {
        if (mOrder != null) {
            toEntrustList();
            return;
        }
        showProgressBar();
        ReleaseEntrustActivity.publish(mReleaseBean, false)
                .compose(this.<ResultDataWithUrlModel<EntrustOrderResult>>bindToLifecycle())
                .subscribe(new PublishedSubscriber(this, false));
    }

    /**
     * Shared result handler for both publishing paths. It writes mOrder on the activity directly,
     * so a later tap on either button finds the published order.
     */
    static class PublishedSubscriber extends DefaultSubscriber<ResultDataWithUrlModel<EntrustOrderResult>> {
        private final PayEntrustWillingMoneyAndChangeConditionActivity activity;
        private final boolean pay;

        PublishedSubscriber(PayEntrustWillingMoneyAndChangeConditionActivity activity, boolean pay) {
            this.activity = activity;
            this.pay = pay;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(ResultDataWithUrlModel<EntrustOrderResult> result) {
            activity.dismissProgressBar();
            // The order is stored before either branch continues, so later taps on pay or skip
            // skip publishing.
            activity.mOrder = result.getData();
            if (pay) {
                PayEntrustWillingMoneyActivity.choosePayWay(activity, activity.mRelaGoPay, activity::createOrder);
            } else {
                activity.toEntrustList();
            }
        }
    }

    /** Paid: the red bag opens, then the user goes to his entrusts. */
    @Override
    protected void onPaySuccess() {
        showRedBag();
    }

    void showRedBag() {
        RedBagDialog redBagDialog = new RedBagDialog(this);
        // The dismiss listener sends the user to the entrust list, so closing the red bag is what
        // leaves this page.
        redBagDialog.setOnSelectListener(new ChangeConditionRedBagListener(this, redBagDialog));
        redBagDialog.setOnDismissListener(dialog -> toEntrustList());
        redBagDialog.create();
        // The amount is the rent broker subsidy for type "4" and the buy broker subsidy otherwise;
        // a null result or an empty subsidy shows "0".
        String money = mReleaseResult == null ? null
                : "4".equals(mReleaseBean.getType()) ? mReleaseResult.getRentBrokerSubsidy() : mReleaseResult.getBuyBrokerSubsidy();
        redBagDialog.setTipsType("意向金支付成功")
                .setRed_Bag_Type("成交红包")
                .setMoney(TextUtils.isEmpty(money) ? "0" : money)
                .setRed_Bag_Center_Tips("成交后红包将发放到您的账户");
        // Posting to a Handler on this thread runs the runnable that ChangeConditionRedBagShower
        // builds after the current work finishes, not inside onPaySuccess itself.
        new Handler().post(ChangeConditionRedBagShower.create(redBagDialog));
    }

    static void showRedBagDialog(RedBagDialog redBagDialog) {
        redBagDialog.show();
    }

    /**
     * The same exit as PayEntrustWillingMoneyActivity. The returned step -1 differs from the 0 to
     * 2 that backToStep returns.
     */
    void toEntrustList() {
        ReleaseEntrustActivity.jumpToEntrustList(this);
        setResult(RESULT_OK, new Intent().putExtra(ReleaseEntrustActivity.EXTRA_STEP, -1));
        finish();
    }
}
