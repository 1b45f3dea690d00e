/*
 * Computes mortgage figures on screen. Pick lists set proportion, years and rateFactor, and the
 * loan-type radio group decides through showLoanType which inputs are shown. calculate() turns the
 * inputs, typed in units of 10,000 yuan, into a commercial and a fund loan, gets a month-by-month
 * table for each from RepaymentInfo.schedule and sums their column 0 into the first payment, its
 * decrease and the total. It keeps the loans and sets calculated so the repayment row can pass the
 * same inputs to RepaymentInfo.
 */
package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.Locale;

/**
 * The mortgage calculator (menu action com.taldetor.zdzf.MORTGAGE): a commercial, a provident
 * fund or a combined loan, from the house price and the down-payment share (or the loan amounts),
 * over a number of years, at equal monthly payments (等额本息) or equal principal (等额本金).
 * Shows the loan, the (first) monthly payment, its monthly decrease, the total paid and the
 * interest; the repayment row opens the month-by-month table (RepaymentInfo).
 */
public class MortgageDuesActivity extends BaseActivity {

    /** Base yearly rates: commercial 4.9%, provident fund 3.25%. */
    static final double BUSINESS_RATE = 4.9;
    static final double FUND_RATE = 3.25;
    /**
     * Index w means w + 2 tenths paid down, so "3成" at index 1 gives proportion 3 and a loan of
     * 70% of the price.
     */
    static final String[] PROPORTIONS = {"2成", "3成", "4成", "5成", "6成", "7成"};
    /**
     * Index w means (w + 1) * 5 years, so index 3 gives 20.
     */
    static final String[] YEARS = {"5年", "10年", "15年", "20年", "25年", "30年"};
    static final String[] RATE_TIMES = {"基准利率", "基准利率9折", "基准利率1.1倍", "基准利率1.2倍"};
    /**
     * Parallel to RATE_TIMES; the factor scales only the commercial rate, while the fund rate is
     * always FUND_RATE.
     */
    static final double[] RATE_FACTORS = {1.0, 0.9, 1.1, 1.2};

    RadioGroup mRadgropPrincipalPrincipalLayout;
    RadioGroup mRadgroupLoanLayout;
    TextView mTvMoneyProportionContent;
    TextView mTvLifeUnitContent;
    LinearLayout mLinerInterestTotalLayout;
    EditText mExtHouseMoneyContent;
    EditText mExtMoneyTotalContent;
    TextView mExtBusinessInterestContent;
    TextView mTvMoneyContent;
    TextView mTvMonthPlayContent;
    TextView mTvMonthPlay;
    TextView mTvAccumulationUnit;
    TextView mTvMonthDexlineContent;
    TextView mTvToMonthPlayTotalContent;
    TextView mTvInterestTotalContent;
    LinearLayout mLinearRepaymentLayout;
    RadioButton mRadbtnAccumulationFund;
    RadioButton mRadbtnInterest;
    LinearLayout mLinearFullInterest;
    RelativeLayout mRealBusinessInterest;
    View mViewBusinessInterest;
    RelativeLayout mRelaAccumulationFundLayout;
    View mViewAccumulationFund;
    RelativeLayout mRealBusiness;
    EditText mExtBusinessContent;
    View mRealBusinessView;
    RelativeLayout mRelaAccumulation;
    EditText mExtAccumulationContent;
    View mRelaAccumulationView;

    /**
     * Down payment in tenths of the house price (3 means 30%); the default years of 20 match the
     * "20年" entry.
     */
    int proportion = 3;
    int years = 20;
    double rateFactor = 1.0;
    /** The last calculation, for the table: loans in yuan, months, equal principal. */
    double businessLoan;
    double fundLoan;
    /**
     * False until a calculation gets past the empty-loan check; the repayment row does nothing
     * before then.
     */
    boolean calculated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage_dues);
        ButterKnife.bind(this);
        mTvMoneyProportionContent.setText(proportion + "成");
        mTvLifeUnitContent.setText(years + "年");
        mExtBusinessInterestContent.setText(RATE_TIMES[0]);
        // The input layout follows each change of loan type at once.
        mRadgroupLoanLayout.setOnCheckedChangeListener((g, id) -> showLoanType());
        showLoanType();
        // The table row stays hidden until a calculation has filled the fields it passes on.
        mLinearRepaymentLayout.setVisibility(View.GONE);
    }

    /** 0 commercial, 1 provident fund, 2 combined. */
    int loanType() {
        int id = mRadgroupLoanLayout.getCheckedRadioButtonId();
        // Any other checked id, including none, counts as commercial.
        return id == R.id.radbtn_accumulation_fund ? 1 : id == R.id.radbtn_interest ? 2 : 0;
    }

    boolean equalPrincipal() {
        return mRadgropPrincipalPrincipalLayout.getCheckedRadioButtonId() == R.id.rb_equal_principal;
    }

    void showLoanType() {
        int type = loanType();
        // A combined loan shows the two separate amount fields and disables the price and total
        // fields, since calculate() then reads only the separate amounts; type 1 hides the
        // commercial rate row and type 0 hides the fund row.
        boolean combined = type == 2;
        mRealBusiness.setVisibility(combined ? View.VISIBLE : View.GONE);
        mRealBusinessView.setVisibility(combined ? View.VISIBLE : View.GONE);
        mRelaAccumulation.setVisibility(combined ? View.VISIBLE : View.GONE);
        mRelaAccumulationView.setVisibility(combined ? View.VISIBLE : View.GONE);
        mRealBusinessInterest.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        mViewBusinessInterest.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        mRelaAccumulationFundLayout.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mViewAccumulationFund.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mExtHouseMoneyContent.setEnabled(!combined);
        mExtMoneyTotalContent.setEnabled(!combined);
    }

    public void proportionClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_money_proportion_content) {
            new AlertDialog.Builder(this).setItems(PROPORTIONS, (d, w) -> {
                // Stores tenths paid down: index 0 ("2成") gives 2.
                proportion = w + 2;
                mTvMoneyProportionContent.setText(PROPORTIONS[w]);
            }).show();
        } else if (id == R.id.tv_life_unit_content) {
            new AlertDialog.Builder(this).setItems(YEARS, (d, w) -> {
                years = (w + 1) * 5;
                mTvLifeUnitContent.setText(YEARS[w]);
            }).show();
        } else if (id == R.id.ext_business_interest_content) {
            new AlertDialog.Builder(this).setItems(RATE_TIMES, (d, w) -> {
                rateFactor = RATE_FACTORS[w];
                mExtBusinessInterestContent.setText(RATE_TIMES[w]);
            }).show();
        } else if (id == R.id.linear_repayment_layout) {
            if (calculated) {
                // The commercial rate is passed already scaled by rateFactor and the term in
                // months, the same inputs calculate() used.
                startActivity(new Intent(this, RepaymentInfo.class)
                        .putExtra(RepaymentInfo.EXTRA_BUSINESS_LOAN, businessLoan)
                        .putExtra(RepaymentInfo.EXTRA_FUND_LOAN, fundLoan)
                        .putExtra(RepaymentInfo.EXTRA_BUSINESS_RATE, BUSINESS_RATE * rateFactor)
                        .putExtra(RepaymentInfo.EXTRA_FUND_RATE, FUND_RATE)
                        .putExtra(RepaymentInfo.EXTRA_MONTHS, years * 12)
                        .putExtra(RepaymentInfo.EXTRA_EQUAL_PRINCIPAL, equalPrincipal()));
            }
        } else if (id == R.id.btn_calculate) {
            calculate();
        }
    }

    /**
     * Empty or unparsable text counts as 0, so calculate() sees "no amount" rather than throwing.
     */
    static double number(EditText edit) {
        String s = edit.getText().toString().trim();
        try {
            return TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    void calculate() {
        int type = loanType();
        if (type == 2) {
            // Fields are in ten-thousands of yuan; a combined loan uses only its two amount
            // fields.
            businessLoan = number(mExtBusinessContent) * 10000;
            fundLoan = number(mExtAccumulationContent) * 10000;
        } else {
            // A typed loan total wins; only when it is 0 or less is the loan derived from the
            // price.
            double loan = number(mExtMoneyTotalContent) * 10000;
            if (loan <= 0) {
                // Example: price 100 (万) and proportion 3 give 100 * 10000 * 7 / 10 = 700000 yuan,
                // written back as "70.00".
                loan = number(mExtHouseMoneyContent) * 10000 * (10 - proportion) / 10.0;
                if (loan > 0) {
                    mExtMoneyTotalContent.setText(format(loan / 10000));
                }
            }
            // A single type puts the whole loan on one side and 0 on the other.
            businessLoan = type == 0 ? loan : 0;
            fundLoan = type == 1 ? loan : 0;
        }
        // A zero or negative total stops before any schedule is built.
        if (businessLoan + fundLoan <= 0) {
            PromptUtil.showToast("请输入房屋总价或贷款金额");
            return;
        }
        int months = years * 12;
        // Column 0 of each row is read as that month's payment, and the loop below reads months
        // rows from each table.
        double[][] b = RepaymentInfo.schedule(businessLoan, BUSINESS_RATE * rateFactor, months, equalPrincipal());
        double[][] f = RepaymentInfo.schedule(fundLoan, FUND_RATE, months, equalPrincipal());
        double first = b[0][0] + f[0][0];
        double total = 0;
        for (int i = 0; i < months; i++) {
            total += b[i][0] + f[i][0];
        }
        // The drop from month 1 to month 2; it is shown only for equal principal, where payments
        // fall each month.
        double decline = months > 1 ? first - (b[1][0] + f[1][0]) : 0;
        calculated = true;
        mTvMoneyContent.setText(format((businessLoan + fundLoan) / 10000) + "万");
        mTvMonthPlay.setText(equalPrincipal() ? "首月月供" : "每月月供");
        mTvMonthPlayContent.setText(format(first));
        mTvAccumulationUnit.setText("元");
        mLinearFullInterest.setVisibility(equalPrincipal() ? View.VISIBLE : View.GONE);
        mTvMonthDexlineContent.setText(format(decline) + "元");
        mTvToMonthPlayTotalContent.setText(format(total / 10000) + "万");
        // Interest is everything paid minus the two principals, shown in 万.
        mTvInterestTotalContent.setText(format((total - businessLoan - fundLoan) / 10000) + "万");
        mLinerInterestTotalLayout.setVisibility(View.VISIBLE);
        mLinearRepaymentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Two decimals; Locale.US keeps "." as the decimal point.
     */
    static String format(double v) {
        return String.format(Locale.US, "%.2f", v);
    }
}
