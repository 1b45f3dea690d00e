/*
 * Collects a car's cash pledge for one case. onCreate reads the case id, type and amount from the
 * extras that getCallingIntent puts in. The go-to-pay handler opens the shared WeChat or Alipay
 * chooser of PayEntrustWillingMoneyActivity, and its static payOrder creates the order with
 * paySource "4". A confirmed payment arrives through onPaySuccess from the base pay activity,
 * which shows a toast, sets RESULT_OK and closes the page.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.EntrustOrderResult;
import com.taldetor.zdzf.ui.BaseWithPayActivity;
import com.taldetor.zdzf.util.PromptUtil;

/**
 * 专车看房押金: the cash pledge for a free car to go and see the houses of an entrust (caseId,
 * caseType), paid by WeChat or Alipay; it counts only when the server says the order was paid,
 * and then the page closes with RESULT_OK.
 */
public class PayDidiCashPledgeActivity extends BaseWithPayActivity {

    public static final String EXTRA_CASE_ID = "caseId";
    public static final String EXTRA_CASE_TYPE = "caseType";
    public static final String EXTRA_MONEY = "money";
    /** paySource of a car's cash pledge. */
    static final String PAY_SOURCE_CASH_PLEDGE = "4";

    ImageView mImgTakeBannerPayReward;
    TextView mTvFreeCarDesc1;
    TextView mTvFreeCarDesc2;
    RelativeLayout mRelaGoPay;

    String caseId;
    String caseType;
    String money;

    /**
     * Builds the intent whose three string extras onCreate reads back; any of them may be null.
     */
    public static Intent getCallingIntent(Context context, String caseId, String caseType, String money) {
        Intent intent = new Intent(context, PayDidiCashPledgeActivity.class);
        intent.putExtra(EXTRA_CASE_ID, caseId);
        intent.putExtra(EXTRA_CASE_TYPE, caseType);
        intent.putExtra(EXTRA_MONEY, money);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_didi_cash_pledge);
        ButterKnife.bind(this);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        caseId = getIntent().getStringExtra(EXTRA_CASE_ID);
        caseType = getIntent().getStringExtra(EXTRA_CASE_TYPE);
        money = getIntent().getStringExtra(EXTRA_MONEY);
        // An empty or missing amount reads as "0"; for example, money "50" gives
        // "支付50元押金，专车免费接送看房".
        mTvFreeCarDesc1.setText("支付" + (TextUtils.isEmpty(money) ? "0" : money) + "元押金，专车免费接送看房");
        mTvFreeCarDesc2.setText("看房结束后押金原路退还");
    }

    void onClick() {
        // Without a case id there is nothing to pay for, and when needLogin() returns true the tap
        // ends here.
        if (TextUtils.isEmpty(caseId) || needLogin()) {
            return;
        }
        // A fresh order that carries only the case id as its entrust id is all payOrder needs. It
        // reads the entrust id and the pay UUID, and sends the user id in place of an empty UUID.
        EntrustOrderResult order = new EntrustOrderResult();
        order.setEntrustId(caseId);
        PayEntrustWillingMoneyActivity.choosePayWay(this, mRelaGoPay,
                payType -> PayEntrustWillingMoneyActivity.payOrder(this, order, caseType, money, payType, PAY_SOURCE_CASH_PLEDGE));
    }

    /**
     * Runs only after the base pay activity reports a confirmed payment; the caller then receives
     * RESULT_OK with no data.
     */
    @Override
    protected void onPaySuccess() {
        PromptUtil.showToast("押金支付成功");
        setResult(RESULT_OK);
        finish();
    }
}
