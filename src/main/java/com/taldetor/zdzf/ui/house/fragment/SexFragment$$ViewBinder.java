/*
 * Binds the sex-selection fragment's alert text view and recycler view by id, then returns an
 * unbinder that clears those same fields. The unbinder works only once: after unbind it drops its
 * target, and a second call throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class SexFragment$$ViewBinder<T extends SexFragment> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends SexFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override // butterknife.Unbinder
        public final void unbind() {
            // The null check makes a second unbind fail loudly rather than clearing fields twice.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mTxtRobotAlert = null;
            target.mRecycleView = null;
        }
    }

    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws if the id is absent from the source, so both views must be
        // present in the bound layout.
        View view = (View) finder.findRequiredView(source, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
        target.mTxtRobotAlert = (TextView) finder.castView(view, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
        View view2 = (View) finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = (RecyclerView) finder.castView(view2, R.id.recycle_view, "field 'mRecycleView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
