/*
 * Binds the next-step button of RegisterSaleOrLeaseModifyActivity to its mBtnNextStep field and
 * routes the button's clicks to the activity's onViewClicked through a listener that ignores rapid
 * repeats. The returned InnerUnbinder keeps the button view so that unbind can remove the listener
 * and clear the field; unbinding twice throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class RegisterSaleOrLeaseModifyActivity$$ViewBinder<T extends RegisterSaleOrLeaseModifyActivity> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends RegisterSaleOrLeaseModifyActivity> implements Unbinder {
        View btnNextStepView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: it is non-null only between bind and the first
            // unbind.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            this.btnNextStepView.setOnClickListener(null);
            target.mBtnNextStep = null;
        }
    }

    class NextStepClickListener extends DebouncingOnClickListener {
        final RegisterSaleOrLeaseModifyActivity target;

        NextStepClickListener(RegisterSaleOrLeaseModifyActivity registerSaleOrLeaseModifyActivity) {
            this.target = registerSaleOrLeaseModifyActivity;
        }

        @Override
        public void doClick(View p0) {
            this.target.onViewClicked(p0);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails if the id is absent from the source, and castView fails if the
        // view is not a Button; the description text names what was being bound in that error.
        View view = (View) finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
        target.mBtnNextStep = (Button) finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
        unbinder.btnNextStepView = view;
        view.setOnClickListener(new NextStepClickListener(target));
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
