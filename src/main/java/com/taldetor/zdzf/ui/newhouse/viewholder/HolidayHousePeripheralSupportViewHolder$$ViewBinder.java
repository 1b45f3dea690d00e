/*
 * Finds the title, subtitle and image-flow views that HolidayHousePeripheralSupportViewHolder
 * annotates and casts them into its fields. It returns an InnerUnbinder, obtained from
 * createUnbinder, that can clear those three fields once.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.ImageFlow.ImageFlowView;

public class HolidayHousePeripheralSupportViewHolder$$ViewBinder<T extends HolidayHousePeripheralSupportViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup fails if the id is missing from source, and the cast fails if the view has
        // another type. The quoted text names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.text_support_title, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.text_support_title, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.text_support_subtitle, "field 'mSubtitle'");
        target.mSubtitle = (TextView) finder.castView(view, R.id.text_support_subtitle, "field 'mSubtitle'");
        view = (View) finder.findRequiredView(source, R.id.recycler_support_images, "field 'mSupportRecycler'");
        target.mSupportRecycler = (ImageFlowView) finder.castView(view, R.id.recycler_support_images, "field 'mSupportRecycler'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends HolidayHousePeripheralSupportViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first call, so a repeat call ends here instead of
            // clearing the fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears exactly the three fields that bind assigned.
         */
        protected void unbind(T target) {
            target.mTitle = null;
            target.mSubtitle = null;
            target.mSupportRecycler = null;
        }
    }
}
