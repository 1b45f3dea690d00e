/*
 * Binds the list, refresh container, list wrapper and empty-state view of a BalanceFragment to
 * views found by id, and hands back an Unbinder that clears them. bind uses the Finder to locate
 * each required view and check its type before assigning it. InnerUnbinder keeps the fragment
 * until unbind runs, then drops it. createUnbinder is the only place the unbinder is built,
 * letting a subclass supply its own.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class BalanceFragment$$ViewBinder<T extends BalanceFragment> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends BalanceFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override // butterknife.Unbinder
        public final void unbind() {
            // A repeated unbind finds target null and throws instead of clearing twice.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        /**
         * Resets the same four fields that bind fills.
         */
        protected void unbind(T target) {
            target.mListView = null;
            target.refreshLayout = null;
            target.mRelaList = null;
            target.mRelaNoData = null;
        }
    }

    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.listView, "field 'mListView'");
        target.mListView = (ListView) finder.castView(view, R.id.listView, "field 'mListView'");
        // The load_dataView id is bound to the refreshLayout field and must be a RefreshLayout for
        // the cast to succeed.
        View view2 = (View) finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
        target.refreshLayout = (RefreshLayout) finder.castView(view2, R.id.load_dataView, "field 'refreshLayout'");
        View view3 = (View) finder.findRequiredView(source, R.id.rela_list, "field 'mRelaList'");
        target.mRelaList = (RelativeLayout) finder.castView(view3, R.id.rela_list, "field 'mRelaList'");
        View view4 = (View) finder.findRequiredView(source, R.id.rela_no_data, "field 'mRelaNoData'");
        target.mRelaNoData = (RelativeLayout) finder.castView(view4, R.id.rela_no_data, "field 'mRelaNoData'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
