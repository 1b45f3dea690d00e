/*
 * Connects HouseRoomTypeFragment's robot-alert text and recycler view to its layout through
 * ButterKnife. bind assigns both fields and returns an unbinder that nulls them again. Each
 * unbinder can be used once, and a second unbind throws.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseRoomTypeFragment$$ViewBinder<T extends HouseRoomTypeFragment> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends HouseRoomTypeFragment> implements Unbinder {
        /**
         * Non-null until the first unbind, and null afterwards to mark the bindings as cleared.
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
            // Fields are nulled while the target is still held, and the reference is dropped only
            // afterwards.
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mTxtRobotAlert = null;
            target.mRecycleView = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws when the id is absent, and the description string names the
        // field in that error.
        View view = (View) finder.findRequiredView(source, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
        target.mTxtRobotAlert = (TextView) finder.castView(view, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
        view = (View) finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
        target.mRecycleView = (RecyclerView) finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
        return unbinder;
    }

    /**
     * Overridable so a subclass binder can return its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
