/*
 * Connects RegisterSaleOrLeaseActivity's view fields and click handling to its layout, and later
 * undoes that connection. bind looks up six views by resource id, stores five of them in the
 * activity's fields, and attaches click listeners to the next-step button and the back image. Both
 * listeners ignore rapid repeat clicks and forward to the activity's onViewClicked. bind returns
 * an InnerUnbinder that keeps the two clickable views, so that unbind can detach their listeners
 * and null the fields; the unbinder works only once.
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

public class RegisterSaleOrLeaseActivity$$ViewBinder<T extends RegisterSaleOrLeaseActivity> implements ViewBinder<T> {

    /**
     * Holds the target plus the two clickable views; bind fills the view fields after
     * construction, and unbind dereferences them without a null check.
     */
    protected static class InnerUnbinder<T extends RegisterSaleOrLeaseActivity> implements Unbinder {
        View btnNextStepView;
        View backView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind has already run, so a second call throws instead of
            // silently doing nothing.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.mTvRobotAlert = null;
            target.mImgReleaseBanner = null;
            // The listener is removed through the view kept here, because the target's field that
            // also points at the button is nulled next.
            this.btnNextStepView.setOnClickListener(null);
            target.mBtnNextStep = null;
            target.mImgArrowsUp = null;
            target.mSrcView = null;
            // The back image has no field on the activity, so its listener can be reached only
            // through backView.
            this.backView.setOnClickListener(null);
        }
    }

    /**
     * Hands the clicked view to onViewClicked, the same handler the back image uses, so the
     * handler receives which view was pressed.
     */
    class NextStepClickListener extends DebouncingOnClickListener {
        final RegisterSaleOrLeaseActivity target;

        NextStepClickListener(RegisterSaleOrLeaseActivity registerSaleOrLeaseActivity) {
            this.target = registerSaleOrLeaseActivity;
        }

        @Override
        public void doClick(View p0) {
            this.target.onViewClicked(p0);
        }
    }

    class BackClickListener extends DebouncingOnClickListener {
        final RegisterSaleOrLeaseActivity target;

        BackClickListener(RegisterSaleOrLeaseActivity registerSaleOrLeaseActivity) {
            this.target = registerSaleOrLeaseActivity;
        }

        @Override
        public void doClick(View p0) {
            this.target.onViewClicked(p0);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.tv_robot_alert, "field 'mTvRobotAlert'");
        target.mTvRobotAlert = (TextView) finder.castView(view, R.id.tv_robot_alert, "field 'mTvRobotAlert'");
        view = (View) finder.findRequiredView(source, R.id.img_release_banner, "field 'mImgReleaseBanner'");
        target.mImgReleaseBanner = (ImageView) finder.castView(view, R.id.img_release_banner, "field 'mImgReleaseBanner'");
        view = (View) finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
        target.mBtnNextStep = (Button) finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
        unbinder.btnNextStepView = view;
        view.setOnClickListener(new NextStepClickListener(target));
        view = (View) finder.findRequiredView(source, R.id.img_arrows_up, "field 'mImgArrowsUp'");
        target.mImgArrowsUp = (ImageView) finder.castView(view, R.id.img_arrows_up, "field 'mImgArrowsUp'");
        view = (View) finder.findRequiredView(source, R.id.src_view, "field 'mSrcView'");
        target.mSrcView = (NestedScrollView) finder.castView(view, R.id.src_view, "field 'mSrcView'");
        view = (View) finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        unbinder.backView = view;
        view.setOnClickListener(new BackClickListener(target));
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
