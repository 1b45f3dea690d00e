/*
 * Binds the collection fragment's recycler view and content container by id, and returns an
 * unbinder that nulls both fields.
 */
package com.taldetor.zdzf.ui.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class CollectHouseFragment$$ViewBinder<T extends CollectHouseFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first so a subclass can supply its own unbinder; each lookup's description names
        // the field for the failure message.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.lin_content, "field 'mLinContent'");
        target.mLinContent = finder.castView(view, R.id.lin_content, "field 'mLinContent'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CollectHouseFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws, since target is cleared once the fields are reset.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls the two fields set in bind; override this to clear more.
         */
        protected void unbind(T target) {
            target.mRecyclerView = null;
            target.mLinContent = null;
        }
    }
}
