/*
 * Fills the fields of a HouseListViewHolder from an inflated item layout and returns a handle that
 * clears them. bind mixes two kinds of lookup. tvTime and the four stub fields use
 * findOptionalView and become null when the layout lacks their id. The ten fields between them use
 * findRequiredView, which makes ButterKnife throw IllegalStateException naming the field when the
 * id is missing. castView then casts each view and throws the same exception type if the view has
 * another class. InnerUnbinder.unbind later nulls all fifteen fields.
 */
package com.taldetor.zdzf.ui.entrust.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseListViewHolder$$ViewBinder<T extends HouseListViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created up front. If a required lookup throws, fields already assigned
        // stay set and this unbinder is never returned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findOptionalView(source, R.id.tv_time);
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        // From here through TvFloors, a missing id aborts bind. The quoted string names the field
        // in the exception message, so it should match the field name.
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.house_item_title, "field 'house_item_title'");
        target.house_item_title = finder.castView(view, R.id.house_item_title, "field 'house_item_title'");
        view = finder.findRequiredView(source, R.id.tv_house_use, "field 'mTvHouseUse'");
        target.mTvHouseUse = finder.castView(view, R.id.tv_house_use, "field 'mTvHouseUse'");
        view = finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
        target.mTvHouseType = finder.castView(view, R.id.tv_house_type, "field 'mTvHouseType'");
        view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
        target.linear = finder.castView(view, R.id.linear, "field 'linear'");
        // The price and unit fields keep house_item_ names but are bound to tv_price and tv_unit.
        view = finder.findRequiredView(source, R.id.tv_price, "field 'house_item_price'");
        target.house_item_price = finder.castView(view, R.id.tv_price, "field 'house_item_price'");
        view = finder.findRequiredView(source, R.id.tv_unit, "field 'house_item_price_unit'");
        target.house_item_price_unit = finder.castView(view, R.id.tv_unit, "field 'house_item_price_unit'");
        view = finder.findRequiredView(source, R.id.house_item_area, "field 'house_item_area'");
        target.house_item_area = finder.castView(view, R.id.house_item_area, "field 'house_item_area'");
        view = finder.findRequiredView(source, R.id.tv_floor, "field 'TvFloor'");
        target.TvFloor = finder.castView(view, R.id.tv_floor, "field 'TvFloor'");
        view = finder.findRequiredView(source, R.id.tv_floors, "field 'TvFloors'");
        target.TvFloors = finder.castView(view, R.id.tv_floors, "field 'TvFloors'");
        // The stub fields get the ViewStub objects themselves. They are null for layouts that lack
        // these stubs.
        view = finder.findOptionalView(source, R.id.stub_house_look);
        target.stubHouseLook = finder.castView(view, R.id.stub_house_look, "field 'stubHouseLook'");
        view = finder.findOptionalView(source, R.id.stub_service_evaluation);
        target.stubServiceEvaluation = finder.castView(view, R.id.stub_service_evaluation, "field 'stubServiceEvaluation'");
        view = finder.findOptionalView(source, R.id.stub_progress_hint);
        target.stubProgressHint = finder.castView(view, R.id.stub_progress_hint, "field 'stubProgressHint'");
        view = finder.findOptionalView(source, R.id.stub_bounty_entrust);
        target.stubBountyEntrust = finder.castView(view, R.id.stub_bounty_entrust, "field 'stubBountyEntrust'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends HouseListViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Only the first unbind succeeds. The target is nulled below, so a repeat call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Must clear every field that bind assigns. A field added to bind but not here keeps its
         * view after unbind.
         */
        protected void unbind(T target) {
            target.tvTime = null;
            target.ivIcon = null;
            target.house_item_title = null;
            target.mTvHouseUse = null;
            target.mTvHouseType = null;
            target.linear = null;
            target.house_item_price = null;
            target.house_item_price_unit = null;
            target.house_item_area = null;
            target.TvFloor = null;
            target.TvFloors = null;
            target.stubHouseLook = null;
            target.stubServiceEvaluation = null;
            target.stubProgressHint = null;
            target.stubBountyEntrust = null;
        }
    }
}
