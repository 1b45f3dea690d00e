/*
 * Binds four view fields of an AttentionCollectActivity to views looked up by id in a source, and
 * returns an Unbinder that nulls them again. bind resolves each id as a required view, casts three
 * of them to their layout types, and stores the status bar as a plain View. The InnerUnbinder
 * holds the activity until its single unbind call.
 */
package com.taldetor.zdzf.ui.account;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AttentionCollectActivity$$ViewBinder<T extends AttentionCollectActivity> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends AttentionCollectActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override // butterknife.Unbinder
        public final void unbind() {
            // Throws on a repeat call, because target is set to null after the first one.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        /**
         * Nulls exactly the four fields that bind sets; the two lists must be kept in step.
         */
        protected void unbind(T target) {
            target.mRelaNoData = null;
            target.mScrollView = null;
            target.mRelaNoNetwork = null;
            target.statusBar = null;
        }
    }

    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.rela_no_data, "field 'mRelaNoData'");
        target.mRelaNoData = (RelativeLayout) finder.castView(view, R.id.rela_no_data, "field 'mRelaNoData'");
        View view2 = (View) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
        target.mScrollView = (NestedScrollView) finder.castView(view2, R.id.scroll_view, "field 'mScrollView'");
        View view3 = (View) finder.findRequiredView(source, R.id.rela_no_network, "field 'mRelaNoNetwork'");
        // The view under rela_no_network is cast to LinearLayout, so the layout must declare that
        // id on a LinearLayout for the cast to succeed.
        target.mRelaNoNetwork = (LinearLayout) finder.castView(view3, R.id.rela_no_network, "field 'mRelaNoNetwork'");
        View view4 = (View) finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // No cast is needed here because the statusBar field is typed View.
        target.statusBar = view4;
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
