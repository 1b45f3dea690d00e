/*
 * Wires DescriptionOfExpensesDialog to its layout for ButterKnife: bind looks up the two required
 * text views and the OK button in the given source, stores them on the target, and routes OK
 * clicks to onClickOk. The returned unbinder keeps the button so unbind can clear the fields and
 * detach the listener, and it may be used only once.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class DescriptionOfExpensesDialog$$ViewBinder<T extends DescriptionOfExpensesDialog> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView throws if the id is missing from the layout, so a layout without these
		// views fails here rather than later.
		view = finder.findRequiredView(source, R.id.txt_pay_more_tips_with_money, "field 'mTxtPayMoreTipsWithMoney'");
		target.mTxtPayMoreTipsWithMoney = finder.castView(view, R.id.txt_pay_more_tips_with_money, "field 'mTxtPayMoreTipsWithMoney'");
		view = finder.findRequiredView(source, R.id.txt_pay_more_tips_with_distance, "field 'mTxtPayMoreTipsWithDistance'");
		target.mTxtPayMoreTipsWithDistance = finder.castView(view, R.id.txt_pay_more_tips_with_distance, "field 'mTxtPayMoreTipsWithDistance'");
		view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClickOk'");
		unbinder.btnOk = view;
		// DebouncingOnClickListener drops further clicks that come soon after one is handled, so a
		// fast double tap calls onClickOk once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickOk();
			}
		});
		return unbinder;
	}


	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}


	protected static class InnerUnbinder<T extends DescriptionOfExpensesDialog> implements Unbinder {
		private T target;


		View btnOk;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second unbind throws, because target is set to null after the first one.
			if (target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			}
			unbind(target);
			target = null;
		}

		protected void unbind(final T target) {
			target.mTxtPayMoreTipsWithMoney = null;
			target.mTxtPayMoreTipsWithDistance = null;

			// Removing the listener drops the anonymous class's reference to the dialog, which the
			// cleared target field alone would not release.
			btnOk.setOnClickListener(null);

		}
	}
}
