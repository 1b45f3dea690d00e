/*
 * Binds HouseSaleFirstFragment to its layout with ButterKnife: a rent-type radio group, five radio
 * buttons, a search layout, two text views and a recycler view. Three of them, the two rent radio
 * buttons and the search layout, also get debounced click listeners that call the fragment's
 * onClick. The buttons pass the clicked view, and the layout passes no argument. The unbinder
 * keeps those three views so that it can remove their listeners before nulling every bound field,
 * and it allows only one unbind.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseSaleFirstFragment$$ViewBinder<T extends HouseSaleFirstFragment> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends HouseSaleFirstFragment> implements Unbinder {
        /**
         * These three views carry click listeners, and they are kept here so unbind can detach
         * those listeners.
         */
        View layoutSearchView;
        View rbtnHzView;
        View rbtnZzView;
        /**
         * Non-null until the first unbind, and null afterwards to mark the bindings as cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mRadioRentType = null;
            // Removing the listener drops the debouncing wrapper, which refers back to the
            // fragment, before the field is nulled.
            this.rbtnZzView.setOnClickListener(null);
            target.mRbtnZz = null;
            this.rbtnHzView.setOnClickListener(null);
            target.mRbtnHz = null;
            this.layoutSearchView.setOnClickListener(null);
            target.mLayoutSearch = null;
            // The views from here on have no listeners, so unbinding only nulls their fields.
            target.mTvBuildName = null;
            target.mRecycleView = null;
            target.mRbtnResidence = null;
            target.mRbtnVilla = null;
            target.mRbtnShop = null;
            target.mTvBuildTips = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.radio_rent_type, "field 'mRadioRentType'");
        target.mRadioRentType = (RadioGroup) finder.castView(view, R.id.radio_rent_type, "field 'mRadioRentType'");
        view = (View) finder.findRequiredView(source, R.id.rbtn_zz, "field 'mRbtnZz' and method 'onClick'");
        target.mRbtnZz = (RadioButton) finder.castView(view, R.id.rbtn_zz, "field 'mRbtnZz'");
        unbinder.rbtnZzView = view;
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before it
        // re-enables, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick receives the tapped view, so it can tell the two rent radio buttons
                // apart.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rbtn_hz, "field 'mRbtnHz' and method 'onClick'");
        target.mRbtnHz = (RadioButton) finder.castView(view, R.id.rbtn_hz, "field 'mRbtnHz'");
        unbinder.rbtnHzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_search, "field 'mLayoutSearch' and method 'onClick'");
        target.mLayoutSearch = (LinearLayout) finder.castView(view, R.id.layout_search, "field 'mLayoutSearch'");
        unbinder.layoutSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This calls the no-argument onClick overload, so the search handler does not
                // learn which view was tapped.
                target.onClick();
            }
        });
        // BuildListSubscriber reads this view's tag as the checked building index.
        view = (View) finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
        target.mTvBuildName = (TextView) finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
        // This is the recycler view that BuildListSubscriber fills with the building grid.
        view = (View) finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
        view = (View) finder.findRequiredView(source, R.id.rbtn_residence, "field 'mRbtnResidence'");
        target.mRbtnResidence = (RadioButton) finder.castView(view, R.id.rbtn_residence, "field 'mRbtnResidence'");
        view = (View) finder.findRequiredView(source, R.id.rbtn_villa, "field 'mRbtnVilla'");
        target.mRbtnVilla = (RadioButton) finder.castView(view, R.id.rbtn_villa, "field 'mRbtnVilla'");
        view = (View) finder.findRequiredView(source, R.id.rbtn_shop, "field 'mRbtnShop'");
        target.mRbtnShop = (RadioButton) finder.castView(view, R.id.rbtn_shop, "field 'mRbtnShop'");
        view = (View) finder.findRequiredView(source, R.id.tv_build_tips, "field 'mTvBuildTips'");
        target.mTvBuildTips = (TextView) finder.castView(view, R.id.tv_build_tips, "field 'mTvBuildTips'");
        return unbinder;
    }

    /**
     * Overridable so that a subclass binder can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
