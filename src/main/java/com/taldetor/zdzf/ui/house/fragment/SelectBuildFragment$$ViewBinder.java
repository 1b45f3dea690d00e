/*
 * Binds the build-selection fragment's name text view, tip text view and recycler view by id, and
 * routes clicks on the search layout to the fragment's onClick. The returned unbinder keeps the
 * search layout so it can later null the three fields and detach the click listener. Like other
 * ButterKnife unbinders, it may be used only once.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class SelectBuildFragment$$ViewBinder<T extends SelectBuildFragment> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends SelectBuildFragment> implements Unbinder {
        /**
         * Filled in by bind; unbind needs it to remove the click listener, because the fragment
         * has no field holding this view.
         */
        View layoutSearchView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override // butterknife.Unbinder
        public final void unbind() {
            // After the first unbind the target is null, so any later call throws instead of
            // touching a released fragment.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mTvBuildName = null;
            target.mRecycleView = null;
            target.mTvBuildTips = null;
            this.layoutSearchView.setOnClickListener(null);
        }
    }

    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
        target.mTvBuildName = (TextView) finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
        View view2 = (View) finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = (RecyclerView) finder.castView(view2, R.id.recycle_view, "field 'mRecycleView'");
        View view3 = (View) finder.findRequiredView(source, R.id.tv_build_tips, "field 'mTvBuildTips'");
        target.mTvBuildTips = (TextView) finder.castView(view3, R.id.tv_build_tips, "field 'mTvBuildTips'");
        // The layout_search lookup is labelled for the method, not a field; the view is not stored
        // on the fragment and is only given to the unbinder.
        View view4 = (View) finder.findRequiredView(source, R.id.layout_search, "method 'onClick'");
        unbinder.layoutSearchView = view4;
        // ButterKnife's debouncing listener collapses rapid repeated taps, so target.onClick is
        // not fired several times for one burst.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
