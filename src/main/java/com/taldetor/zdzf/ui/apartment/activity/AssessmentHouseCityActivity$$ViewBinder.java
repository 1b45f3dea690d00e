/*
 * Connects AssessmentHouseCityActivity's fields to views in its layout and wires the next button.
 * bind looks up each required view by id and casts the text views, the chart and the evaluate
 * container to their field types. It routes clicks on lin_next to target.next through a debouncing
 * listener and keeps that view in the InnerUnbinder. unbind nulls the thirteen bound fields and
 * removes that listener, and may run only once per bind.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.ChartView;

public class AssessmentHouseCityActivity$$ViewBinder<T extends AssessmentHouseCityActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created before the lookups so the clickable view can be recorded in it when found.
        final InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is missing from source, and the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // statusBar is kept as a plain View, so no cast is needed.
        target.statusBar = view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
        target.mTvInfo = (TextView) finder.castView(view, R.id.tv_info, "field 'mTvInfo'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.tv_yesterday_new_house, "field 'mTvYesterdayNewHouse'");
        target.mTvYesterdayNewHouse = (TextView) finder.castView(view, R.id.tv_yesterday_new_house, "field 'mTvYesterdayNewHouse'");
        view = finder.findRequiredView(source, R.id.tv_yesterday_new_customer, "field 'mTvYesterdayNewCustomer'");
        target.mTvYesterdayNewCustomer = (TextView) finder.castView(view, R.id.tv_yesterday_new_customer, "field 'mTvYesterdayNewCustomer'");
        view = finder.findRequiredView(source, R.id.tv_yesterday_new_take_look, "field 'mTvYesterdayNewTakeLook'");
        target.mTvYesterdayNewTakeLook = (TextView) finder.castView(view, R.id.tv_yesterday_new_take_look, "field 'mTvYesterdayNewTakeLook'");
        view = finder.findRequiredView(source, R.id.chartview, "field 'mChartview'");
        // A view of another type under this id makes castView fail with the field named in the
        // error.
        target.mChartview = (ChartView) finder.castView(view, R.id.chartview, "field 'mChartview'");
        view = finder.findRequiredView(source, R.id.tv_build_name_cicle, "field 'mTvBuildNameCicle'");
        target.mTvBuildNameCicle = (TextView) finder.castView(view, R.id.tv_build_name_cicle, "field 'mTvBuildNameCicle'");
        view = finder.findRequiredView(source, R.id.tv_region, "field 'mTvRegion'");
        target.mTvRegion = (TextView) finder.castView(view, R.id.tv_region, "field 'mTvRegion'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
        target.mTvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'mTvCity'");
        view = finder.findRequiredView(source, R.id.lin_evaluate, "field 'mLinEvaluate'");
        target.mLinEvaluate = (LinearLayout) finder.castView(view, R.id.lin_evaluate, "field 'mLinEvaluate'");
        view = finder.findRequiredView(source, R.id.tv_update_time, "field 'mTvUpdateTime'");
        target.mTvUpdateTime = (TextView) finder.castView(view, R.id.tv_update_time, "field 'mTvUpdateTime'");
        // lin_next has no field on the target. It is found only to attach the click listener, and
        // kept in nextView so unbind can detach it.
        view = finder.findRequiredView(source, R.id.lin_next, "method 'next'");
        unbinder.nextView = view;
        // Debouncing ignores further clicks until the listener re-enables itself, so a quick
        // double tap calls next once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        return unbinder;
    }

    /**
     * Overridable factory so a subclass binder can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AssessmentHouseCityActivity> implements Unbinder {
        private T target;

        /**
         * The only view tracked here; the other views are reached through the target's fields.
         */
        View nextView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call throws instead of acting
            // on released fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Drops the target's references to its views and detaches the click listener, so neither
         * holds on to the old view tree.
         */
        protected void unbind(T target) {
            target.statusBar = null;
            target.mTvTitle = null;
            target.mTvInfo = null;
            target.mTvPrice = null;
            target.mTvYesterdayNewHouse = null;
            target.mTvYesterdayNewCustomer = null;
            target.mTvYesterdayNewTakeLook = null;
            target.mChartview = null;
            target.mTvBuildNameCicle = null;
            target.mTvRegion = null;
            target.mTvCity = null;
            target.mLinEvaluate = null;
            target.mTvUpdateTime = null;
            nextView.setOnClickListener(null);

        }
    }
}
