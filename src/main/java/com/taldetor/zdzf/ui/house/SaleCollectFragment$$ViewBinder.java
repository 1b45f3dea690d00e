/*
 * Binds four views from SaleCollectFragment's layout into the fragment's fields, with no click
 * handling, and returns an unbinder that nulls those fields again. The lookups run in a fixed
 * order and stop with an exception at the first view that is missing or of the wrong type.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class SaleCollectFragment$$ViewBinder<T extends SaleCollectFragment> implements ViewBinder<T> {

    /**
     * Only the target is remembered, since no listeners were attached that would need detaching.
     */
    protected static class InnerUnbinder<T extends SaleCollectFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind works once per bind; calling it again throws IllegalStateException.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.houseListView = null;
            target.refreshLayout = null;
            target.rela_house = null;
            target.rela_no_data = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.house_listView, "field 'houseListView'");
        target.houseListView = (ListView) finder.castView(view, R.id.house_listView, "field 'houseListView'");
        // The refreshLayout field is bound to the load_dataView id, not to an id named after the
        // field.
        view = (View) finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
        target.refreshLayout = (RefreshLayout) finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.rela_house, "field 'rela_house'");
        target.rela_house = (RelativeLayout) finder.castView(view, R.id.rela_house, "field 'rela_house'");
        view = (View) finder.findRequiredView(source, R.id.rela_no_data, "field 'rela_no_data'");
        target.rela_no_data = (RelativeLayout) finder.castView(view, R.id.rela_no_data, "field 'rela_no_data'");
        return unbinder;
    }

    /**
     * Protected so that a subclass can supply its own InnerUnbinder, for example one that clears
     * extra fields in unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
