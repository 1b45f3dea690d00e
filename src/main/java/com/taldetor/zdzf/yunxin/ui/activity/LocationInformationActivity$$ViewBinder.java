/*
 * Binds three views of a LocationInformationActivity into its fields and wires two views' clicks
 * to its move and navigation methods. bind returns an unbinder that keeps those two views so it
 * can later clear their listeners and null the fields; unbinding twice throws.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.taldetor.zdzf.R;

public class LocationInformationActivity$$ViewBinder<T extends LocationInformationActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails if the id is absent from source, and the string names the field
        // in that error.
        View view = (View) finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
        target.mMapView = (MapView) finder.castView(view, R.id.map_view, "field 'mMapView'");
        view = (View) finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
        target.mTvBuildName = (TextView) finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
        target.mTvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
        view = (View) finder.findRequiredView(source, R.id.img_moveto_current, "method 'move'");
        unbinder.moveToCurrentView = view;
        // DebouncingOnClickListener ignores further clicks until the current one is handled, so
        // rapid taps call move once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.move();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_navigation, "method 'navigation'");
        unbinder.navigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigation();
            }
        });
        return unbinder;
    }

    /**
     * Protected factory, so a subclass binder can return its own InnerUnbinder subclass with more
     * views to clear.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends LocationInformationActivity> implements Unbinder {
        View moveToCurrentView;
        View navigationView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: it is null after the first unbind, so a second
            // call throws instead of touching cleared fields.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mMapView = null;
            target.mTvBuildName = null;
            target.mTvAddress = null;
            // Listeners are cleared through the stored views because the target holds fields only
            // for the three bound views.
            moveToCurrentView.setOnClickListener(null);
            navigationView.setOnClickListener(null);
        }
    }
}
