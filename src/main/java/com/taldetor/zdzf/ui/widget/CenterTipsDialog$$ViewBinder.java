/*
 * Connects a CenterTipsDialog to seven views in its content view and clears them again. bind finds
 * each required view by id, casts it to the field's type and stores it. The negative and positive
 * buttons get debounced listeners that both call the dialog's onClick with the tapped view, and
 * onClick tells them apart by id. The InnerUnbinder keeps those two button views so unbind can
 * remove their listeners before nulling every bound field.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class CenterTipsDialog$$ViewBinder<T extends CenterTipsDialog>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		CenterTipsDialog$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// Each lookup throws with its description if the id is missing, so the layout must contain
		// all seven ids; a failure partway through leaves the earlier fields already set.
		view = finder.findRequiredView(source, R.id.dialog_contens, "field 'dialogContens'");
		target.dialogContens = (TextView) finder.castView(view, R.id.dialog_contens, "field 'dialogContens'");
		view = finder.findRequiredView(source, R.id.dialog_negative, "field 'dialogNegative' and method 'onClick'");
		target.dialogNegative = (TextView) finder.castView(view, R.id.dialog_negative, "field 'dialogNegative'");
		unbinder.negativeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// The same handler serves both buttons; it receives the tapped view so it can
				// switch on its id.
				target.onClick(view);
			}
		});
		view = finder.findRequiredView(source, R.id.dialog_positive, "field 'dialogPositive' and method 'onClick'");
		target.dialogPositive = (TextView) finder.castView(view, R.id.dialog_positive, "field 'dialogPositive'");
		unbinder.positiveView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		view = finder.findRequiredView(source, R.id.view_spilt, "field 'viewSpilt'");
		// Stored as a plain View with no cast, matching the field's type.
		target.viewSpilt = view;
		view = finder.findRequiredView(source, R.id.tv_line, "field 'mTvLine'");
		target.mTvLine = (TextView) finder.castView(view, R.id.tv_line, "field 'mTvLine'");
		view = finder.findRequiredView(source, R.id.dialog_title, "field 'dialogTitle'");
		target.dialogTitle = (TextView) finder.castView(view, R.id.dialog_title, "field 'dialogTitle'");
		view = finder.findRequiredView(source, R.id.linear_content, "field 'linear_content'");
		target.linear_content = (LinearLayout) finder.castView(view, R.id.linear_content, "field 'linear_content'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends CenterTipsDialog> implements Unbinder {
		private T target;
		View negativeView;
		View positiveView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// Unbinding twice throws, because target is cleared after the first call.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Listeners are removed only from the two kept button views; the other five fields are
		 * just nulled.
		 */
		protected void unbind(T target) {
			target.dialogContens = null;
			this.negativeView.setOnClickListener(null);
			target.dialogNegative = null;
			this.positiveView.setOnClickListener(null);
			target.dialogPositive = null;
			target.viewSpilt = null;
			target.mTvLine = null;
			target.dialogTitle = null;
			target.linear_content = null;
		}
	}
}
