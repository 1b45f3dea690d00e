/*
 * Shows a centred dialog with a money amount and a description, closed by its tv_know button. The
 * three-argument constructor stores the two strings, and onCreate inflates the layout, binds the
 * views and writes the strings into them. The theme constructor sizes the window to the full width
 * with 50dp side padding.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.ScreenHelper;

public class PayBountyNotifyDialog extends Dialog {

    private String money;
    private String messageDesc;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_know)
    TextView mTvKnow;

    public PayBountyNotifyDialog(Context context, String money, String messageDesc) {
        this(context, R.style.DefaultDialog);
        // Stored after the window setup and applied only in onCreate, which runs when the dialog
        // is first shown.
        this.money = money;
        this.messageDesc = messageDesc;
    }

    public PayBountyNotifyDialog(Context context, int themeResId) {
        super(context, themeResId);
        //设置对话框靠左、右时距离屏幕边框的距离
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // With the width set to MATCH_PARENT below, this padding leaves a 50dp gap on each side of
        // the content.
        window.getDecorView().setPadding(ScreenHelper.dip2px(context, 50), 0,
                ScreenHelper.dip2px(context, 50), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pay_bounty_dialog);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // content.
        ButterKnife.bind(this);
        mTvMoney.setText(money);
        mTvDesc.setText(messageDesc);
    }

    /**
     * Called through the generated binder's click listener on tv_know.
     */
    @OnClick(R.id.tv_know)
    public void onViewClicked() {
        dismiss();
    }
}
