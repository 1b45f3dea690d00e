/*
 * Binds the required toolbar_container view from the source into target.mToolbarContainer and
 * returns an unbinder that later clears that field. findRequiredView fails when the view is
 * missing, so the layout must contain that id.
 */
package com.taldetor.zdzf.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EmptyPageActivity$$ViewBinder<T extends EmptyPageActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {

        // The unbinder is created first so that bind can return it once the field has been
        // assigned.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.toolbar_container, "field 'mToolbarContainer'");
        target.mToolbarContainer = finder.castView(view, R.id.toolbar_container, "field 'mToolbarContainer'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind; clearing it turns a second unbind call into an
     * IllegalStateException.
     */
    protected static class InnerUnbinder<T extends EmptyPageActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.mToolbarContainer = null;
        }
    }
}
