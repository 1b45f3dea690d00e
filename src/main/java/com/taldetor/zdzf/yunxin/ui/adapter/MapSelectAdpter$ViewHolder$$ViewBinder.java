/*
 * Binds the single content TextView of a MapSelectAdpter row holder and returns an Unbinder that
 * clears it again. bind throws if the layout has no view with that id or the view is not a
 * TextView. unbind works once per bind, and a later call throws because the stored target has been
 * set to null.
 */
package com.taldetor.zdzf.yunxin.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MapSelectAdpter$ViewHolder$$ViewBinder<T extends MapSelectAdpter.ViewHolder> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends MapSelectAdpter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T t) {
            this.target = t;
        }

        @Override // butterknife.Unbinder
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T t) {
            // Only the field is cleared; this binder attaches no listener, so there is nothing to
            // detach.
            t.mTvContent = null;
        }
    }

    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        View tv_content = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(tv_content, R.id.tv_content, "field 'mTvContent'");
        return innerUnbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
