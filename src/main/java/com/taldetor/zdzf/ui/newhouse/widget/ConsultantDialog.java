/*
 * Shows a consultant welcome dialog with the user's nickname, the company, the consultant's name
 * and portrait, and an amount paid. The constructor centers and sizes the window; onCreate
 * inflates the layout, binds the views and fills in the nickname from the personal repository. The
 * public setters fill the remaining views, so they must run after show() or create() has created
 * the dialog, since the fields stay null until onCreate binds them.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.text.DecimalFormat;

public class ConsultantDialog extends Dialog {

    @BindView(R.id.txt_welcome_with_company)
    TextView mTxtWelcomeWithCompany;
    @BindView(R.id.txt_welcome_with_username)
    TextView mTxtWelcomeWithUserName;
    @BindView(R.id.img_consultant_header)
    ImageView mImgConsultantHeader;
    @BindView(R.id.txt_welcome_whit_consultant_name)
    TextView mTxtWelcomeConsultantName;
    @BindView(R.id.txt_pay_money)
    TextView mTxtPayMoney;

    public ConsultantDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public ConsultantDialog(Context context, int themeResId) {
        super(context, themeResId);
        //重设窗口dialog的样式
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Pixel padding of 62 on each side keeps the full-width window off the screen edges.
        window.getDecorView().setPadding(62, 0, 62, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_consultant);
        ButterKnife.bind(this);
        //加载用户名
        mTxtWelcomeWithUserName.setText(getContext().getString(R.string.txt_welcome_user, PersonalRepository.getInstance().getUserInfos().getNickName()));
    }

    @OnClick(R.id.btn_close)
    void onClose() {
        dismiss();
    }

    public void setConsultantName(String name) {
        // A null or empty name leaves the previous text in place.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.txt_consultant_name, name));
        // The orange span starts at character 4 and covers name.length() characters, so it lines
        // up with the name only if the format string puts exactly four characters before it.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange)), 4, name.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtWelcomeConsultantName.setText(spannableString);
    }

    public void setConsultantCompany(String company) {
        mTxtWelcomeWithCompany.setText(getContext().getString(R.string.txt_welcome_to_company, company));
    }

    public void setPayMoney(double money) {
        // Negative amounts are ignored, but zero is shown.
        if (money < 0) {
            return;
        }
        // The pattern prints up to two decimals and appends 元 as literal text: 12.5 gives "12.5元"
        // and 3.0 gives "3元".
        DecimalFormat decimalFormat = new DecimalFormat("#0.##元");
        String payMoneyNumber = decimalFormat.format(money);
        String payMoneyStr = getContext().getString(R.string.txt_uu_pay_money, payMoneyNumber);
        SpannableString spannableString = new SpannableString(payMoneyStr);
        // The span runs from the first occurrence of the formatted number to the end of the
        // string, so any text the template places after the number is also orange.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange)),
                payMoneyStr.indexOf(payMoneyNumber), payMoneyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtPayMoney.setText(spannableString);
    }

    public void setConsultantHeader(String url) {
        // Glide shows the default portrait while loading and also when loading fails.
        Glide.with(getContext()).load(new CustomImageSizeModelFutureStudio(url))
                .placeholder(R.drawable.default_consultant_portrait).error(R.drawable.default_consultant_portrait).into(mImgConsultantHeader);
    }
}
