/*
 * A centred, full-width dialog that tells the user about extra charges: callers fill in an amount
 * and a distance line, and tapping OK tells an optional listener. Views are bound by ButterKnife
 * in onCreate, so the two setters work only once the dialog has been created, for example after
 * show().
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;

import java.text.DecimalFormat;

public class DescriptionOfExpensesDialog extends Dialog {
	@BindView(R.id.txt_pay_more_tips_with_money)
	TextView mTxtPayMoreTipsWithMoney;
	@BindView(R.id.txt_pay_more_tips_with_distance)
	TextView mTxtPayMoreTipsWithDistance;

	public interface OnSelectedOkListener {
		void onSelectedOk();
	}

	private OnSelectedOkListener listener;


	public DescriptionOfExpensesDialog(Context context) {
		this(context, R.style.DefaultDialog);
	}

	/**
	 * Sets the window to match the screen width and wrap its content height, with 50 px of decor
	 * padding on the left and right, so the dialog keeps a small side margin.
	 */
	public DescriptionOfExpensesDialog(Context context, int themeResId) {
		super(context, themeResId);
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);
		window.getDecorView().setPadding(50, 0, 50, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		setCancelable(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_description_of_expenses);

		// Must come after setContentView, since binding looks the views up in the content just
		// set.
		ButterKnife.bind(this);
	}

	public void setPayMoreTipsWithMoney(double overMoney) {
		// A negative amount is ignored and leaves whatever text the field had.
		if (overMoney < 0) {
			return;
		}
		// The pattern keeps at most two decimals and adds the currency suffix: 12.5 becomes
		// "12.5元" and 3.0 becomes "3元".
		DecimalFormat df = new DecimalFormat("#0.##元");
		String overMoneyStr = df.format(overMoney);
		String payMoneyTips = getContext().getString(R.string.txt_call_the_fare_description_3, overMoneyStr);
		mTxtPayMoreTipsWithMoney.setText(payMoneyTips);
	}

	public void setPayMoreTipsWithDistance(String distance) {
		// A null or empty distance leaves the existing text unchanged.
		if (!TextUtils.isEmpty(distance)) {
			String payDistanceTips = getContext().getString(R.string.txt_call_the_fare_description_2, distance);
			mTxtPayMoreTipsWithDistance.setText(payDistanceTips);
		}
	}

	public void setOnSelectedOkListener(OnSelectedOkListener listener) {
		this.listener = listener;
	}

	@OnClick(R.id.btn_ok)
	void onClickOk() {
		// With no listener set, OK does nothing; the dialog stays open.
		if (listener != null) {
			listener.onSelectedOk();
		}
	}
}
