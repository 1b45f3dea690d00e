/*
 * Connects GatheringFragment's fields to views in its layout through ButterKnife. bind looks up
 * the robot-alert text and the recycler view by resource id, assigns them, and returns an unbinder
 * that later nulls both fields. Each unbinder can be used once, and a second unbind throws.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class GatheringFragment$$ViewBinder<T extends GatheringFragment> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends GatheringFragment> implements Unbinder {
        /**
         * Non-null from construction until the first unbind, and null afterwards to mark the
         * bindings as cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Fields are cleared while the target reference is still held, and it is dropped only
            // afterwards.
            unbind(this.target);
            this.target = null;
        }

        /**
         * Overridable so that a subclass unbinder can clear extra fields before or after these
         * two.
         */
        protected void unbind(T target) {
            target.mTxtRobotAlert = null;
            target.mRecycleView = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field in that error.
        View view = (View) finder.findRequiredView(source, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
        target.mTxtRobotAlert = (TextView) finder.castView(view, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
        view = (View) finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
        return unbinder;
    }

    /**
     * A subclass binder can override this to return its own unbinder subtype.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
