/*
 * Builds a combined repayment table from intent extras. schedule computes the commercial and fund
 * loans separately, with the same month count and method. onCreate adds the two month by month
 * into rows, and RowsAdapter renders one text line per month.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;

import java.util.Locale;

/**
 * The month-by-month repayment table of a mortgage (opened by MortgageDuesActivity): each month's
 * payment, principal, interest and what is left, for the commercial and fund loans together.
 */
public class RepaymentInfo extends BaseActivity {

    /**
     * Keys read in onCreate. A missing months extra gives an empty table; a missing loan or rate
     * reads as 0.
     */
    static final String EXTRA_BUSINESS_LOAN = "business_loan";
    static final String EXTRA_FUND_LOAN = "fund_loan";
    static final String EXTRA_BUSINESS_RATE = "business_rate";
    static final String EXTRA_FUND_RATE = "fund_rate";
    static final String EXTRA_MONTHS = "months";
    static final String EXTRA_EQUAL_PRINCIPAL = "equal_principal";

    ListView mLvRepaymentInfo;

    /** Rows: payment, principal, interest, left. */
    double[][] rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_info);
        ButterKnife.bind(this);
        int months = getIntent().getIntExtra(EXTRA_MONTHS, 0);
        boolean equalPrincipal = getIntent().getBooleanExtra(EXTRA_EQUAL_PRINCIPAL, false);
        // Each schedule has at least months rows, so indexing by i below months stays in range
        // even when one loan is zero.
        double[][] b = schedule(getIntent().getDoubleExtra(EXTRA_BUSINESS_LOAN, 0),
                getIntent().getDoubleExtra(EXTRA_BUSINESS_RATE, 0), months, equalPrincipal);
        double[][] f = schedule(getIntent().getDoubleExtra(EXTRA_FUND_LOAN, 0),
                getIntent().getDoubleExtra(EXTRA_FUND_RATE, 0), months, equalPrincipal);
        // Columns are summed, so each combined payment still equals the combined principal plus
        // the combined interest.
        rows = new double[months][4];
        for (int i = 0; i < months; i++) {
            for (int k = 0; k < 4; k++) {
                rows[i][k] = b[i][k] + f[i][k];
            }
        }
        mLvRepaymentInfo.setAdapter(new RowsAdapter());
    }

    /**
     * The monthly rows of a loan at a yearly rate in percent: equal payments
     * (loan·r·(1+r)^n / ((1+r)^n − 1)) or equal principal (loan/n plus the interest on what is left).
     */
    static double[][] schedule(double loan, double yearRatePercent, int months, boolean equalPrincipal) {
        // There is always at least one row, so a zero month count still gives an array. A loan or
        // month count of zero or less returns all zeros.
        double[][] out = new double[Math.max(months, 1)][4];
        if (loan <= 0 || months <= 0) {
            return out;
        }
        // Converts the yearly percent to a monthly fraction: 4.9 becomes 0.049/12, about 0.004083.
        double r = yearRatePercent / 100 / 12;
        double left = loan;
        // At a zero rate the annuity formula would divide zero by zero, so the payment falls back
        // to loan/months.
        double payment = r == 0 ? loan / months : loan * r * Math.pow(1 + r, months) / (Math.pow(1 + r, months) - 1);
        for (int i = 0; i < months; i++) {
            double interest = left * r;
            // Equal-principal example: 1200 at 12% over 12 months gives r = 0.01. Month 1 pays 100
            // + 12 = 112 and leaves 1100; month 2 pays 100 + 11 = 111.
            double principal = equalPrincipal ? loan / months : payment - interest;
            left -= principal;
            out[i][0] = principal + interest;
            out[i][1] = principal;
            out[i][2] = interest;
            // Clamped at zero so floating-point leftovers never show a negative balance.
            out[i][3] = Math.max(left, 0);
        }
        return out;
    }

    class RowsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.length;
        }

        @Override
        public Object getItem(int position) {
            return rows[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when one is given; the item layout's root must be a TextView or
            // the cast fails.
            TextView text = convertView == null
                    ? (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_service_zone, parent, false)
                    : (TextView) convertView;
            double[] row = rows[position];
            // Locale.US keeps a dot as the decimal separator; periods are numbered from 1.
            text.setText(String.format(Locale.US, "第%d期  月供%.2f  本金%.2f  利息%.2f  剩余%.2f",
                    position + 1, row[0], row[1], row[2], row[3]));
            return text;
        }
    }
}
