/*
 * Connects an AdvertisementDialog to views in its content view, and later undoes those links. bind
 * finds three required views by id, casts them and stores them in the dialog's fields. It also
 * sets debounced click listeners on the photo and close images, which call onViewClick and
 * onViewClose. The returned InnerUnbinder keeps those two views so unbind can clear their
 * listeners and null every field.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AdvertisementDialog$$ViewBinder<T extends AdvertisementDialog>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		AdvertisementDialog$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView throws with the description string when the id is absent, so the
		// dialog's layout must contain all three ids.
		view = finder.findRequiredView(source, R.id.image_photo, "field 'mImagePhoto' and method 'onViewClick'");
		target.mImagePhoto = (ImageView) finder.castView(view, R.id.image_photo, "field 'mImagePhoto'");
		// The view is kept in the unbinder so that unbind can remove the listener from this exact
		// view.
		unbinder.imagePhotoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClick();
			}
		});
		view = finder.findRequiredView(source, R.id.image_close, "field 'mImageClose' and method 'onViewClose'");
		target.mImageClose = (ImageView) finder.castView(view, R.id.image_close, "field 'mImageClose'");
		unbinder.imageCloseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClose();
			}
		});
		// The background layout gets no listener, so the unbinder keeps no view for it.
		view = finder.findRequiredView(source, R.id.linear_adv_bg, "field 'mLinearLayout'");
		target.mLinearLayout = (LinearLayout) finder.castView(view, R.id.linear_adv_bg, "field 'mLinearLayout'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(
			T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends AdvertisementDialog>
			implements Unbinder {
		private T target;
		View imagePhotoView;
		View imageCloseView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second call throws, because target is set to null after the first one.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Runs only from unbind(), which has already checked that target is not null.
		 */
		protected void unbind(T target) {
			this.imagePhotoView.setOnClickListener(null);
			target.mImagePhoto = null;
			this.imageCloseView.setOnClickListener(null);
			target.mImageClose = null;
			target.mLinearLayout = null;
		}
	}
}
