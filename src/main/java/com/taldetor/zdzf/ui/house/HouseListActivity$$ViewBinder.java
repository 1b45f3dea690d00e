/*
 * Binds views found by resource id in a source onto fields of a HouseListActivity, and attaches
 * click and checked-change listeners that forward to the activity's handler methods. bind looks up
 * each required view through the Finder, casts it to the field's widget type, assigns it, and
 * keeps every view that gets a listener in an InnerUnbinder. That unbinder is returned so the
 * caller can later call unbind, which nulls the same fields and detaches the same listeners.
 * unbind may run only once per bind; a second call throws.
 */
package com.taldetor.zdzf.ui.house;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

/**
 * The type parameter lets this binder serve HouseListActivity or any subclass, because it only
 * touches fields and methods that HouseListActivity declares.
 */
public class HouseListActivity$$ViewBinder<T extends HouseListActivity> implements ViewBinder<T> {
    /**
     * The description string passed with each id names the field or method being bound, so a
     * failing lookup or cast reports which binding broke. Views are resolved through source, so
     * the same code works for whatever kind of source the Finder handles.
     */
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each view that gets a listener can be
        // stored on it immediately, ready for unbind to detach.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // statusBar is typed as a plain View, so no castView step is needed.
        View view = (View) finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.statusBar = view;
        view = (View) finder.findRequiredView(source, R.id.tv_im_num, "field 'mTvImNum'");
        target.mTvImNum = (TextView) finder.castView(view, R.id.tv_im_num, "field 'mTvImNum'");
        view = (View) finder.findRequiredView(source, R.id.linear_title, "field 'mLinearTitle'");
        target.mLinearTitle = (LinearLayout) finder.castView(view, R.id.linear_title, "field 'mLinearTitle'");
        // The four checkboxes all forward to the same target.onCheckedChanged, so that handler has
        // to tell them apart by the CheckBox it receives.
        view = (View) finder.findRequiredView(source, R.id.check_more, "field 'check_more' and method 'onCheckedChanged'");
        target.check_more = (CheckBox) finder.castView(view, R.id.check_more, "field 'check_more'");
        // The unbinder keeps its own reference because unbind nulls target.check_more before, or
        // independently of, removing the listener.
        unbinder.checkMoreView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // castParam converts the CompoundButton argument to the CheckBox the handler
                // expects, with index 0 for the first parameter. p1 is the new checked state,
                // passed through unchanged.
                target.onCheckedChanged((CheckBox) finder.castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_quyu, "field 'check_quyu' and method 'onCheckedChanged'");
        target.check_quyu = (CheckBox) finder.castView(view, R.id.check_quyu, "field 'check_quyu'");
        unbinder.checkQuyuView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged((CheckBox) finder.castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_house_type, "field 'check_house_type' and method 'onCheckedChanged'");
        target.check_house_type = (CheckBox) finder.castView(view, R.id.check_house_type, "field 'check_house_type'");
        unbinder.checkHouseTypeView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged((CheckBox) finder.castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_price, "field 'check_price' and method 'onCheckedChanged'");
        target.check_price = (CheckBox) finder.castView(view, R.id.check_price, "field 'check_price'");
        unbinder.checkPriceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged((CheckBox) finder.castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.house_listView, "field 'listView'");
        target.listView = (ListView) finder.castView(view, R.id.house_listView, "field 'listView'");
        view = (View) finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
        target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.search_clear, "field 'search_clear' and method 'clearSearchText'");
        target.search_clear = (ImageView) finder.castView(view, R.id.search_clear, "field 'search_clear'");
        unbinder.searchClearView = view;
        // DebouncingOnClickListener calls doClick only for clicks that are not rapid repeats, so a
        // quick double tap runs clearSearchText once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clearSearchText();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.search_text, "field 'search_text'");
        target.search_text = (TextView) finder.castView(view, R.id.search_text, "field 'search_text'");
        view = (View) finder.findRequiredView(source, R.id.rela_enpty_list, "field 'rela_enpty_list'");
        target.rela_enpty_list = (RelativeLayout) finder.castView(view, R.id.rela_enpty_list, "field 'rela_enpty_list'");
        view = (View) finder.findRequiredView(source, R.id.linear_start_entrust, "field 'mLinearStartEntrust'");
        target.mLinearStartEntrust = (LinearLayout) finder.castView(view, R.id.linear_start_entrust, "field 'mLinearStartEntrust'");
        view = (View) finder.findRequiredView(source, R.id.frame_list, "field 'frame_list'");
        target.frame_list = (FrameLayout) finder.castView(view, R.id.frame_list, "field 'frame_list'");
        // sort is both stored as a field and given a click handler, so it appears in the unbinder
        // too.
        view = (View) finder.findRequiredView(source, R.id.sort, "field 'sort' and method 'setSort'");
        target.sort = (ImageView) finder.castView(view, R.id.sort, "field 'sort'");
        unbinder.sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.setSort();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ibtn_map, "field 'mIbtnMap' and method 'gotoMapActivity'");
        target.mIbtnMap = (ImageButton) finder.castView(view, R.id.ibtn_map, "field 'mIbtnMap'");
        unbinder.ibtnMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.gotoMapActivity();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cv_map, "field 'mCvMap'");
        target.mCvMap = (CardView) finder.castView(view, R.id.cv_map, "field 'mCvMap'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_container, "field 'mToolbarContainer'");
        target.mToolbarContainer = (FrameLayout) finder.castView(view, R.id.toolbar_container, "field 'mToolbarContainer'");
        view = (View) finder.findRequiredView(source, R.id.rl_sort_map_view, "field 'rlSortMapView'");
        target.rlSortMapView = (RelativeLayout) finder.castView(view, R.id.rl_sort_map_view, "field 'rlSortMapView'");
        // This view and the next three are bound only for a click method and get no target field.
        // The unbinder reference is the only way unbind can reach them.
        view = (View) finder.findRequiredView(source, R.id.rela_search, "method 'gotoSearch'");
        unbinder.relaSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.gotoSearch();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_release, "method 'releaseEntrust'");
        unbinder.releaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.releaseEntrust();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.igv_back, "method 'closeImage'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.closeImage();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.frame_im, "method 'jumpIm'");
        unbinder.imView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.jumpIm();
            }
        });
        // The caller must hold this unbinder to release the bindings. Without it the listeners
        // stay attached and keep referring to target.
        return unbinder;
    }

    /**
     * Creating the unbinder through an overridable method lets a binder subclass return its own
     * InnerUnbinder subtype that clears extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target plus every view that received a listener in bind. One instance belongs to
     * one bind call.
     */
    protected static class InnerUnbinder<T extends HouseListActivity> implements Unbinder {
        View backView;
        View checkHouseTypeView;
        View checkMoreView;
        View checkPriceView;
        View checkQuyuView;
        View imView;
        View ibtnMapView;
        /**
         * A null target marks the bindings as already cleared; unbind() relies on this to refuse a
         * second call.
         */
        private T target;
        View relaSearchView;
        View releaseView;
        View searchClearView;
        View sortView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Declared final so the once-only check cannot be bypassed. The field-clearing step runs
         * first and target is nulled only afterwards, so a second call always hits the
         * IllegalStateException.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        /**
         * Clears every field that bind assigned and removes every listener it attached. Each
         * anonymous listener captures target, so detaching them ends the views' hold on the
         * activity.
         */
        protected void unbind(T target) {
            target.statusBar = null;
            target.mTvImNum = null;
            target.mLinearTitle = null;
            ((CompoundButton) this.checkMoreView).setOnCheckedChangeListener(null);
            target.check_more = null;
            ((CompoundButton) this.checkQuyuView).setOnCheckedChangeListener(null);
            target.check_quyu = null;
            ((CompoundButton) this.checkHouseTypeView).setOnCheckedChangeListener(null);
            target.check_house_type = null;
            ((CompoundButton) this.checkPriceView).setOnCheckedChangeListener(null);
            target.check_price = null;
            target.listView = null;
            target.refreshLayout = null;
            this.searchClearView.setOnClickListener(null);
            target.search_clear = null;
            target.search_text = null;
            target.rela_enpty_list = null;
            target.mLinearStartEntrust = null;
            target.frame_list = null;
            this.sortView.setOnClickListener(null);
            target.sort = null;
            this.ibtnMapView.setOnClickListener(null);
            target.mIbtnMap = null;
            target.mCvMap = null;
            target.mToolbarContainer = null;
            target.rlSortMapView = null;
            // These four views have no matching target field, so only their click listeners are
            // cleared.
            this.relaSearchView.setOnClickListener(null);
            this.releaseView.setOnClickListener(null);
            this.backView.setOnClickListener(null);
            this.imView.setOnClickListener(null);
        }
    }
}
