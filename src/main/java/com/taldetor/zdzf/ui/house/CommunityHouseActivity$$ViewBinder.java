/*
 * Connects a CommunityHouseActivity to the views in its layout and routes their events back to it,
 * using ButterKnife's Finder, ViewBinder and Unbinder types. bind looks up each required view by
 * id, casts it, stores it in a field of the activity and attaches listeners. Three check boxes
 * report to the activity's onCheckedChanged, and three clickable views call setSort,
 * gotoMapActivity and releaseEntrust. The returned InnerUnbinder keeps the views that got
 * listeners, so that unbind can detach those listeners and null the activity's fields. It must be
 * called once, after bind.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class CommunityHouseActivity$$ViewBinder<T extends CommunityHouseActivity> implements ViewBinder<T> {
    /**
     * Keeps the bound activity and each view that received a listener, so the listeners can be
     * removed later.
     */
    protected static class InnerUnbinder<T extends CommunityHouseActivity> implements Unbinder {
        /**
         * Kept here because the map button and release button have no matching field on the
         * activity, so this is the only reference to them.
         */
        View checkHouseTypeView;
        View checkMoreView;
        View checkPriceView;
        View ibtnMapView;
        View releaseView;
        View sortView;
        /**
         * Non-null from construction until the first unbind; null marks the bindings as cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind on the same instance throws rather than touching views that were
            // already released.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            // Cleared only after the protected unbind finishes, which lets that method still use
            // the target.
            this.target = null;
        }

        /**
         * Each listener is detached before the matching field is nulled, and every field and
         * listener set in bind is cleared here.
         */
        protected void unbind(T target) {
            target.mLinearTitle = null;
            ((CompoundButton) this.checkMoreView).setOnCheckedChangeListener(null);
            target.check_more = null;
            ((CompoundButton) this.checkHouseTypeView).setOnCheckedChangeListener(null);
            target.check_house_type = null;
            ((CompoundButton) this.checkPriceView).setOnCheckedChangeListener(null);
            target.check_price = null;
            target.listView = null;
            target.refreshLayout = null;
            target.rela_enpty_list = null;
            target.mLinearStartEntrust = null;
            target.frame_list = null;
            target.rlSortMapView = null;
            this.sortView.setOnClickListener(null);
            target.sort = null;
            this.ibtnMapView.setOnClickListener(null);
            this.releaseView.setOnClickListener(null);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first so that each view can be recorded on it as soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the given description if the id is absent, and castView
        // checks that the view has the field's type.
        target.mLinearTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_title, "field 'mLinearTitle'"), R.id.linear_title, "field 'mLinearTitle'");
        View view = (View) finder.findRequiredView(source, R.id.check_more, "field 'check_more' and method 'onCheckedChanged'");
        target.check_more = (CheckBox) finder.castView(view, R.id.check_more, "field 'check_more'");
        unbinder.checkMoreView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // castParam converts the listener's CompoundButton argument to the CheckBox
                // parameter type that onCheckedChanged expects.
                target.onCheckedChanged((CheckBox) finder.castParam(view, "onCheckedChanged", 0, "onCheckedChanged", 0), isChecked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_house_type, "field 'check_house_type' and method 'onCheckedChanged'");
        target.check_house_type = (CheckBox) finder.castView(view, R.id.check_house_type, "field 'check_house_type'");
        unbinder.checkHouseTypeView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                target.onCheckedChanged((CheckBox) finder.castParam(view, "onCheckedChanged", 0, "onCheckedChanged", 0), isChecked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_price, "field 'check_price' and method 'onCheckedChanged'");
        target.check_price = (CheckBox) finder.castView(view, R.id.check_price, "field 'check_price'");
        unbinder.checkPriceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                target.onCheckedChanged((CheckBox) finder.castParam(view, "onCheckedChanged", 0, "onCheckedChanged", 0), isChecked);
            }
        });
        // These views are only assigned to fields and get no listeners, so the unbinder does not
        // keep them.
        target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.house_listView, "field 'listView'"), R.id.house_listView, "field 'listView'");
        target.refreshLayout = (RefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'"), R.id.load_dataView, "field 'refreshLayout'");
        target.rela_enpty_list = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rela_enpty_list, "field 'rela_enpty_list'"), R.id.rela_enpty_list, "field 'rela_enpty_list'");
        target.mLinearStartEntrust = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_start_entrust, "field 'mLinearStartEntrust'"), R.id.linear_start_entrust, "field 'mLinearStartEntrust'");
        target.frame_list = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_list, "field 'frame_list'"), R.id.frame_list, "field 'frame_list'");
        target.rlSortMapView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sort_map_view, "field 'rlSortMapView'"), R.id.rl_sort_map_view, "field 'rlSortMapView'");
        view = (View) finder.findRequiredView(source, R.id.sort, "field 'sort' and method 'setSort'");
        target.sort = (ImageView) finder.castView(view, R.id.sort, "field 'sort'");
        unbinder.sortView = view;
        // The debouncing listener ignores a repeated click that arrives before the previous one
        // has finished, and only then forwards to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setSort();
            }
        });
        // Only a listener is bound here, with no field on the activity.
        view = (View) finder.findRequiredView(source, R.id.ibtn_map, "method 'gotoMapActivity'");
        unbinder.ibtnMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gotoMapActivity();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_release, "method 'releaseEntrust'");
        unbinder.releaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.releaseEntrust();
            }
        });
        // The caller must keep this unbinder in order to release the activity's references later.
        return unbinder;
    }

    /**
     * Protected factory, so a subclass can supply its own InnerUnbinder that clears more bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
