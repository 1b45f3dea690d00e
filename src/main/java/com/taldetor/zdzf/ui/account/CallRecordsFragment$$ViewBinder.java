/*
 * Looks up the four views of the call-records layout by id in the given source, casts each one to
 * its field's type and assigns it to the fragment. It returns an unbinder that later sets those
 * same fields back to null.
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

public class CallRecordsFragment$$ViewBinder<T extends CallRecordsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created through an overridable method so a subclass can supply its own.
        // In each lookup, the third argument names the field for the error raised when the id is
        // absent or the view has another type.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.rela_list, "field 'mRelaList'");
        target.mRelaList = finder.castView(view, R.id.rela_list, "field 'mRelaList'");
        view = finder.findRequiredView(source, R.id.rela_no_data, "field 'mRelaNoData'");
        target.mRelaNoData = finder.castView(view, R.id.rela_no_data, "field 'mRelaNoData'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CallRecordsFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding may happen only once: after the first call target is null, so a repeat
            // call throws instead of touching a released fragment.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls every field that bind assigned; a subclass can override this to clear more.
         */
        protected void unbind(T target) {
            target.mListView = null;
            target.refreshLayout = null;
            target.mRelaList = null;
            target.mRelaNoData = null;
        }
    }
}
