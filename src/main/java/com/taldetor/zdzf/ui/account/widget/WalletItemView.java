/*
 * A LinearLayout that fills itself from view_wallet_item_layout and shows an amount, its unit and
 * a description, with clicks routed to an inner RelativeLayout. Every constructor ends in init, so
 * the child views are bound before any setter can run.
 */
package com.taldetor.zdzf.ui.account.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class WalletItemView extends LinearLayout {

    @BindView(R.id.textMoney)
    TextView textMoney;
    @BindView(R.id.textDesc)
    TextView textDesc;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;

    public WalletItemView(Context context) {
        this(context, null);
    }

    public WalletItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WalletItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot set to true, the layout's children are added to this view and the
        // returned view is this, so binding it fills this object's own fields.
        View view = LayoutInflater.from(context).inflate(R.layout.view_wallet_item_layout, this, true);
        ButterKnife.bind(view);
    }

    public void setContent(String money, String unit, String desc) {
        mTvUnit.setText(unit);
        textMoney.setText(money);
        textDesc.setText(desc);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes to the inner layout, not to this LinearLayout, so it fires only for
        // touches within that layout's bounds.
        layout.setOnClickListener(l);
    }

}
