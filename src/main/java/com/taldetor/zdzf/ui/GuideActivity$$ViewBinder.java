/*
 * Binds the pager, dot container, red dot and start button into a GuideActivity, and wires a
 * debounced click on the start button to target.start(). The unbinder keeps the button view so
 * unbind can remove that listener before the fields are cleared. Each unbinder may be unbound only
 * once; a second call throws.
 */
package com.taldetor.zdzf.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {

        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.vp_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.vp_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
        view = finder.findRequiredView(source, R.id.iv_red_point, "field 'ivRedPoint'");
        target.ivRedPoint = finder.castView(view, R.id.iv_red_point, "field 'ivRedPoint'");
        // One lookup serves both the tvStart field and the click handler, so the same view gets
        // the field and the listener.
        view = finder.findRequiredView(source, R.id.btn_start, "field 'tvStart' and method 'start'");
        target.tvStart = finder.castView(view, R.id.btn_start, "field 'tvStart'");
        // Kept on the unbinder so unbind can still reach the button after target.tvStart is set to
        // null.
        unbinder.btnStartView = view;

        // ButterKnife's debouncing listener suppresses repeated clicks in quick succession, so
        // start is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.start();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends GuideActivity> implements Unbinder {
        View btnStartView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails instead of clearing
            // fields twice.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.mViewPager = null;
            target.llContainer = null;
            target.ivRedPoint = null;

            // The listener is removed so the button no longer holds a reference that calls into
            // the target.
            this.btnStartView.setOnClickListener(null);
            target.tvStart = null;
        }
    }
}
