/*
 * Shows a sale's total price, three tax amounts and their sum in a centered, full-width dialog.
 * The constructor styles the window, onCreate inflates the layout and binds the five TextViews,
 * and setInfo fills them in. The views are bound only in onCreate, which runs on the dialog's
 * first show, so setInfo needs the dialog to have been shown first; otherwise its fields are still
 * null.
 */
package com.taldetor.zdzf.ui.account.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.NumberHelper;

/**
 * 卖房相关税费
 */
public class SaleHouseTaxesAndDuesDialog extends Dialog {
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_deed_tax_price)
    TextView mTvDeedTaxPrice;
    @BindView(R.id.tv_added_value_tax_price)
    TextView mTvAddedValueTaxPrice;
    @BindView(R.id.tv_individual_income_tax_price)
    TextView mTvIndividualIncomeTaxPrice;
    @BindView(R.id.tv_summation_price)
    TextView mTvSummationPrice;

    public SaleHouseTaxesAndDuesDialog(Context context) {
        // The theme constructor is private, so every instance uses R.style.DefaultDialog.
        this(context, R.style.DefaultDialog);
    }

    private SaleHouseTaxesAndDuesDialog(Context context, int themeResId) {
        super(context, themeResId);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero decor padding together with the MATCH_PARENT width set below lets the content span
        // the whole window width without an inset.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sale_house_taxes_and_dues);
        ButterKnife.bind(this);
    }

    /**
     * 税费信息
     */
    public void setInfo(Double totalPrice, Double deedTaxPrice, Double addedValueTaxPrice, Double individualIncomeTaxPrice) {
        // The total and the sum are divided by 10000 and labeled 万元, while the taxes are shown as
        // they are and labeled 元. For example, a total of 1500000 with taxes of 45000, 0 and 15000
        // gives 150万元, and a sum of 1560000/10000 = 156万元. Every argument is a Double that gets
        // unboxed, in the sum at the latest, so any null throws NullPointerException.
        mTvTotalPrice.setText(NumberHelper.formatNumber(String.valueOf((totalPrice / 10000)), "##0.##") + "万元");
        mTvDeedTaxPrice.setText(NumberHelper.formatNumber(String.valueOf(deedTaxPrice), "##0.##") + "元");
        mTvAddedValueTaxPrice.setText(NumberHelper.formatNumber(String.valueOf(addedValueTaxPrice), "##0.##") + "元");
        mTvIndividualIncomeTaxPrice.setText(NumberHelper.formatNumber(String.valueOf(individualIncomeTaxPrice), "##0.##") + "元");
        mTvSummationPrice.setText(NumberHelper.formatNumber(String.valueOf((totalPrice + deedTaxPrice + addedValueTaxPrice
                + individualIncomeTaxPrice) / 10000), "##0.##") + "万元");
    }

}
