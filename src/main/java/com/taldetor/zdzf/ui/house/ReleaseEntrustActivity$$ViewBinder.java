/*
 * Wires ReleaseEntrustActivity to its layout: bind finds seven views by id, stores six of them in
 * the activity's fields and puts debouncing click listeners on three. The next-step button and the
 * back image both call onViewClicked with the pressed view, while the select-build text calls the
 * no-argument onClick. InnerUnbinder keeps those three clickable views because the back image has
 * no field and the other two fields are nulled during unbind. unbind then nulls every bound field
 * and refuses a second call.
 */
package com.taldetor.zdzf.ui.house;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ReleaseEntrustActivity$$ViewBinder<T extends ReleaseEntrustActivity> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends ReleaseEntrustActivity> implements Unbinder {
        /**
         * Filled in by bind after the unbinder is created; unbind dereferences all three without a
         * null check.
         */
        View backView;
        View btnNextStepView;
        View selectBuildView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        /**
         * Each listener is removed alongside nulling its field, so the views no longer hold a
         * listener that references the activity.
         */
        protected void unbind(T target) {
            this.btnNextStepView.setOnClickListener(null);
            target.btnNextStep = null;
            target.mTvRobotAlert = null;
            target.mImgReleaseBanner = null;
            target.mImgArrowsUp = null;
            target.mSrcView = null;
            this.selectBuildView.setOnClickListener(null);
            target.mTvSelectBuild = null;
            this.backView.setOnClickListener(null);
        }
    }

    class NextStepClickListener extends DebouncingOnClickListener {
        final ReleaseEntrustActivity target;

        NextStepClickListener(ReleaseEntrustActivity releaseEntrustActivity) {
            this.target = releaseEntrustActivity;
        }

        @Override
        public void doClick(View p0) {
            this.target.onViewClicked(p0);
        }
    }

    /**
     * Unlike the other two listeners, this one discards the clicked view and calls onClick() with
     * no argument.
     */
    class SelectBuildClickListener extends DebouncingOnClickListener {
        final ReleaseEntrustActivity target;

        SelectBuildClickListener(ReleaseEntrustActivity releaseEntrustActivity) {
            this.target = releaseEntrustActivity;
        }

        @Override
        public void doClick(View p0) {
            this.target.onClick();
        }
    }

    class BackClickListener extends DebouncingOnClickListener {
        final ReleaseEntrustActivity target;

        BackClickListener(ReleaseEntrustActivity releaseEntrustActivity) {
            this.target = releaseEntrustActivity;
        }

        @Override
        public void doClick(View p0) {
            this.target.onViewClicked(p0);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The description names both the field and the method, because a missing view would break
        // both bindings.
        View view = (View) finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
        target.btnNextStep = (Button) finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
        unbinder.btnNextStepView = view;
        view.setOnClickListener(new NextStepClickListener(target));
        view = (View) finder.findRequiredView(source, R.id.tv_robot_alert, "field 'mTvRobotAlert'");
        target.mTvRobotAlert = (TextView) finder.castView(view, R.id.tv_robot_alert, "field 'mTvRobotAlert'");
        view = (View) finder.findRequiredView(source, R.id.img_release_banner, "field 'mImgReleaseBanner'");
        target.mImgReleaseBanner = (ImageView) finder.castView(view, R.id.img_release_banner, "field 'mImgReleaseBanner'");
        view = (View) finder.findRequiredView(source, R.id.img_arrows_up, "field 'mImgArrowsUp'");
        target.mImgArrowsUp = (ImageView) finder.castView(view, R.id.img_arrows_up, "field 'mImgArrowsUp'");
        view = (View) finder.findRequiredView(source, R.id.src_view, "field 'mSrcView'");
        target.mSrcView = (NestedScrollView) finder.castView(view, R.id.src_view, "field 'mSrcView'");
        // Follows the same pattern as the next-step button: cast into the field, remember the view
        // in the unbinder, then attach the listener.
        view = (View) finder.findRequiredView(source, R.id.tv_select_build, "field 'mTvSelectBuild' and method 'onClick'");
        target.mTvSelectBuild = (TextView) finder.castView(view, R.id.tv_select_build, "field 'mTvSelectBuild'");
        unbinder.selectBuildView = view;
        view.setOnClickListener(new SelectBuildClickListener(target));
        // Only a click method is bound to img_back, so the view is never cast and is kept only in
        // the unbinder.
        view = (View) finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        unbinder.backView = view;
        view.setOnClickListener(new BackClickListener(target));
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
