/*
 * Shows a centered, full-width dialog that lists the costs of a new-house purchase. onCreate
 * inflates the layout and binds the six text views, after which setInfo writes each amount with
 * the ##0.## pattern. The house price and grand total are shown in units of ten thousand yuan, and
 * the four fees in yuan.
 */
package com.taldetor.zdzf.ui.account.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.NumberHelper;

public class NewHouseTaxesAndDuesDialog extends Dialog {

    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_notarial_fees)
    TextView mTvNotarialFees;
    @BindView(R.id.tv_deed_tax_price)
    TextView mTvDeedTaxPrice;
    @BindView(R.id.tv_entrust_handling_charge)
    TextView mTvEntrustHandlingCharge;
    @BindView(R.id.tv_deal_handling_charge)
    TextView mTvDealHandlingCharge;
    @BindView(R.id.tv_summation_price)
    TextView mTvSummationPrice;

    public NewHouseTaxesAndDuesDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * The private constructor is reachable only through the public one with the DefaultDialog
     * style. Zero decor padding lets the dialog span the full screen width.
     */
    private NewHouseTaxesAndDuesDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_house_taxes_and_dues);
        ButterKnife.bind(this);
    }

    /**
     * 税费信息
     * @param totalPrice          房屋总价（元）
     * @param notarialFees        申请公证费
     * @param deedTax             契税
     * @param entrustHandlingCharge 委托手续费
     * @param dealHandlingCharge    交易手续费
     */
    public void setInfo(Double totalPrice, Double notarialFees, Double deedTax, Double entrustHandlingCharge, Double dealHandlingCharge) {
        // The price is divided by 10000 before formatting, so 1500000.0 becomes 150.0 and is shown
        // with the 万元 suffix. All arguments are Double and get unboxed in arithmetic, so a null
        // one throws NullPointerException, and onCreate must have run first.
        mTvTotalPrice.setText(NumberHelper.formatNumber(String.valueOf(totalPrice / 10000), "##0.##") + "万元");
        mTvNotarialFees.setText(NumberHelper.formatNumber(String.valueOf(notarialFees), "##0.##") + "元");
        mTvDeedTaxPrice.setText(NumberHelper.formatNumber(String.valueOf(deedTax), "##0.##") + "元");
        mTvDealHandlingCharge.setText(NumberHelper.formatNumber(String.valueOf(dealHandlingCharge), "##0.##") + "元");
        mTvEntrustHandlingCharge.setText(NumberHelper.formatNumber(String.valueOf(entrustHandlingCharge), "##0.##") + "元");

        // The total adds the price and all four fees, then divides by 10000. For example, 1500000
        // + 45000 + 200 + 300 + 500 = 1546000, which becomes 154.6 before formatting.
        mTvSummationPrice.setText(NumberHelper.formatNumber(String.valueOf((totalPrice + deedTax + notarialFees + entrustHandlingCharge + dealHandlingCharge) / 10000), "##0.##") + "万元");
    }

}
