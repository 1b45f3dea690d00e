/*
 * Loads the balance, checks each typed amount against it, and submits a withdrawal through
 * MyAccountRepository. balance is 0 until getBalance answers. onSingnatureEditChanged enables the
 * button and shows the charge, and allWithdrawal fills in the balance. The reply either opens
 * WithdrawalBindActivity with the server's url or ends the page with RESULT_OK.
 */
package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.MyAccountRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.BalanceModel;
import com.taldetor.zdzf.model.WithdrawDepositModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.WithdrawalBindActivity;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.Locale;

/**
 * Withdraws from the balance to the user's WeChat: the amount (two decimals, at most the
 * balance), the service charge at its rate, "all" fills the whole balance. An account without a
 * bound WeChat is sent to the binding page the server names.
 */
public class WithdrawDepositActivity extends BaseActivity {

    /**
     * Charge fraction applied to the typed amount; at 0.0 the label reads 服务费率0.0% and every
     * charge is 0.00.
     */
    static final double RATE = 0.0;

    TextView mTvServiceChargeRate;
    TextView mTvServiceCharge;
    TextView mTvAllWithdrawal;
    Button mButtonWithdrawDeposit;
    EditText mEditCashWithdrawalAmount;
    ImageView mImgClose;

    /**
     * Stays 0 until getBalance answers, so until then no amount can enable the button.
     */
    double balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_deposit);
        ButterKnife.bind(this);
        // When needLogin returns true, the page closes before any view setup or request.
        if (needLogin()) {
            finish();
            return;
        }
        mTvServiceChargeRate.setText(String.format(Locale.US, "服务费率%.1f%%", RATE * 100));
        // Disabled until an entered amount passes the checks in onSingnatureEditChanged.
        mButtonWithdrawDeposit.setEnabled(false);
        MyAccountRepository.getInstance().getBalance(userId(), "1", "0")
                .compose(this.<BalanceModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<BalanceModel>() {
                    @Override
                    public void onNext(BalanceModel model) {
                        // An empty or unparsable total becomes 0 through parse.
                        balance = parse(model.getTotalMoney());
                        mEditCashWithdrawalAmount.setHint(String.format(Locale.US, "可提现%.2f元", balance));
                    }
                });
    }

    String userId() {
        return PersonalRepository.getInstance().getUserInfos().getUserId();
    }

    /**
     * Returns 0 for null, empty or non-numeric text instead of throwing, so "abc" and "" both
     * count as no amount.
     */
    static double parse(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void onSingnatureEditChanged(CharSequence s) {
        String text = s.toString();
        // Text the two-decimal pattern rejects loses its last character; if the pattern rejects
        // "1.234", the field becomes "1.23".
        if (!text.isEmpty() && !text.matches(getString(R.string.two_decimal_places))) {
            mEditCashWithdrawalAmount.setText(text.substring(0, text.length() - 1));
            mEditCashWithdrawalAmount.setSelection(mEditCashWithdrawalAmount.length());
            return;
        }
        double money = parse(text);
        mImgClose.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        mTvServiceCharge.setText(String.format(Locale.US, "服务费%.2f元", money * RATE));
        // Example with a balance of 50: 20 enables the button, while 0 or 60 does not, and 60 also
        // replaces the charge text with the over-limit message.
        mButtonWithdrawDeposit.setEnabled(money > 0 && money <= balance);
        if (money > balance) {
            mTvServiceCharge.setText("超出可提现金额");
        }
    }

    public void allWithdrawal() {
        // Locale.US keeps a dot as the decimal separator: a balance of 50 fills in "50.00".
        mEditCashWithdrawalAmount.setText(String.format(Locale.US, "%.2f", balance));
        mEditCashWithdrawalAmount.setSelection(mEditCashWithdrawalAmount.length());
    }

    public void clearText() {
        mEditCashWithdrawalAmount.setText("");
    }

    public void withdrawDeposit() {
        // Sent as typed; the button is only enabled after onSingnatureEditChanged accepted this
        // amount.
        final String money = mEditCashWithdrawalAmount.getText().toString();
        showProgressBar();
        // Disabled during the request so repeated taps send no second withdrawal; the error and
        // binding paths turn it back on.
        mButtonWithdrawDeposit.setEnabled(false);
        MyAccountRepository.getInstance().withdrawDeposit(userId(), money)
                .compose(this.<WithdrawDepositModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<WithdrawDepositModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        mButtonWithdrawDeposit.setEnabled(true);
                    }

                    @Override
                    public void onNext(WithdrawDepositModel result) {
                        dismissProgressBar();
                        if (!TextUtils.isEmpty(result.getTipMsg())) {
                            PromptUtil.showToast(result.getTipMsg());
                        }
                        // Applies when getIsBindWx is "0" and the server gave a target: the page
                        // stays open and the button is usable again after binding.
                        if ("0".equals(result.getIsBindWx()) && !TextUtils.isEmpty(result.getSkipModel())) {
                            startActivity(new Intent(WithdrawDepositActivity.this, WithdrawalBindActivity.class)
                                    .putExtra("url", result.getSkipModel()));
                            mButtonWithdrawDeposit.setEnabled(true);
                            return;
                        }
                        // Otherwise RESULT_OK is returned to the starting screen and the page
                        // closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
