/*
 * Shows a deduction-voucher offer passed in by the caller and lets the user buy it. onCreate reads
 * the VoucherBean and fills in the price and the description. The tips view opens
 * GettingTipsActivity for a result, and a RESULT_OK from it leads into the same pay() path as the
 * pay button. pay() has NewHouseRepository create an order with the Alipay pay type and passes the
 * returned order to aliPay from BaseWithPayActivity. When that base reports success through
 * onPaySuccess, this screen returns RESULT_OK to its caller and closes.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.model.PayOrderResult;
import com.taldetor.zdzf.ui.BaseWithPayActivity;

/**
 * The gate to the deduction offer: the price to pay for the deduction voucher, its getting tips
 * (a web page, {@link GettingTipsActivity}, whose pay button comes back here) and the pay button,
 * which has the server make the order and pays it with Alipay. Opened with the offer in
 * {@link #EXTRA_VOUCHER}.
 */
public class DeductionGateActivity extends BaseWithPayActivity {

    /**
     * DeductionHousesActivity puts the Serializable VoucherBean under this key when it opens this
     * screen.
     */
    public static final String EXTRA_VOUCHER = "extra_voucher";
    /**
     * This is the only pay type this screen sends to createIntentionMoneyPayOrder.
     */
    static final String PAY_TYPE_ALIPAY = "2";
    static final int REQUEST_TIPS = 1;

    TextView mTvRealPrice;
    TextView mTvTips;

    NewHouseListModel.VoucherBean mVoucher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deduction_gate);
        ButterKnife.bind(this);
        // This is null when the extra is missing; the price and tips then keep their layout text
        // and the tips tap does nothing.
        mVoucher = (NewHouseListModel.VoucherBean) getIntent().getSerializableExtra(EXTRA_VOUCHER);
        if (mVoucher != null) {
            // Works for any price type through string concatenation: a price of 99 shows as 99
            // followed by the yuan character.
            mTvRealPrice.setText(mVoucher.getPrice() + "元");
            if (!TextUtils.isEmpty(mVoucher.getDeductionDesc())) {
                mTvTips.setText(mVoucher.getDeductionDesc());
            }
        }
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tips:
                // A voucher without a URL makes the tap a no-op rather than opening an empty page.
                if (mVoucher != null && !TextUtils.isEmpty(mVoucher.getUrl())) {
                    startActivityForResult(new Intent(this, GettingTipsActivity.class)
                            .putExtra(GettingTipsActivity.EXTRA_URL, mVoucher.getUrl()), REQUEST_TIPS);
                }
                break;
            case R.id.btn_pay:
                pay();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the tips page with RESULT_OK means its pay button was used, so payment
        // starts here without a second tap.
        if (requestCode == REQUEST_TIPS && resultCode == RESULT_OK) {
            pay();
        }
    }

    void pay() {
        // If needLogin() returns true, nothing more happens: no progress bar and no order.
        if (needLogin()) {
            return;
        }
        showProgressBar();
        // bindToLifecycle drops the answer if the screen is destroyed first, so the progress bar
        // and aliPay are not touched on a dead activity.
        NewHouseRepository.getInstance().createIntentionMoneyPayOrder(PAY_TYPE_ALIPAY)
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
                        aliPay(order);
                    }
                });
    }

    @Override
    protected void onPaySuccess() {
        super.onPaySuccess();
        toastShort("抵扣券领取成功");
        // DeductionHousesActivity reloads its list on this RESULT_OK, so the new voucher shows
        // there.
        setResult(RESULT_OK);
        finish();
    }
}
